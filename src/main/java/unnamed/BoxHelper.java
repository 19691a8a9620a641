package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The box measure policy (the real BoxKt.maybeCachedBoxMeasurePolicy) in the form the Java calls. */
public final class BoxHelper {
    private BoxHelper() {
    }

    public static MeasurePolicy boxMeasure(Alignment alignment, boolean propagateMinConstraints) {
        // Forwards to BoxLayouts, so this name and that one give the same policy for equal
        // arguments.
        return BoxLayouts.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
