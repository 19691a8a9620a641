/*
 * Holds a shared AtomicInteger counter, plus a helper that forwards a modifier, an enabled flag
 * and a callback unchanged to SemanticsModifiers.semantics.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ModifierUtils {
    public static final AtomicInteger counter = new AtomicInteger(0);


    public static final Modifier withPointerInput(Modifier modifier, boolean enabled, ValueTransform callback) {
        return SemanticsModifiers.semantics(modifier, enabled, callback);
    }
}
