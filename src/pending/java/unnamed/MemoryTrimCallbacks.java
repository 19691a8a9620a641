/*
 * Empties the entries of the shared CacheRegistry whenever Android reports a configuration change,
 * low memory or any memory trim.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
   public final CacheRegistry registry;

   public MemoryTrimCallbacks(CacheRegistry registry) {
      this.registry = registry;
   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      CacheRegistry registry = this.registry;
      // Synchronizing on the registry makes each clear exclusive with other code that locks the
      // same object.
      synchronized (registry) {
         registry.entries.clear();
      }
   }

   @Override
   public final void onLowMemory() {
      CacheRegistry registry = this.registry;
      synchronized (registry) {
         registry.entries.clear();
      }
   }

   @Override
   public final void onTrimMemory(int level) {
      CacheRegistry registry = this.registry;
      synchronized (registry) {
         // level is ignored, so every trim level clears everything.
         registry.entries.clear();
      }
   }
}
