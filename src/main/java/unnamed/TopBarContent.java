package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Top-bar slot of a screen's Scaffold. Kind 18 is the migration screen's: its header (title and
 * subtitle, MigrationScreen.screenHeader); the screen's colors are captured with it.
 */
public final class TopBarContent implements Function2<Composer, Integer, Unit> {
    public final ThemeColors colors;
    public final int kind;

    public TopBarContent(ThemeColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        switch (this.kind) {
            case 18:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MigrationScreen.screenHeader(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("TopBarContent: no kind " + this.kind);
        }
    }
}
