/*
 * Compose modifier factory that takes a Modifier, a Composer and change flags. It returns a
 * modifier that combines a focus requester kept in the composer's slot with a ClickableElement
 * built from the captured enabled flag, color scheme and value source.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeLambdaWrapper2 implements TriFunction {
    public final ClickIndication indication;
    public final boolean enabled;
    public final ColorScheme colorScheme;
    public final ValueSource valueSource;

    public ComposeLambdaWrapper2(ClickIndication indication, boolean enabled, ColorScheme colorScheme, ValueSource valueSource) {
        this.indication = indication;
        this.enabled = enabled;
        this.colorScheme = colorScheme;
        this.valueSource = valueSource;
    }

    @Override
    public final Object apply(Object arg1, Object arg2, Object arg3) {
        Modifier receiver = (Modifier) arg1;
        Composer composer = (Composer) arg2;
        ((Number) arg3).intValue();
        FocusRequester focusRequester;
        ColorScheme colorScheme = this.colorScheme;
        boolean enabled = this.enabled;
        ValueSource warningTextColor = this.valueSource;
        // The replace group opened here must be closed by endReplaceGroup before returning, so
        // that the composer's groups stay balanced.
        composer.startReplaceGroup(-1525724089);
        Object slot = composer.nextSlot();

        // An empty slot means nothing has been stored yet, so a focus requester is obtained
        // through MiscUtils.rememberFocusRequester.
        if (slot == Composer.Companion.EMPTY) {
            slot = MiscUtils.rememberFocusRequester(composer);
        }

        focusRequester = (FocusRequester) slot;


        // The same focus requester feeds both applyOptional and the ClickableElement, so both
        // parts refer to one focus target.
        Modifier receiver2 = FilterUtils.applyOptional(Modifier.Companion.$$INSTANCE, focusRequester, this.indication);

        ClickableElement heightIn = new ClickableElement(focusRequester, null, false, enabled, null, colorScheme, warningTextColor);
        Modifier modifier = receiver2.then(heightIn);
        composer.endReplaceGroup();
        return modifier;
    }
}
