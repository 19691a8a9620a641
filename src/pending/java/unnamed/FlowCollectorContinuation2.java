/*
 * Continuation that, on resumption, stores the result, sets the top bit of label and re-enters
 * ContextRunner.runSuspend with itself plus null and false for the other arguments; the collector,
 * dispatcher and flag fields are not touched here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class FlowCollectorContinuation2 extends AbstractDisposable {
   public Object result;
   public int label;
   public ValueTransform collector;
   public CoroutineDispatcher flow;
   public boolean isCancelled;
   public boolean isStarted;

   public FlowCollectorContinuation2(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ContextRunner.runSuspend(this, null, false, false, null);
   }
}
