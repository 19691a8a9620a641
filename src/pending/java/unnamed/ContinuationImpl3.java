/*
 * Resumption frame for ValueOwner: invokeSuspend records the outcome in value, sets the sign bit
 * of state and hands itself to ValueOwner.dispatchSuspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContinuationImpl3 extends AbstractDisposable {
   public ValueOwner holder;
   public ValueCollector cache;
   public TaskBuffer entry;
   public ChildScope source;
   public Object value;
   public int state;
   public final ValueOwner owner;

   public ContinuationImpl3(ValueOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.value = outcome;
      this.state |= Integer.MIN_VALUE;
      ValueOwner.dispatchSuspended(this.owner, null, this);
      // Returns COROUTINE_SUSPENDED whatever dispatchSuspended did, so the caller always treats
      // this frame as still suspended.
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
