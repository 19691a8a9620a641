package unnamed

/**
 * Holds the memory services that start with the app; AppStartupJob starts their scheduled work
 * together. The member interfaces name what the memory part's classes provide.
 */
class MemoryMaintenanceStartupCoordinator(
    @JvmField val episodeLoader: EpisodeLoader,
    @JvmField val maintenanceTriggerService: MaintenanceTriggerService,
    @JvmField val searchIndexService: SearchIndexService,
    @JvmField val diagnosticsService: DiagnosticsService,
    @JvmField val maintenanceWorker: MaintenanceWorker,
) {
    /** Makes sure yesterday's episode exists, building it from the stored turns when missing. */
    interface EpisodeLoader {
        suspend fun ensureYesterdayEpisodePresent()
    }

    /** Schedules the periodic maintenance jobs (distillation, consolidation). */
    interface MaintenanceTriggerService {
        /**
         * MemoryMaintenanceScheduler launches its loop only on the first call; later calls do
         * nothing.
         */
        suspend fun startScheduledMaintenance()
    }

    /** Schedules the periodic health checks of the memory search index. */
    interface SearchIndexService {
        suspend fun startScheduledHealthChecks()
    }

    /** Schedules the periodic memory diagnostics reports. */
    interface DiagnosticsService {
        /**
         * Likewise starts the diagnostics loop only once per MemoryMaintenanceScheduler.
         */
        suspend fun startScheduledDiagnostics()
    }

    /** Runs the memory maintenance queue. */
    interface MaintenanceWorker {
        /** Returns queue items left running by a killed process to the pending state. */
        suspend fun recoverOrphanedQueueItems()

        /** Starts taking items off the queue. */
        suspend fun startProcessing()
    }
}
