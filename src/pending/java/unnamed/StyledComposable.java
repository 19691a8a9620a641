/*
 * Captures a style, stroke width and color, and when invoked as a two-argument composable lambda
 * passes them with the composer to TokenCounterFactory.render, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledComposable
implements Function2 {
    public final ContentAlignment style;
    public final float strokeWidth;
    public final long color;

    public StyledComposable(ContentAlignment style, float strokeWidth, long color, int flags) {
        this.style = style;
        this.strokeWidth = strokeWidth;
        this.color = color;
    }

    /**
     * Function2 erases argument types, so the composer arrives as Object; passing anything but a
     * Composer makes the cast below throw ClassCastException.
     */
    @Override
    public final Object invoke(Object composerValue, Object changed) {
        Composer composer = (Composer)composerValue;
        // Changed flags are rebuilt from a fixed 55, so the caller's changed value is ignored.
        int n = ComposeUiUtils.spreadBitPairs(55);
        TokenCounterFactory.render(this.style, this.strokeWidth, this.color, composer, n);
        return Unit.INSTANCE;
    }
}
