/*
 * Continuation frame holding fields for a suspending routine; on resume it re-enters that routine
 * through ComparatorUtils.resumeState.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState6 extends AbstractDisposable {
   public ContinuationOwner owner;
   public SuspendHandler collector;
   public Throwable failure;
   public long offset;
   public Object lastValue;
   public int stateLabel;

   @Override
   public final Object invokeSuspend(Object result) {
      this.lastValue = result;
      // Marks the label with its sign bit before re-entry, leaving the lower bits unchanged.
      this.stateLabel |= Integer.MIN_VALUE;
      return ComparatorUtils.resumeState(null, null, this);
   }

   public ContinuationState6(Continuation completion) {
      super(completion);
   }
}
