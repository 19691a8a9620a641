/*
 * Continuation holding loop state (i, size, j and an iterator) across suspension; D saves the
 * result, sets the sign bit of labelBits and re-enters owner.G with 0 and itself.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends Continuation2 {
   public int i;
   public int size;
   public int j;
   public Iterator iterator;
   public Object result;
   public int labelBits;
   public final ActionDispatcher owner;

   public IteratorContinuation(ActionDispatcher owner, Continuation2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object D(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.G(0, this);
   }
}
