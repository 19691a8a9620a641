package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of a composable without parameters: re-invokes it with the changed flags forced. Kind 1 is the skills screen's hint that text skills run as text (ResultContract.infoHint).
 */
public final class IntRestarter implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int kind;

    public IntRestarter(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        switch (this.kind) {
            case 1:
                // changed | 1 sets the force bit before Pane.spreadBitPairs turns it into the
                // flags infoHint takes; the Integer argument is ignored.
                ResultContract.infoHint(Pane.spreadBitPairs(this.changed | 1), composer);
                return Unit.INSTANCE;
            default:
                // An unknown kind throws instead of re-rendering nothing.
                throw new IllegalStateException("IntRestarter: no kind " + this.kind);
        }
    }
}
