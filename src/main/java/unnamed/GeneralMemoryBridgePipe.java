/*
 * Holds eleven collaborators, from the checkpoint journal and job schedulers to the chat client
 * and memory stores, as public final fields set once by the constructor. It has no behaviour of
 * its own, and every argument is checked for null before any field is assigned.
 */
package unnamed;

/**
 * Bridge between the memory services and the model clients (graph binding 18).
 * No caller reads a member of it yet: it holds what the graph hands in.
 */
public final class GeneralMemoryBridgePipe {
    public final CheckpointLog journal;
    public final JobScheduler3 jobs;
    public final MemoryConsolidator consolidator;
    public final ModelRepository modelRepository;
    public final LocalModelResolver modelResolver;
    public final ChatClient chatClient;
    public final TurnStore turnStore;
    public final MetaStore metaStore;
    public final RecallRanker recallRanker;
    public final MemoryStore memoryStore;
    public final JobScheduler2 activityLog;

    public GeneralMemoryBridgePipe(CheckpointLog journal, JobScheduler3 jobs, MemoryConsolidator consolidator, ModelRepository modelRepository, LocalModelResolver modelResolver, ChatClient chatClient, TurnStore turnStore, MetaStore metaStore, RecallRanker recallRanker, MemoryStore memoryStore, JobScheduler2 activityLog) {
        // Each getClass call dereferences its argument, so a null input throws
        // NullPointerException here, before any field is set.
        journal.getClass();
        jobs.getClass();
        consolidator.getClass();
        modelRepository.getClass();
        modelResolver.getClass();
        chatClient.getClass();
        turnStore.getClass();
        metaStore.getClass();
        recallRanker.getClass();
        memoryStore.getClass();
        activityLog.getClass();
        this.journal = journal;
        this.jobs = jobs;
        this.consolidator = consolidator;
        this.modelRepository = modelRepository;
        this.modelResolver = modelResolver;
        this.chatClient = chatClient;
        this.turnStore = turnStore;
        this.metaStore = metaStore;
        this.recallRanker = recallRanker;
        this.memoryStore = memoryStore;
        this.activityLog = activityLog;
    }
}
