package unnamed;

import java.util.Iterator;

public final class CharRange implements Iterable, RangeMarker {
   public final char start;
   public final char endInclusive;
   public final int step;

   public CharRange(char start, char end) {
      this.start = start;
      char endInclusive = (char)ChatUtilsKt.getProgressionLastElement(start, end, 1);
      this.endInclusive = endInclusive;
      this.step = 1;
   }

   public boolean equals(Object other) {
      if (other instanceof CharRange) {
         if (!this.isEmpty() || !((CharRange)other).isEmpty()) {
            CharRange o = (CharRange)other;
            if (this.start != o.start || this.endInclusive != o.endInclusive) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   public int hashCode() {
      return this.isEmpty() ? -1 : this.start * 31 + this.endInclusive;
   }

   public boolean isEmpty() {
      return FlowUtils.compare(this.start, this.endInclusive) > 0;
   }

   public Iterator iterator() {
      return new CharProgressionIterator(this.start, this.endInclusive, this.step);
   }

   public String toString() {
      return this.start + ".." + this.endInclusive;
   }

   static {
      new CharRange('\u0001', '\u0000');
   }
}
