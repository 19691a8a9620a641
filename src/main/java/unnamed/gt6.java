package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Suspend lambda whose create is named B and whose body is named D: the real SuspendLambda through
 * SizedBaseNode (create(completion, value) runs B, invokeSuspend runs D).
 */
public abstract class gt6 extends SizedBaseNode {

   public gt6(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public Continuation create(Continuation completion, Object value) {
      // create always goes through B, so a subclass overrides B, not create, to build its copy.
      return this.B(completion, value);
   }

   public Continuation B(Continuation completion, Object value) {
      return this.createContinuation(completion, value);
   }

   @Override
   protected Object invokeSuspend(Object result) {
      // The body runs through D; overriding invokeSuspend directly would bypass it.
      return this.D(result);
   }

   public Object D(Object result) {
      // A subclass must override D; otherwise a resumed lambda throws this error and returns no
      // result.
      throw new IllegalStateException("invokeSuspend has not been overridden by " + this.getClass().getName());
   }
}
