/*
 * Text span that sets the paint's underline and strike-through flags from two booleans each time
 * the drawing state is updated.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class DecorationStyle extends CharacterStyle {
    public final boolean underlined;
    public final boolean strikeThrough;

    public DecorationStyle(boolean z, boolean z2) {
        this.underlined = z;
        this.strikeThrough = z2;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(this.underlined);
        textPaint.setStrikeThruText(this.strikeThrough);
    }
}
