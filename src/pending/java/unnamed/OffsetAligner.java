/*
 * Places content in a window by adding a supplied packed offset to the bounds' left and top, then
 * aligning each axis with AlignMath.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class OffsetAligner implements Adjuster {
   public final ValueSource source;

   public OffsetAligner(ValueSource source) {
      this.source = source;
   }

   @Override
   public long adjust(PixelBounds bounds, long windowSize, LayoutDirection direction, long contentSize) {
      long offset = ((PackedOffset)this.source.get()).value;
      // Packed values: x in the high 32 bits, y in the low 32 bits
      int x = AlignMath.align(bounds.left + (int)(offset >> 32), (int)(contentSize >> 32), (int)(windowSize >> 32), direction == LayoutDirection.Ltr);
      // Only the x axis follows layout direction, while y always passes true. The y result is
      // masked to 32 bits before x is shifted in, so a negative y cannot spill into x's bits.
      return AlignMath.align(bounds.top + (int)(offset & 4294967295L), (int)(contentSize & 4294967295L), (int)(windowSize & 4294967295L), true)
            & 4294967295L | (long)x << 32;
   }
}
