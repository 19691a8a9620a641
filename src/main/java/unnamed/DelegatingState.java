/*
 * A MutableState that forwards value reads, writes and both destructuring components to a wrapped
 * state, and is also a CoroutineScope whose context is the one given at construction, so one
 * object can both hold the value and launch coroutines.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.CoroutineContext;

public final class DelegatingState implements MutableState, CoroutineScope {
   public final MutableState delegate;
   
   public final CoroutineContext policy;
   
   public DelegatingState(MutableState mutableBooleanState, CoroutineContext continuation3) {
      this.delegate = mutableBooleanState;
      this.policy = continuation3;
   }
   
   @Override
   public final CoroutineContext getCoroutineContext() {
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

   @Override
   public final Object component1() {
      return this.delegate.component1();
   }

   /**
    * Returns the wrapped state's setter, so writes through it reach the same underlying value as
    * setValue.
    */
   @Override
   public final kotlin.jvm.functions.Function1 component2() {
      return this.delegate.component2();
   }
}
