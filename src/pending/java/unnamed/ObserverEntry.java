/*
 * Holds a cache store, a request key and a kind. It looks up the matching toolbar entry and
 * reports whether that entry's condition holds.
 */
package unnamed;

public final class ObserverEntry {
    public final int kind;
    public final CacheStore store;
    public final Object key;

    public ObserverEntry(CacheStore cache, Object requestKey, int kind) {
        this.kind = kind;
        this.store = cache;
        this.key = requestKey;
    }

    private final void onDetach() {
    }

    public ToolbarEntry findEntry() {
        CacheStore store = this.store;
        // Two lookups: the key to a CacheKey2 through store.s, then that handle to a ToolbarEntry
        // through store.o. The result is null when the first lookup finds nothing.
        CacheKey2 handle = (CacheKey2) store.s.g(this.key);
        ToolbarEntry entry = null;
        if (handle != null) {
            entry = (ToolbarEntry) store.o.g(handle);
        }
        return entry;
    }

    public final boolean isSatisfied() {
        // Kind 0 is always satisfied. Other kinds are satisfied too, unless an entry with a
        // non-null selectable exists, in which case its c() decides.
        switch (kind) {
            case 0:
                break;
            default:
                ToolbarEntry entry = findEntry();
                if (entry != null) {
                    Selectable selectable = entry.f;
                    if (selectable != null) {
                        return selectable.c();
                    }
                }
                break;
        }
        return true;
    }
}
