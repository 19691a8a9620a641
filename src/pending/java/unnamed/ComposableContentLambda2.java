/*
 * Holds nine rendering values captured at construction. When applied with a Composer and an
 * Integer, it forwards those values unchanged to MemoryStatusWriter.renderText along with that
 * Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.MutableState;

/**
 * Captures rendering arguments and calls renderText when composed.
 */
public final class ComposableContentLambda2 implements BinaryOperation {
    public final Modifier modifier;
    public final TextStyle style;
    public final MutableState fontStyle;
    public final FrameStateHolder fontWeight;
    public final TimedFactory fontFamily;
    public final long fontSize;
    public final float letterSpacing;
    public final BorderStroke lineHeight;
    public final ComposableLambda5 textDecoration;

    /**
     * Each argument is stored in the field that follows it in parameter order, so the field names
     * do not describe the argument types; for example, fontStyle holds the MutableState.
     */
    public ComposableContentLambda2(Modifier modifier2, TextStyle textStyle, MutableState mutableBooleanState, FrameStateHolder frameStateHolder, TimedFactory timedFactory, long j, float f, BorderStroke borderStroke, ComposableLambda5 composableLambda5, int i) {
        this.modifier = modifier2;
        this.style = textStyle;
        this.fontStyle = mutableBooleanState;
        this.fontWeight = frameStateHolder;
        this.fontFamily = timedFactory;
        this.fontSize = j;
        this.letterSpacing = f;
        this.lineHeight = borderStroke;
        this.textDecoration = composableLambda5;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException. A null second argument makes getClass throw NullPointerException
        // before anything is rendered.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Passes a fixed 385 through spreadBitPairs instead of a value derived from the second
        // argument.
        MemoryStatusWriter.renderText(this.modifier, this.style, this.fontStyle, this.fontWeight, this.fontFamily, this.fontSize, this.letterSpacing, this.lineHeight, this.textDecoration, composer, ComposeUiUtils.spreadBitPairs(385));
        // The only result is the shared unit value, so a caller gets nothing back beyond the
        // rendering side effect.
        return UnitValue.instance;
    }
}
