/*
 * Coroutine scope that exposes the context given at construction. It stores owner alongside, but
 * nothing in this class reads it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ContextBinding implements CoroutineScope {
   public final ScopeOwner owner;
   public final CoroutineContext context;

   public ContextBinding(ScopeOwner owner, CoroutineContext context) {
      super();
      this.owner = owner;
      this.context = context;
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.context;
   }
}
