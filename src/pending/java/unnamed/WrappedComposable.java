/*
 * Restart block for a composable. apply takes the Composer and an int it does not use, then calls
 * a renderer again with the stored arguments, content and changed bits. variant 0 calls
 * ButtonMenuRenderer.render, and any other value calls DialogButtonRenderer.render.
 */
package unnamed;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class WrappedComposable extends IntValueBase implements BinaryOperation {
    public final Object arg;
    public final Object arg2;
    public final int changed;
    public final BinaryOperation content;
    public final int variant;

    public WrappedComposable(Object arg, Object arg2, BinaryOperation content, int changed, int variant) {
        // The 2 passed to the base matches apply's two parameters.
        super(2);
        this.variant = variant;
        this.arg = arg;
        this.arg2 = arg2;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Unit unit = UnitValue.instance;
                // changed has bit 0 set and goes through ComposeUiUtils.spreadBitPairs before
                // being handed on as the renderer's changed flags.
                int spreadBitPairs = ComposeUiUtils.spreadBitPairs(this.changed | 1);
                ButtonMenuRenderer.render((ValueSource) this.arg, (ButtonLabel) this.arg2, (ComposableLambda5) this.content, composer, spreadBitPairs);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                Unit unit2 = UnitValue.instance;
                int spreadBitPairs2 = ComposeUiUtils.spreadBitPairs(this.changed | 1);
                DialogButtonRenderer.render((SubcomposeSlotsHolder) this.arg, (Modifier) this.arg2, this.content, composer2, spreadBitPairs2);
                return unit2;
        }
    }
}
