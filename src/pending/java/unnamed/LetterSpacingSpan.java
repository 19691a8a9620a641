/*
 * Text span that sets one fixed letter spacing on the paint for both measuring and drawing, so the
 * measured width and the drawn glyphs agree.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
   public final float letterSpacing;

   public LetterSpacingSpan(float letterSpacing) {
      this.letterSpacing = letterSpacing;
   }

   @Override
   public final void updateMeasureState(TextPaint paint) {
      paint.setLetterSpacing(this.letterSpacing);
   }

   @Override
   public final void updateDrawState(TextPaint ds) {
      ds.setLetterSpacing(this.letterSpacing);
   }
}
