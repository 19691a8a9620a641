/*
 * Iterates a long progression from first to last by step, returning last itself when it is
 * reached; remove is unsupported.
 */
package unnamed;

import java.util.Iterator;

public final class LongRangeIterator implements Iterator, ReadOnlyMarker {
   public final long step;
   public final long end;
   public boolean hasMore;
   public long current;

   public LongRangeIterator(long first, long last, long step) {
      this.step = step;
      this.end = last;
      boolean hasMore;
      // A positive step needs first <= last, any other step needs first >= last; for example 5 to
      // 1 with step 1 starts empty, with current set to last.
      if (step > 0L ? first <= last : first >= last) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      this.hasMore = hasMore;
      long current;
      if (hasMore) {
         current = first;
      } else {
         current = last;
      }

      this.current = current;
   }

   @Override
   public final boolean hasNext() {
      return this.hasMore;
   }

   @Override
   public final Object next() {
      long value = this.current;
      // Stopping depends on current landing exactly on end: 1 to 7 by 3 yields 1, 4, 7 and then
      // marks the iterator done.
      if (value == this.end) {
         if (this.hasMore) {
            this.hasMore = false;
         } else {
            // Reached when next is called after end was already returned, or on an empty range.
            Assertions.throwNoSuchElement();
            return null;
         }
      } else {
         this.current = this.step + value;
      }

      return value;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
