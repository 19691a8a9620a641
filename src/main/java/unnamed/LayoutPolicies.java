package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Layout measure policies of the real foundation layouts (Column, Row, Box) in this code's names. */
public final class LayoutPolicies {
    /**
     * Holder of static members only.
     */
    private LayoutPolicies() {
    }

    /** The column policy for the arrangement and alignment, cached by the runtime for the common ones. */
    public static MeasurePolicy columnPolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        // Must be called during composition with the current composer. changed is the caller's
        // change mask, passed on as it stands.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }}
