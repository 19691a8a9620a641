/*
 * Cache subclass whose only state is one public, untyped HashMap.
 */
package unnamed;

import java.util.HashMap;

public final class ValueCache extends CacheBase {
    public final HashMap cache = new HashMap<>();
}
