/*
 * Assembles the memory-maintenance stack and hands it to MemoryMaintenanceStartupCoordinator. The
 * scheduler and the worker share one job scheduler, one queue signal and one supervisor scope, and
 * the worker dispatches each queued job to a handler by its type string. The handlers that rewrite
 * MEMORY.md are wrapped so that a "succeeded" status also queues an index sync of the new content.
 * A collector launched here on the queue signal queues the same sync whenever the file store's
 * generation moves. All other loops wait until the coordinator calls startScheduledHealthChecks.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Builds the memory services the app starts together (MemoryMaintenanceStartupCoordinator, read by
 * AppStartupJob.startMemoryMaintenance) from the app graph's shared bindings, so the worker, the
 * scheduler and everything that queues memory jobs share one queue signal (Metrics, index 10) and
 * one memory file store (index 26).
 */
object MemoryStartupServices {
    /**
     * Each call builds fresh scheduler, worker and index objects and launches another collector in
     * the shared scope, so a second call leaves two collectors queueing syncs. Each cast throws
     * ClassCastException if a provider yields another type.
     */
    @JvmStatic
    fun createCoordinator(graph: AppComponents): MemoryMaintenanceStartupCoordinator {
        // The scheduler, the index sync and the worker all receive this same JobScheduler3
        // instance.
        val jobs = graph.jobScheduler.get() as JobScheduler3
        // Read in two places: by the worker, and by the collector below, which wakes on its
        // changes flow and checks its delays map.
        val metrics = graph.provider10.get() as Metrics
        // Shared by the scheduler, the three model-backed handlers, the index sync and the episode
        // loader; its generation() is what the collector compares.
        val files = graph.memoryFileProvider.get() as MemoryFileStore
        val memoryStore = graph.memoryStoreProvider.get() as MemoryStore
        // The activity-log DAO: the scheduler writes its diagnostics rows there, and the episode
        // loader reads the stored turns through its database.
        val journal = graph.settingsDao
        // The graph's supervisor scope (index 70): one failed loop does not stop the others.
        val scope = graph.coroutineScopeProvider2.get() as CoroutineScope
        // Only the scheduler takes memoryStore, and it later fills two of the coordinator's
        // parameters.
        val scheduler = MemoryMaintenanceScheduler(jobs, files, memoryStore, journal, scope)
        // Used only by the mutation-repair handler.
        val recovery = graph.memoryRecoveryRunner.get() as MemoryRecoveryRunner
        // The semantic jobs ask the chosen memory model (LocalModelResolver, index 19) through the
        // model dispatcher (index 48) and write the memory files.
        val memoryModel = MemoryModelCall(
            graph.modelRepositoryProvider.get() as ModelRepository,
            graph.localModelResolverProvider.get() as LocalModelResolver,
            graph.featureSourceProvider.get() as ModelDispatcher,
        )
        // The long-term memory's vector index: the embedding model loaded from its directory, MEMORY.md's chunks embedded.
        // The model's load signals the history index runner, whose round failed while the model was not ready.
        val indexSync = MemoryIndexSync(graph.appContext.context, graph.snapshotSourceProvider.get() as SnapshotSource,
            graph.syncCheckerProvider.get() as SyncChecker, graph.hookRegistryProvider.get() as QueryRunner,
            graph.vectorManifestProvider.get() as VectorManifestManager, files, jobs, journal.db) { (graph.provider11.get() as ChangeNotifier).notifyChanged() }
        // A job that changed MEMORY.md queues the index sync of the new content.
        fun MemoryJobHandler.thenSyncIndex() = MemoryJobHandler { job -> run(job).also { if (it == "succeeded") indexSync.queue(job.jobId) } }
        // Job types without a handler are parked by the worker as blocked ("no_handler").
        val handlers: Map<String, MemoryJobHandler> = mapOf(
            "memory-mutation-repair" to MutationRepairJobHandler(recovery),
            "consolidate_turn_batch" to TurnBatchJobHandler(memoryModel, files, journal),
            "distill_daily_notes" to DailyDistillationJobHandler(memoryModel, files, journal).thenSyncIndex(),
            "consolidate_long_term_memory" to LongTermConsolidationJobHandler(memoryModel, files, journal).thenSyncIndex(),
            MemoryIndexSync.TYPE to indexSync,
            // Context folds queued by ContextFoldCheckpointer (index 85) run through the fold
            // coordinator (index 45), which ends the job itself; its status is handed back.
            "fold_context_checkpoint" to object : MemoryJobHandler {
                // The coordinator runner is fetched from the graph on every job, not once here,
                // and the status string comes straight from its dispatch result.
                override suspend fun run(job: ConsolidationJobRow): String =
                    (graph.coordinatorRunner.get() as CoordinatorRunner).dispatch(job).status
            },
        )
        // Runs in the same supervisor scope as the scheduler, with the handler map fixed at this
        // point.
        val worker = MemoryMaintenanceWorker(jobs, metrics, scope, handlers)
        // A recall that could not search by vector wakes the index family (CloseableHolder.close): queue the sync of
        // MEMORY.md when the store changed since the last look (an import, a consolidation, a write of the turns).
        scope.launch {
            // Starts at -1, so the first qualifying signal queues a sync unless the store itself
            // reports -1.
            var seen = -1L
            // Each emission is only a wake-up and its value is unused; the collect lasts as long
            // as the scope does.
            metrics.changes.collect {
                val generation = files.generation()
                // Both conditions must hold: the generation differs from the last one synced, and
                // the "index" delay is exactly 0L. A missing key gives null, which is not 0L, so
                // nothing is queued. Example: with seen -1, generation 7 and delay 0, a sync is
                // queued and 7 is stored; later signals at 7 do nothing until the store reaches 8.
                // A nonzero delay leaves seen untouched, so the same generation is tried again on
                // the next signal.
                if (generation != seen && metrics.delays["index"] == 0L) {
                    // Set before queueing, so a queue call that throws is not retried for that
                    // generation.
                    seen = generation
                    // Other exceptions are swallowed so the loop keeps collecting;
                    // CancellationException is rethrown so that cancelling the scope still ends
                    // it.
                    try { indexSync.queue("recall") } catch (e: Exception) { if (e is kotlinx.coroutines.CancellationException) throw e }
                }
            }
        }
        // Reads the stored turns through the journal's database, beside the memory files.
        val episodes = MemoryEpisodeLoader(journal, files)
        // The cross-chat history index keeps itself current from the start, beside the health checks.
        val settings = (graph.modelRepositoryProvider.get() as ModelRepository).aiSettings.settings
        // memoryEnabled emits the stored value of memoryEnabledKey, or null while it is unset.
        val history = HistoryIndexRunner(graph.provider11.get() as ChangeNotifier, graph::createChatRepository, scope,
            memoryEnabled = settings.store.data.map { it[settings.memoryEnabledKey] })
        val searchIndex = object : MemoryMaintenanceStartupCoordinator.SearchIndexService {
            // The three steps run in sequence in one coroutine, so a throw from an earlier step
            // skips the later ones.
            override suspend fun startScheduledHealthChecks() {
                history.start()
                // The "startup" queue bypasses the collector's generation check, so the first run
                // always covers MEMORY.md as it stands.
                indexSync.queue("startup")
                scheduler.startScheduledHealthChecks()
            }
        }
        // The scheduler is passed in two parameter positions.
        return MemoryMaintenanceStartupCoordinator(episodes, scheduler, searchIndex, scheduler, worker)
    }
}
