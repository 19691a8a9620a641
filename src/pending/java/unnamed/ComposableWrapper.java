/*
 * Composable body that, unless the composer lets it skip, wraps content and title in a composable
 * lambda. It passes that lambda, the stored layout values and a color resolved from the surface
 * token to AppBarLayout.render.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposableWrapper implements BinaryOperation {
    public final BinaryOperation container;
    public final BinaryOperation inset;
    public final TimedFactory titleTextStyle;
    public final long contentAlpha;
    public final long secondRowOffset;
    public final long first;
    public final long second;
    public final BinaryOperation content;
    public final ComposableLambda5 title;

    public ComposableWrapper(BinaryOperation container, BinaryOperation inset, TimedFactory titleTextStyle, long contentAlpha, long secondRowOffset, long first, long second, BinaryOperation content, ComposableLambda5 title) {
        this.container = container;
        this.inset = inset;
        this.titleTextStyle = titleTextStyle;
        this.contentAlpha = contentAlpha;
        this.secondRowOffset = secondRowOffset;
        this.first = first;
        this.second = second;
        this.content = content;
        this.title = title;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skipping is allowed only when the low two bits of the flags equal 2; the composer then
        // jumps past the group and nothing is rendered.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambda5 lambda = FileUtils.composableLambda(1367541877, new ContentLambda(this.content, this.title, 1), composer);
            // The color is resolved through the composer each time the body runs rather than
            // stored in a field.
            long color = ColorTokens.resolve(ArraysKt.surfaceToken, composer);
            long second = this.second;
            // The stored fields are passed by position, so their order must follow render's
            // parameters; the second argument is null.
            AppBarLayout.render(lambda, null, this.container, this.inset, this.titleTextStyle, this.contentAlpha, color, this.secondRowOffset, this.first, second, composer, 6);
        }
        return UnitValue.instance;
    }
}
