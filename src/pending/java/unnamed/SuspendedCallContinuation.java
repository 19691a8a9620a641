/*
 * Continuation for MemoryConsolidator.flush. It holds chunkIndex, savedIndex and the latest result
 * between suspensions, and on resume re-enters flush through owner with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedCallContinuation extends ContinuationImpl {
   public int chunkIndex;
   public int savedIndex;
   public Object result;
   public int labelBits;
   public final MemoryConsolidator owner;

   public SuspendedCallContinuation(MemoryConsolidator owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells flush that it is being resumed, not called fresh.
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.flush(0, 0, this);
   }
}
