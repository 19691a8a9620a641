package unnamed;

/**
 * Memory preference store (graph binding 38) over the turn store, the meta store, the distillation DAO, the job schedulers, the model repository and the metrics.
 * No caller reads a member of it yet: it holds what the graph hands in.
 */
public final class PreferenceStore {
    public final TurnStore turnStore;
    public final MetaStore metaStore;
    public final DistillationDao distillationDao;
    public final JobScheduler3 jobs;
    public final ModelRepository modelRepository;
    public final Metrics metrics;
    public final JobScheduler2 activityLog;

    public PreferenceStore(TurnStore turnStore, MetaStore metaStore, DistillationDao distillationDao, JobScheduler3 jobs, ModelRepository modelRepository, Metrics metrics, JobScheduler2 activityLog) {
        // getClass() on a null argument throws NullPointerException, so a missing dependency fails
        // at construction instead of at first use.
        turnStore.getClass();
        metaStore.getClass();
        distillationDao.getClass();
        jobs.getClass();
        modelRepository.getClass();
        metrics.getClass();
        activityLog.getClass();
        this.turnStore = turnStore;
        this.metaStore = metaStore;
        this.distillationDao = distillationDao;
        this.jobs = jobs;
        this.modelRepository = modelRepository;
        this.metrics = metrics;
        this.activityLog = activityLog;
    }
}
