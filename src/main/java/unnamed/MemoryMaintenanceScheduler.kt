package unnamed

import android.util.Log
import java.time.Clock
import java.time.LocalDate
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * The periodic side of the memory maintenance, started once with the app:
 * - maintenance: queues the daily distillation of yesterday's note (distill_daily_notes) and the
 *   long-term consolidation of MEMORY.md (consolidate_long_term_memory), once per day and content;
 * - health checks: queues the mutation repair when unfinished mutation groups are left;
 * - diagnostics: writes the queue's state per status to the activity log.
 * Each runs at once and then every [periodSeconds].
 */
class MemoryMaintenanceScheduler(
    private val jobs: JobScheduler3,
    private val files: MemoryFileStore,
    private val memoryStore: MemoryStore,
    private val journal: CheckpointLog,
    private val scope: CoroutineScope,
    private val periodSeconds: Long = 6 * 3600L,
    private val clock: Clock = Clock.systemDefaultZone(),
) : MemoryMaintenanceStartupCoordinator.MaintenanceTriggerService,
    MemoryMaintenanceStartupCoordinator.SearchIndexService,
    MemoryMaintenanceStartupCoordinator.DiagnosticsService {

    /**
     * One flag per loop. compareAndSet lets only the first of any number of concurrent start calls
     * launch it.
     */
    private val maintenanceStarted = AtomicBoolean(false)
    private val healthStarted = AtomicBoolean(false)
    private val diagnosticsStarted = AtomicBoolean(false)
    /**
     * encodeDefaults keeps properties that hold their default value in the stored payload JSON.
     */
    private val json = Json { encodeDefaults = true }

    override suspend fun startScheduledMaintenance() {
        if (maintenanceStarted.compareAndSet(false, true)) repeat("maintenance") { planMaintenance() }
    }

    override suspend fun startScheduledHealthChecks() {
        if (healthStarted.compareAndSet(false, true)) repeat("health check") { checkHealth() }
    }

    override suspend fun startScheduledDiagnostics() {
        if (diagnosticsStarted.compareAndSet(false, true)) repeat("diagnostics") { writeDiagnostics() }
    }

    private fun repeat(name: String, block: suspend () -> Any?) {
        scope.launch {
            while (true) {
                try {
                    block()
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so cancelling scope ends the loop. Any other
                    // failure is only logged and the loop goes on.
                    throw e
                } catch (e: Throwable) {
                    // Logging is guarded too, so a failing Log.w cannot end the loop either.
                    try {
                        Log.w("MemoryMaintenance", "scheduled memory $name failed", e)
                    } catch (ignored: Throwable) {
                    }
                }
                // The wait starts after each run finishes, so runs are spaced by the period, not
                // aligned to a fixed rate. The default 6 * 3600 s is 21,600,000 ms.
                delay(periodSeconds * 1000L)
            }
        }
    }

    /** Queues the day's distillation and consolidation jobs; returns the jobs queued or found. */
    suspend fun planMaintenance(): List<ConsolidationJobRow> {
        val queued = ArrayList<ConsolidationJobRow>()
        // The clock's zone decides which date counts as yesterday. toString gives ISO yyyy-MM-dd.
        val yesterday = LocalDate.now(clock).minusDays(1).toString()
        val dailyPath = MemoryFileStore.dailyPath(yesterday)
        val daily = files.read(dailyPath)
        val longTerm = files.read(MemoryFileStore.LONG_TERM_PATH)
        val longTermHash = longTerm?.let { MemoryFileStore.sha256(it) }
        if (daily != null) {
            val dailyHash = MemoryFileStore.sha256(daily)
            // Same note content gives the same key all day; any edit changes the hash and so the
            // key.
            val batchKey = "daily:$yesterday:$dailyHash"
            // longTermHash is null when MEMORY.md is absent; the distillation is still queued.
            val payload = MemoryDailyDistillationPlanJobPayload("daily_note", yesterday, dailyPath, dailyHash, batchKey, longTermHash)
            jobs.enqueue(
                "distill_daily_notes",
                "distill_daily_notes:$yesterday",
                json.encodeToString(MemoryDailyDistillationPlanJobPayload.Companion.serializer() as kotlinx.serialization.KSerializer<Any?>, payload),
                insertionKey = batchKey,
            )?.let { queued.add(it) }
        }
        // longTermHash is null exactly when longTerm is; the second test gives a non-null type.
        if (longTerm != null && longTermHash != null) {
            val today = LocalDate.now(clock).toString()
            val checkpointId = "long_term:$today"
            // Both hashes are the same because the consolidation starts from the file as just
            // read.
            val payload = MemoryLongTermConsolidationJobPayload(checkpointId, longTermHash, longTermHash)
            jobs.enqueue(
                "consolidate_long_term_memory",
                "consolidate_long_term_memory:$today",
                json.encodeToString(MemoryLongTermConsolidationJobPayload.Companion.serializer() as kotlinx.serialization.KSerializer<Any?>, payload),
                insertionKey = "$checkpointId:$longTermHash",
            )?.let { queued.add(it) }
        }
        return queued
    }

    /** Queues the mutation repair when unfinished or broken mutation groups are left. */
    suspend fun checkHealth(): ConsolidationJobRow? {
        val batch = memoryStore.loadRecoveryBatch()
        // Nothing is queued when there are neither mutations nor generations to repair.
        if (batch.mutations.isEmpty() && batch.generations.isEmpty()) return null
        // For example, generations [3, 7] with latest 9 give 9; no generations and no latest give
        // 0.
        val generation = (batch.generations + listOfNotNull(batch.latestGeneration)).maxOrNull() ?: 0L
        return jobs.enqueueJob(
            jobId = "reconcile_memory_mutations",
            jobType = "memory-mutation-repair",
            payloadJson = "{}",
            stateGeneration = generation,
        )
    }

    /** Writes one diagnostics row with the number of jobs per status; returns the counts. */
    suspend fun writeDiagnostics(): Map<String, Int> {
        val counts = jobs.countByStatus()
        // For example, "pending=2,running=1"; the order follows the map's iteration order.
        val detail = counts.entries.joinToString(",") { it.key + "=" + it.value }
        journal.appendActivity("diagnostics", "completed", detail, null, null, "queue", clock.instant().epochSecond)
        return counts
    }
}
