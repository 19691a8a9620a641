package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The obfuscated foundation BoxKt helpers the Java files call: {@code a} is the content-less
 * {@code Box(modifier)}, {@code d} the box measure policy for an alignment.
 */
public final class bx {
    private bx() {
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        // changed carries the caller's change flags; 0 means nothing is known about the modifier.
        BoxKt.Box(modifier, composer, changed);
    }

    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        // For common alignments, a shared cached policy may come back rather than a new one.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
