package unnamed;

/**
 * One draft's file as TrimCacheCoroutine plans with it (TrimCacheBlock reads it): the key that finds
 * the same content picked twice (its SHA-256, hex), its size in bytes (-1 when it cannot be read) and
 * the draft's source path.
 */
public final class CacheEntry {
    public final String key;
    public final long size;
    public final String path;

    /**
     * Stores the three values as given; a size of -1 means unreadable, not empty.
     */
    public CacheEntry(String key, long size, String path) {
        this.key = key;
        this.size = size;
        this.path = path;
    }
}
