/*
 * Holds the nine collaborators the graph passes in, each in a public final field assigned once in
 * the constructor. A null argument stops construction before any field is set.
 */
package unnamed;

/**
 * Memory search use case the graph builds per call (AppComponents.createSearchUseCase).
 * No caller reads a member of it yet: it holds what the graph hands in.
 */
public final class SearchUseCase {
    public final JobScheduler3 jobs;
    public final Metrics metrics;
    public final MemoryRecoveryRunner recovery;
    public final MemoryDecoder decoder;
    public final ChatEngine engine;
    public final MemoryConsolidator consolidator;
    public final PreferenceStore preferenceStore;
    public final SessionStore sessionStore;
    public final JobScheduler2 activityLog;

    public SearchUseCase(JobScheduler3 jobs, Metrics metrics, MemoryRecoveryRunner recovery, MemoryDecoder decoder, ChatEngine engine, MemoryConsolidator consolidator, PreferenceStore preferenceStore, SessionStore sessionStore, JobScheduler2 activityLog) {
        // getClass() on a null argument throws NullPointerException, so a null collaborator fails
        // here, at the graph's call, rather than later when a field is read. All nine are checked
        // before the first assignment, so a failed call returns no object.
        jobs.getClass();
        metrics.getClass();
        recovery.getClass();
        decoder.getClass();
        engine.getClass();
        consolidator.getClass();
        preferenceStore.getClass();
        sessionStore.getClass();
        activityLog.getClass();
        this.jobs = jobs;
        this.metrics = metrics;
        this.recovery = recovery;
        this.decoder = decoder;
        this.engine = engine;
        this.consolidator = consolidator;
        this.preferenceStore = preferenceStore;
        this.sessionStore = sessionStore;
        this.activityLog = activityLog;
    }
}
