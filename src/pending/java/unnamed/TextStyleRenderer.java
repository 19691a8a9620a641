/*
 * Composable callback that captures text-rendering arguments and forwards them unchanged to
 * TextStyleComposables.renderTextStyle, with the Composer passed to apply.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextStyleRenderer implements BinaryOperation {
    public final boolean enabled;
    public final ValueSource content;
    public final Modifier alignment;
    public final long duration;
    public final FrameStateHolder spanStyle;
    public final SecureWindowFlags fontFamily;
    public final TimedFactory decoration;
    public final long letterSpacing;
    public final float fontScale;
    public final BorderStroke shadow;
    public final ComposableLambda5 drawScope;
    public final int maxLines;
    public final int overflow;

    public TextStyleRenderer(boolean enabled, ValueSource content, Modifier modifier, long color, FrameStateHolder textStyle, SecureWindowFlags fontFamily, TimedFactory textAlign, long lineHeight, float letterSpacing, BorderStroke overflow, ComposableLambda5 minLines, int maxLines, int style) {
        // Field names differ from the constructor's parameters: color goes to duration, textStyle
        // to spanStyle, textAlign to decoration, lineHeight to letterSpacing, letterSpacing to
        // fontScale, overflow to shadow, minLines to drawScope and style to overflow. Match
        // arguments by position, not by name.
        this.enabled = enabled;
        this.content = content;
        this.alignment = modifier;
        this.duration = color;
        this.spanStyle = textStyle;
        this.fontFamily = fontFamily;
        this.decoration = textAlign;
        this.letterSpacing = lineHeight;
        this.fontScale = letterSpacing;
        this.shadow = overflow;
        this.drawScope = minLines;
        this.maxLines = maxLines;
        this.overflow = style;
    }

    @Override
    public final Object apply(Object arg0, Object arg1) {
        ((Number)arg1).intValue();
        // maxLines gets its low bit set before spreadBitPairs and overflow is passed unchanged as
        // the last argument; arg1 must be a Number.
        TextStyleComposables.renderTextStyle(this.enabled, this.content, this.alignment, this.duration, this.spanStyle, this.fontFamily, this.decoration, this.letterSpacing, this.fontScale, this.shadow, this.drawScope, ((Composer)arg0), ComposeUiUtils.spreadBitPairs(this.maxLines | 1), this.overflow);
        return UnitValue.instance;
    }
}
