/*
 * Map-backed lookup whose volatile current field starts as an empty map, so lookups find nothing
 * while it holds that map.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class IdentityStore {
   private volatile Object current = EmptyMaps.EMPTY_MAP;

   static {
      AtomicReferenceFieldUpdater.newUpdater(IdentityStore.class, Object.class, "current");
   }

   public final Object lookup(LookupKey key) {
      // Reads the volatile field once, so each lookup works against a single map reference.
      return ((Map) this.current).get(key);
   }
}
