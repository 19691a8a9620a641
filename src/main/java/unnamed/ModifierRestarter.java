package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of a composable taking only a modifier: re-invokes it with the same modifier and the
 * changed flags forced. Kind 1 is the migration screen's header (MigrationScreen.screenHeader).
 */
public final class ModifierRestarter implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ModifierRestarter(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        switch (this.kind) {
            case 1:
                // changed | 1 forces the recompose bit, as Compose restart lambdas do, so the
                // restarted call does not skip.
                MigrationScreen.screenHeader(this.modifier, composer, Pane.spreadBitPairs(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Only kind 1 has a target. Any other kind fails when its scope restarts.
                throw new IllegalStateException("ModifierRestarter: no kind " + this.kind);
        }
    }
}
