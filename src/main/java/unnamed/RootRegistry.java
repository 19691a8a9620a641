package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands out one named logger per name (created on first request).
 */
public final class RootRegistry {
    private final ConcurrentHashMap<String, PackageRoot> roots = new ConcurrentHashMap<>();

    public final PackageRoot getRoot(String name) {
        // computeIfAbsent creates at most one PackageRoot per name even under concurrent requests;
        // a null name throws NullPointerException.
        return this.roots.computeIfAbsent(name, PackageRoot::new);
    }
}
