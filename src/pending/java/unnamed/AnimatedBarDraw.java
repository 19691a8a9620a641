/*
 * Draws a two-part bar on a DrawScope from a progress value read from provider, then hands the
 * same scope to next.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class AnimatedBarDraw implements Callback {
   public final int mode;
   public final float threshold;
   public final ClickHandler provider;
   public final long startDelay;
   public final long duration;
   public final Callback next;

   public AnimatedBarDraw(int mode, float threshold, ClickHandler provider, long startDelay, long duration, Callback next) {
      this.mode = mode;
      this.threshold = threshold;
      this.provider = provider;
      this.startDelay = startDelay;
      this.duration = duration;
      this.next = next;
   }

   @Override
   public final Object transform(Object value) {
      DrawScope scope = (DrawScope)value;
      // the size is packed: width in the high 32 bits, height in the low 32 bits
      float height = Float.intBitsToFloat((int)(scope.getSize() & 4294967295L));
      int mode = this.mode;
      float threshold = this.threshold;
      // offset is threshold, plus height in px when mode is non-zero and height does not exceed
      // width, divided by toPx of the width. At density 1, mode 0, threshold 10 and width 200 give
      // 0.05.
      float offset = (mode != 0
            && !(Float.intBitsToFloat((int)(scope.getSize() & 4294967295L)) > Float.intBitsToFloat((int)(scope.getSize() >> 32)))
            ? threshold + scope.toPx(height) : threshold) / scope.toPx(Float.intBitsToFloat((int)(scope.getSize() >> 32)));
      float progress = ((Number)this.provider.getValue2()).floatValue();
      // progress 0.3 with offset 0.05 gives start 0.35. The segment from start to 1 is drawn only
      // while start is at most 1.
      float start = Math.min(progress, offset) + progress;
      if (start <= 1.0F) {
         BarDrawing.drawSegment(scope, start, 1.0F, this.startDelay, height, mode);
      }

      BarDrawing.drawSegment(scope, 0.0F, progress, this.duration, height, mode);
      this.next.transform(scope);
      return UnitValue.instance;
   }
}
