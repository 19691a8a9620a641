package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The remembered column measure policy (the real ColumnKt.columnMeasurePolicy) in the form the Java calls. */
public final class RowColumnHelper {
    private RowColumnHelper() {
    }

    /**
     * Every argument goes on to ColumnLayouts unchanged, so the changed flags must follow the bit
     * layout the column policy expects.
     */
    public static MeasurePolicy measurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnLayouts.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
