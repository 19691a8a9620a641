/*
 * Redraws the row from the flags of its first call; no other state is captured.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AttachmentComponents.emptyState (the loading row): draws it again. */
public final class Radius implements Function2<Composer, Integer, Unit> {
    public final int changed;

    public Radius(int changed) {
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // The stored flags, with their lowest bit forced on, pass through Pane.spreadBitPairs; the
        // Integer argument is ignored.
        AttachmentComponents.emptyState(Pane.spreadBitPairs(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
