/*
 * Continuation keeping upstream and firstValue across suspension; D stores the resumed value, sets
 * the sign bit of labelBits and calls owner.t with null and itself, returning that call's result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProducerContinuation extends Continuation2 {
   public MultiCollector upstream;
   public Object firstValue;
   public Object value;
   public int labelBits;
   public final MultiCollector owner;

   public ProducerContinuation(MultiCollector owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object D(Object result) {
      this.value = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.t(null, this);
   }
}
