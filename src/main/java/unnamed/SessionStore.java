package unnamed;

/**
 * Graph binding 33: the memory session store over the turn store, the meta store, the chat-history
 * index DAO, the job scheduler, the model repository, the metrics, the local chunker and the
 * memory job scheduler. Its suspend members (process, loadItems) stand only in their decompiled
 * frames (ProcessContinuation2, ResumableTask3) so far; the store keeps its dependencies for them.
 */
public final class SessionStore {
    public final TurnStore turnStore;
    public final MetaStore metaStore;
    public final ChatHistoryIndexDao historyIndexDao;
    public final JobScheduler3 jobScheduler;
    public final ModelRepository modelRepository;
    public final Metrics metrics;
    public final LocalChunker chunker;
    public final JobScheduler2 memoryJobs;
    // Makes the history index's CoroutineOwner (AppComponents.createChatRepository), for reconcileHistory.
    public final kotlin.jvm.functions.Function0 historyOwners;

    /**
     * Nothing is null-checked or called in the constructor; each dependency is stored as given.
     */
    public SessionStore(TurnStore turnStore, MetaStore metaStore, ChatHistoryIndexDao historyIndexDao, JobScheduler3 jobScheduler,
                        ModelRepository modelRepository, Metrics metrics, LocalChunker chunker, JobScheduler2 memoryJobs,
                        kotlin.jvm.functions.Function0 historyOwners) {
        this.turnStore = turnStore;
        this.metaStore = metaStore;
        this.historyIndexDao = historyIndexDao;
        this.jobScheduler = jobScheduler;
        this.modelRepository = modelRepository;
        this.metrics = metrics;
        this.chunker = chunker;
        this.memoryJobs = memoryJobs;
        this.historyOwners = historyOwners;
    }
}
