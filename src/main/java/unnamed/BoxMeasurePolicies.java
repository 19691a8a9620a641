package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Layout measure policies of the real foundation layouts (Column, Row, Box) in this code's names. */
public final class BoxMeasurePolicies {
    /**
     * Never instantiated; only the static method is used.
     */
    private BoxMeasurePolicies() {
    }

    /** The box policy: children placed by alignment, with the minimum constraints passed on when propagate is set. */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // This is the same call BoxLayouts makes, so either class gives the same policy for equal
        // arguments.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }}
