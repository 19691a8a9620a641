package unnamed;

/**
 * Memory index runner (graph binding 43) over the distillation DAO, the sync checker, the turn
 * store, the vector index and the snapshots. Its suspend run(job) survives only as the frame
 * SuspendRunner2; no caller reads a member of it yet: it holds what the graph hands in.
 */
public final class Runner {
    public final DistillationDao distillationDao;
    public final SyncChecker syncChecker;
    public final TurnStore turnStore;
    public final VectorManifestManager vectorIndex;
    public final SnapshotSource snapshots;

    public Runner(DistillationDao distillationDao, SyncChecker syncChecker, TurnStore turnStore, VectorManifestManager vectorIndex, SnapshotSource snapshots) {
        // distillationDao is the one dependency left unchecked, so it alone may be null. The other
        // four throw NullPointerException here.
        syncChecker.getClass();
        turnStore.getClass();
        vectorIndex.getClass();
        snapshots.getClass();
        this.distillationDao = distillationDao;
        this.syncChecker = syncChecker;
        this.turnStore = turnStore;
        this.vectorIndex = vectorIndex;
        this.snapshots = snapshots;
    }
}
