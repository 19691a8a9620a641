/*
 * Adjuster that returns the sum of the anchor offset, the clock's current position and a value
 * computed by source. It keeps the last specified position in lastTime.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class MonotonicClock implements Adjuster
{
   public final LongBinaryOp source;
   public final Versioned clock;
   public long lastTime;

   public long adjust(AnchorBounds anchor, long value, LayoutDirection direction, long constraints)
   {
      long current = this.clock.current();
      // an unspecified position falls back to the last known one
      if((0x7fffffff7fffffffL & current) == 9205357640488583168L)
      {
         current = this.lastTime;
      }
      // Stored on every call so that a later unspecified reading can reuse it. Before any
      // specified reading, the fallback is 0.
      this.lastTime = current;
      long lastModifierWeight =
            this.source.calculate(constraints, 0L, direction);

      // Adds the three parts with TimeMath.plus: anchor.offset(), current converted by
      // toIntOffset, and the result from source.
      return TimeMath.plus(
            TimeMath.plus(anchor.offset(), ResultUtils.toIntOffset(current)), lastModifierWeight);
   }

   public MonotonicClock(LongBinaryOp source, Versioned clock)
   {
      this.source = source;
      this.clock = clock;
      this.lastTime = 0L;
   }
}
