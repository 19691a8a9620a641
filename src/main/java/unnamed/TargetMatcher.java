/*
 * Semantics receiver that ignores every key and records only whether some value set on it is the
 * target instance, compared by reference; once true, sawTarget stays true.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class TargetMatcher implements SemanticsPropertyReceiver {
    public final TimedFactory target;
    public boolean sawTarget;

    public TargetMatcher(TimedFactory target) {
        this.target = target;
    }

    @Override
    public final void set(SemanticsPropertyKey key, Object value) {
        if (value == this.target) {
            this.sawTarget = true;
        }
    }
}
