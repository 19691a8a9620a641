package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Base for continuations that, on dispose, detach any child still attached to a reusable owner
 * continuation.
 */
public abstract class AbstractDisposable extends BaseDisposable {
   public final Continuation3 dispatcher;
   public transient Continuation owner;

   @Override
   public void dispose() {
      Continuation owner = this.owner;
      // Nothing to detach when there is no owner or the object owns itself.
      if(owner != null && owner != this) {
         HasKey key = this.getContext().get(ContinuationKeys.Interceptor);
         key.getClass();
         CoroutineDispatcher2 interceptor = (CoroutineDispatcher2)key;
         CancellableContinuation continuation = (CancellableContinuation)owner;
         AtomicReferenceFieldUpdater reusableState = CancellableContinuation.reusableStateUpdater;
         // wait until the continuation is no longer claimed for reuse
         while(reusableState.get(continuation) == ContinuationMarkers.REUSABLE_CLAIMED);
         Object state = reusableState.get(continuation);
         ChildContinuation child;
         if(state instanceof ChildContinuation) {
            child = (ChildContinuation)state;
         } else {
            child = null;
         }

         if(child != null) {
            child.detachChild();
         }
      }

      // Marks this object as disposed; a second dispose sees the sentinel and skips detaching.
      this.owner = Sentinels.NONE;
   }

   @Override
   public Continuation3 getContext() {
      Continuation3 dispatcher = this.dispatcher;
      // Fails fast with a NullPointerException when no context was supplied.
      dispatcher.getClass();
      return dispatcher;
   }

   public AbstractDisposable(Continuation owner) {
      // The context is taken from the owner, or left null when there is no owner.
      this(owner, (Continuation3)(owner != null?owner.getContext():null));
   }

   public AbstractDisposable(Continuation owner, Continuation3 dispatcher) {
      super(owner);
      this.dispatcher = dispatcher;
   }
}
