package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Base for continuations that, on dispose, detach any child still attached to a reusable owner
 * continuation.
 * <p>
 * This is the real {@code kotlin.coroutines.jvm.internal.ContinuationImpl}: the state-machine frames of
 * the Java suspend functions extend it, so the real kotlinx.coroutines can intercept, resume and
 * release them (the detach on dispose is the real {@code releaseIntercepted()}).
 */
public abstract class AbstractDisposable extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public AbstractDisposable(Continuation owner) {
      // The context is taken from the owner, or left null when there is no owner.
      super(owner);
   }

   public AbstractDisposable(Continuation owner, CoroutineContext dispatcher) {
      super(owner, dispatcher);
   }

   /**
    * The frame's body. The frames name it invokeSuspend (the real method), or D, continueWith,
    * resume or resumeWithResult: each of those overrides its alias below and is reached from here.
    */
   @Override
   protected Object invokeSuspend(Object result) {
      return this.D(result);
   }

   public Object D(Object result) {
      return this.continueWith(result);
   }

   public Object continueWith(Object result) {
      return this.resume(result);
   }

   public Object resume(Object result) {
      return this.resumeWithResult(result);
   }

   public Object resumeWithResult(Object result) {
      throw new IllegalStateException("invokeSuspend has not been overridden by " + this.getClass().getName());
   }
}
