/*
 * Continuation state for a suspending CoordinatorRunner.applyTransition call, keeping its result,
 * label and saved locals across suspension.
 */
package unnamed;

import java.util.List;

public final class SuspendCallContinuation3 extends Continuation2 {
   public Object resultValue;
   public int label;
   public List items;
   public JobRequest pendingRequest;
   public ChainState chainState;
   public final CoordinatorRunner owner;

   public SuspendCallContinuation3(CoordinatorRunner p0, Continuation2 p1) {
      super(p1);
      this.owner = p0;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.resultValue = result;
      // Sets the sign bit of label before re-entering applyTransition with null arguments, so the
      // call resumes from this saved state instead of reading its arguments.
      this.label |= Integer.MIN_VALUE;
      return this.owner.applyTransition(null, null, null, null, this);
   }
}
