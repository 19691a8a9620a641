package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of a composable taking two values: re-invokes it with the same values and the changed flags forced. Kind 19 is a skill variant's row (ResultContract.variantRow), kind 22 a labelled block (ResultContract.labeledBlock).
 */
public final class PairRestarter implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public PairRestarter(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // Kind picks the composable. first and second are cast to its types, so a wrong pairing
        // throws ClassCastException.
        switch (this.kind) {
            case 19:
                // Bit 0 of the changed flags is the force bit. Setting it makes the call recompose
                // even with the same two values.
                ResultContract.variantRow((RegisteredTextSkillVariant) this.first, (ClickHandler) this.second, composer, Pane.spreadBitPairs(this.changed | 1));
                return Unit.INSTANCE;
            case 22:
                ResultContract.labeledBlock((String) this.first, (String) this.second, composer, Pane.spreadBitPairs(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("PairRestarter: no kind " + this.kind);
        }
    }
}
