/*
 * Steps through chars from first toward last by a signed step and stops after it has returned
 * last.
 */
package unnamed;

public final class CharProgressionIterator extends AbstractCharIterator {
   public final int step;
   public final int last;
   public boolean hasRemaining;
   public int nextValue;

   public CharProgressionIterator(char first, char last, int step) {
      super(0);
      boolean remaining = false;
      this.step = step;
      this.last = last;
      // The iterator is empty when step points away from last, for example first 'e', last 'a',
      // step 1. In that case nextValue starts at last and hasNext is false.
      if (step > 0 ? CommonUtils.compare(first, last) <= 0 : CommonUtils.compare(first, last) >= 0) {
         remaining = true;
      }

      this.hasRemaining = remaining;
      this.nextValue = !remaining ? (int) last : (int) first;
   }

   @Override
   public final char nextChar() {
      int value = this.nextValue;
      // The end is detected only by equality with last, so last must be reachable from first in
      // whole steps. For example, 'a' to 'e' with step 2 yields a, c, e.
      if (value == this.last) {
         if (!this.hasRemaining) {
            ErrorHelpers.noSuchElement();
            return '\0';
         }
         this.hasRemaining = false;
      } else {
         this.nextValue = this.step + value;
      }

      return (char) value;
   }

   @Override
   public final boolean hasNext() {
      return this.hasRemaining;
   }
}
