package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of a composable taking one value: re-invokes it with the same value and the changed flags forced. Kind 7 is the context-info sheet's content (ResultContract.contextInfoContent).
 */
public final class BlockRestarter implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int kind;
    public final Object block;

    public BlockRestarter(int changed, int kind, Object block) {
        this.changed = changed;
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        switch (this.kind) {
            case 7:
                // The block is cast by kind, so kind 7 must carry a ContextRangeSheetState.
                ResultContract.contextInfoContent((ContextRangeSheetState) this.block, composer, Pane.spreadBitPairs(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Any other kind was built wrongly, and this fails loudly instead of silently
                // skipping recomposition.
                throw new IllegalStateException("BlockRestarter: no kind " + this.kind);
        }
    }
}
