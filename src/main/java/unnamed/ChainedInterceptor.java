/*
 * Coroutine-context key linked to a base key. Nesting collapses, so topmostKey is never itself a
 * ChainedInterceptor and always names the root key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext.Key;

public final class ChainedInterceptor implements Key {
   public final Callback safeCast;
   public final Key topmostKey;

   public ChainedInterceptor(Key baseKey, Callback safeCast) {
      this.safeCast = safeCast;
      this.topmostKey = baseKey instanceof ChainedInterceptor ? ((ChainedInterceptor) baseKey).topmostKey : baseKey;
   }
}
