/*
 * Snapshot that refuses writes: checkWritable throws IllegalStateException, getWriteObserver
 * returns null and isReadOnly returns true. It keeps the parent snapshot and a read observer, and
 * nested snapshots reuse this id, invalid set and parent while merging their read observer with
 * this one. apply notifies the parent and releases the index only once, with the release done
 * under SnapshotGlobals.lock.
 */
package unnamed;

public final class ReadOnlySnapshot extends SnapshotBase {
    public final SnapshotBase parent;
    public final ValueTransform readObserver;

    public ReadOnlySnapshot(long j, InvalidSet snapshotIdSet, ValueTransform valueTransform, SnapshotBase snapshot) {
        super(j, snapshotIdSet);
        this.readObserver = valueTransform;
        this.parent = snapshot;
        snapshot.dispose();
    }

    @Override
    public final void apply() {
        // The disposed flag makes apply act once; later calls do nothing.
        if (!disposed) {
            // If the parent's id no longer matches this snapshot's id, close() runs before the
            // parent is notified.
            if (id != this.parent.getId()) {
                close();
            }
            this.parent.notifyChanges();
            disposed = true;
            synchronized (SnapshotGlobals.lock) {
                releaseIndex();
            }
        }
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final void checkWritable(PageLoadCoroutine2 stateRecord) {
        DispatchFunction4 tempWriteObserver = SnapshotGlobals.globalWriteObserver;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final SnapshotBase takeNestedSnapshot(ValueTransform valueTransform) {
        // The nested snapshot shares id, invalid set and parent, and merges the given observer
        // with this one through SnapshotGlobals.mergeReadObservers.
        return new ReadOnlySnapshot(id, invalid, SnapshotGlobals.mergeReadObservers(valueTransform, this.readObserver, true), this.parent);
    }

    @Override
    public final void notifyChanges() {
        MemoryStatusWriter.fail();
        throw null;
    }

    @Override
    public final ValueTransform getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final ValueTransform getWriteObserver() {
        return null;
    }

    @Override
    public final void dispose() {
        MemoryStatusWriter.fail();
        throw null;
    }

    @Override
    public final void makeCurrent() {
    }
}
