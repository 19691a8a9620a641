/*
 * Continuation that carries SuspendingTask.execute across suspensions. On resume it stores the
 * result and calls execute again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaRunner extends ContinuationImpl {
   public Object result;
   public int labelBits;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit lets the suspend state machine see a resumption instead of a fresh
      // call.
      this.labelBits |= Integer.MIN_VALUE;
      return SuspendingTask.execute(null, null, this);
   }

   public SuspendLambdaRunner(Continuation completion) {
      super(completion);
   }
}
