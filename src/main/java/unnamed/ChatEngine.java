package unnamed;

/**
 * Memory search engine (graph binding 53) over the distillation DAO, the sync checker, the turn store, the vector index, the snapshots and the job scheduler.
 * No caller reads a member of it yet: it holds what the graph hands in.
 */
public final class ChatEngine {
    public final DistillationDao distillationDao;
    public final SyncChecker syncChecker;
    public final TurnStore turnStore;
    public final VectorManifestManager vectorIndex;
    public final SnapshotSource snapshots;
    public final JobScheduler3 jobs;

    public ChatEngine(DistillationDao distillationDao, SyncChecker syncChecker, TurnStore turnStore, VectorManifestManager vectorIndex, SnapshotSource snapshots, JobScheduler3 jobs) {
        // Each getClass() throws NullPointerException on a null argument, so the engine is never
        // built with a missing dependency.
        distillationDao.getClass();
        syncChecker.getClass();
        turnStore.getClass();
        vectorIndex.getClass();
        snapshots.getClass();
        jobs.getClass();
        this.distillationDao = distillationDao;
        this.syncChecker = syncChecker;
        this.turnStore = turnStore;
        this.vectorIndex = vectorIndex;
        this.snapshots = snapshots;
        this.jobs = jobs;
    }
}
