/*
 * Suspension frame for PendingOwner.resume that holds the request, session, policy, attempt and
 * deadline fields. invokeSuspend stores the outcome in pending, sets the sign bit of state, and
 * calls resume again with this frame, returning its result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RetryingContinuation extends AbstractDisposable {
   public MethodRequest lock;
   public ExceptionDeferred retryPolicy;
   public RetryPolicy request;
   public SessionHolder session;
   public ResultHolder result;
   public Function2 delegate;
   public AttemptTimeout attempt;
   public long deadline;
   public Object pending;
   public int state;
   public final PendingOwner owner;

   public RetryingContinuation(PendingOwner owner, AbstractDisposable completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.pending = outcome;
      this.state |= Integer.MIN_VALUE;
      return this.owner.resume(null, this);
   }
}
