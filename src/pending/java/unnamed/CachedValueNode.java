/*
 * Versioned snapshot record that caches a derived value together with the map of dependencies it
 * was computed from. validate decides whether the cached value can be reused for a snapshot. If
 * the snapshot's id and write count match those recorded at the last successful check, the cache
 * is reused at once. Otherwise a hash over the dependencies is recomputed and compared with the
 * stored flags. The last-checked fields and the dependency map are read and written under the
 * shared snapshot lock.
 */
package unnamed;

public final class CachedValueNode extends VersionedRecord {
    /**
     * Sentinel meaning nothing is cached yet; validate always reports it as invalid.
     */
    public static final Object UNSET = new Object();

    public StateMap shape;
    public Object value;
    public int flags;

    public long lastVersion;

    public int lastHash;

    public CachedValueNode(final long ownerId) {
        super(ownerId);

        shape = EmptyState.EMPTY;
        value = UNSET;
    }

    /**
     * Copies the dependency map, the value and the stored hash, but not the last-checked id and
     * write count.
     */
    @Override
    public final void copyFrom(VersionedRecord stateRecord) {
        CachedValueNode other = (CachedValueNode) stateRecord;

        shape = other.shape;
        value = other.value;
        flags = other.flags;
    }

    @Override
    public final VersionedRecord copy() {
        // Makes a fresh, empty node keyed to the current thread's snapshot id, not a duplicate of
        // this node's contents.
        return new CachedValueNode(Snapshots.getCurrentThreadSnapshot().getId());
    }

    @Override
    public final VersionedRecord copyWithKey(long k) {
        return new CachedValueNode(k);
    }

    public final boolean validate(LazyState lazyState, SnapshotHandle snapshot) {
        boolean valid = true;
        boolean changed;

        synchronized (Snapshots.LOCK) {
            // changed is true when either the snapshot id or its write count differs from what the
            // last successful check recorded.
            changed = lastVersion != snapshot.getId() || lastHash != snapshot.getWriteCount();
        }

        // The result is invalid if nothing is cached, or if something changed and the recomputed
        // hash no longer equals flags; an unchanged snapshot skips the hash entirely.
        if (value == UNSET || changed && flags != computeHash(lazyState, snapshot)) {
            valid = false;
        }

        // Only a valid result records the snapshot, so after a failed check the next call compares
        // again.
        if (valid && changed) {
            synchronized (Snapshots.LOCK) {
                lastVersion = snapshot.getId();
                lastHash = snapshot.getWriteCount();
            }
        }

        return valid;
    }

    public final int computeHash(LazyState b, SnapshotHandle snapshot) {
        StateMap shapeCopy;

        synchronized (Snapshots.LOCK) {
            shapeCopy = shape;
        }

        // An empty dependency map hashes to the seed 7 without entering any observer.
        if (shapeCopy.size == 0) {
            return 7;
        }

        CommandQueue CommandQueue = Lazies.currentQueue();

        int hash = 7;
        // Every registered observer is entered before the walk and exited in the finally block,
        // even when the walk throws.
        DerivedObserver[] a = CommandQueue.observers;
        int count = CommandQueue.count;

        for (int i = 0; i < count; ++i) {
            a[i].enter();
        }

        try {
            Object[] dependencies = shapeCopy.keys;
            int[] hashes = shapeCopy.hashes;

            long[] metadata = shapeCopy.metadata;
            // length is the index of the last metadata word to scan; with fewer than two words it
            // is negative and the seed is returned.
            int length = metadata.length - 2;

            if (length < 0) {
                return hash;
            }

            // Each metadata word covers eight slots; a low byte below 0x80 marks a used slot
            for (int i = 0; ; i++) {
                long slot = metadata[i];
                // A byte gets 0x80 in mask when its high bit is set and its low bit is clear. A
                // word where all eight bytes qualify holds no used slot and is skipped.
                long mask = (~slot << 7) & slot & 0x8080808080808080L;

                if (mask != 0x8080808080808080L) {
                    // Words before the last scan 8 slots and the last scans 7; with length 2, i =
                    // 0 gives 8 and i = 2 gives 7.
                    int bits = 8 - (~(i - length) >>> 31);

                    for (int k = 0; k < bits; k++) {
                        if ((slot & 0xFF) < 128) {
                            int index = (i << 3) + k;
                            Object dependency = dependencies[index];
                            int hashCode = hashes[index];

                            int useHash = hash;

                            // Only entries whose stored hash is 1 change the running hash, each
                            // mixing in the identity hash and id of the record it resolves to in
                            // this snapshot.
                            if (hashCode == 1) {
                                TreeNode parent = (TreeNode) dependency;

                                // A LazyState dependency resolves through its own cached node and
                                // scope; any other node resolves its parent record.
                                VersionedRecord record = parent instanceof LazyState lazy ? lazy.resolve((CachedValueNode) Snapshots.resolve(lazy.source, snapshot), snapshot, false, lazy.scope) : Snapshots.resolve(parent.getParent(), snapshot);
                                useHash = (31 * useHash + System.identityHashCode(record)) * 31 + Long.hashCode(record.id);
                            }

                            hash = useHash;
                        }

                        slot >>= 8;
                    }

                    if (bits != 8) {
                        break;
                    }
                }

                if (i == length) {
                    break;
                }
            }
        } finally {
            DerivedObserver[] a1 = CommandQueue.observers;
            int count1 = CommandQueue.count;

            for (int i = 0; i < count1; ++i) {
                a1[i].exit();
            }
        }

        return hash;
    }
}
