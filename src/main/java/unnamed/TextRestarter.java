package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of a composable taking one string: re-invokes it with the same string and the changed flags forced. Kind 6 is the skill screens' section label (ResultContract.sectionLabel).
 */
public final class TextRestarter implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final int changed;
    public final int kind;

    public TextRestarter(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        switch (this.kind) {
            case 6:
                // Bit 0 is set so the restarted call does not skip, and the flags pass through
                // Pane.spreadBitPairs before reaching sectionLabel.
                ResultContract.sectionLabel(this.text, composer, Pane.spreadBitPairs(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Only kind 6 has a body; any other kind fails when recomposed, not when built.
                throw new IllegalStateException("TextRestarter: no kind " + this.kind);
        }
    }
}
