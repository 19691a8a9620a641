package unnamed;

/**
 * Boolean state that forwards reads and writes to another state and doubles as a coroutine scope.
 */
public final class DelegatingState implements MutableBooleanState, CoroutineScope {
   public final MutableBooleanState delegate;
   
   public final Continuation3 policy;
   
   public DelegatingState(MutableBooleanState mutableBooleanState, Continuation3 continuation3) {
      this.delegate = mutableBooleanState;
      this.policy = continuation3;
   }
   
   @Override
   public final Continuation3 getCoroutineContext() {
      // The scope's context is the policy given at construction.
      return this.policy;
   }
   
   @Override
   public final Object getValue() {
      return this.delegate.getValue();
   }
   
   @Override
   public final void setValue(Object obj) {
      this.delegate.setValue(obj);
   }
}
