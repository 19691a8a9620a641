/*
 * Composable lambda body. When its group must run, it reads the current text style and content
 * color and provides a shape value derived from the style. It then composes the range content,
 * with both offsets, inside that provided scope. Otherwise it skips to the group's end, and it
 * returns Unit either way.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposableRangeContent implements BinaryOperation {
    public final BinaryOperation first;
    public final ScopeModifier scope;
    public final BinaryOperation second;
    public final long startOffset;
    public final long endOffset;

    public ComposableRangeContent(BinaryOperation beforeContent, ScopeModifier scope, BinaryOperation afterContent, long startOffset, long endOffset) {
        this.first = beforeContent;
        this.scope = scope;
        this.second = afterContent;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final Object apply(Object o, Object o2) {
        Composer composer = (Composer)o;
        int number = ((Number)o2).intValue();

        // The int argument's bit 0 is passed as the first argument, and the second is false only
        // when the low two bits equal 2.
        if (composer.shouldRun(number & 1, (number & 3) != 2)) {
            StyleValue style = LocalReader.current(TokenCounterFactory.defaultTextStyle, composer);
            StyleValue contentColor = LocalReader.current(TokenCounterFactory.defaultContentColor, composer);

            ProvidedEntry provided = ShapeProvider.DEFAULT.provide(style);
            LocalsProvider.provide(provided, ComposableLambdas.composableLambda(969655473, new RangeContentLambda(first, scope, second, contentColor, startOffset, endOffset), composer), composer, 56);
            return UnitValue.instance;
        }
        composer.skipToGroupEnd();

        return UnitValue.instance;
    }
}
