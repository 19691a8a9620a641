package unnamed;

/**
 * Hosted provider over the no-backup cache and the current snapshot source (graph binding 54).
 * No caller reads a member of it yet: it holds what the graph hands in.
 */
public final class HostedProvider {
    public final CacheStore2 cache;
    public final SnapshotSource snapshots;

    public HostedProvider(CacheStore2 cache, SnapshotSource snapshots) {
        // Each getClass call throws NullPointerException for a null argument before any field is
        // set.
        cache.getClass();
        snapshots.getClass();
        this.cache = cache;
        this.snapshots = snapshots;
    }
}
