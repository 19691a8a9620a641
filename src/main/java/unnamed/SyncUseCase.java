/*
 * Holds thirteen memory-sync services as public final fields, each set once in the constructor and
 * never reassigned. The constructor null-checks every argument before storing any, so a null
 * argument throws NullPointerException before a field is written and no half-filled instance is
 * created.
 */
package unnamed;

/**
 * Memory sync use case the graph builds per call (AppComponents.createSyncUseCase): the memory services in the order AppComponents hands them in.
 * No caller reads a member of it yet: it holds what the graph hands in.
 */
public final class SyncUseCase {
    public final JobScheduler3 jobs;
    public final ModelRepository modelRepository;
    public final MemoryConsolidator consolidator;
    /**
     * Same type as consolidator, so swapping these two arguments at a call site still compiles;
     * only the argument order tells them apart.
     */
    public final MemoryConsolidator consolidator2;
    public final GeneralMemoryBridgePipe bridge;
    public final MemoryRecoveryRunner recovery;
    public final MemoryDecoder decoder;
    public final Runner runner;
    public final PreferenceStore preferenceStore;
    public final MutationVerifier mutationVerifier;
    public final MutationApplier mutationApplier;
    public final CoordinatorRunner coordinator;
    public final JobScheduler2 activityLog;

    public SyncUseCase(JobScheduler3 jobs, ModelRepository modelRepository, MemoryConsolidator consolidator, MemoryConsolidator consolidator2, GeneralMemoryBridgePipe bridge, MemoryRecoveryRunner recovery, MemoryDecoder decoder, Runner runner, PreferenceStore preferenceStore, MutationVerifier mutationVerifier, MutationApplier mutationApplier, CoordinatorRunner coordinator, JobScheduler2 activityLog) {
        // Each getClass() call serves only as a null check: it dereferences the argument, throws
        // NullPointerException on null, and its result is dropped.
        jobs.getClass();
        modelRepository.getClass();
        consolidator.getClass();
        consolidator2.getClass();
        bridge.getClass();
        recovery.getClass();
        decoder.getClass();
        runner.getClass();
        preferenceStore.getClass();
        mutationVerifier.getClass();
        mutationApplier.getClass();
        coordinator.getClass();
        activityLog.getClass();
        // Reached only when all thirteen checks passed.
        this.jobs = jobs;
        this.modelRepository = modelRepository;
        this.consolidator = consolidator;
        this.consolidator2 = consolidator2;
        this.bridge = bridge;
        this.recovery = recovery;
        this.decoder = decoder;
        this.runner = runner;
        this.preferenceStore = preferenceStore;
        this.mutationVerifier = mutationVerifier;
        this.mutationApplier = mutationApplier;
        this.coordinator = coordinator;
        this.activityLog = activityLog;
    }
}
