package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Layout measure policies of the real foundation layouts (Column, Row, Box) in this code's names. */
public final class RowMeasurePolicies {
    private RowMeasurePolicies() {
    }

    /** The row policy for the arrangement and alignment, cached by the runtime for the common ones. */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        // The changed flags pass straight to RowKt, so they must follow the bit layout for the
        // arrangement and alignment parameters in this order.
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }}
