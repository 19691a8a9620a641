package unnamed

import android.util.Log
import java.time.Clock
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Works the memory maintenance queue (memory_maintenance_job): leases the due jobs family by
 * family, runs each through the handler of its type and records the outcome. Failed attempts are
 * retried with a growing delay, up to [MAX_ATTEMPTS]; a type without a handler is parked as
 * blocked ("no_handler") until it is re-armed. Between rounds the worker sleeps until the next
 * job is due or [Metrics] signals new work.
 */
class MemoryMaintenanceWorker(
    private val jobs: JobScheduler3,
    private val metrics: Metrics,
    private val scope: CoroutineScope,
    private val handlers: Map<String, MemoryJobHandler>,
    private val clock: Clock = Clock.systemDefaultZone(),
) : MemoryMaintenanceStartupCoordinator.MaintenanceWorker {
    /**
     * Unique per worker instance. Claims, completions and failures are all made under this owner.
     */
    private val owner = "memory-worker-" + UUID.randomUUID().toString()
    private val started = AtomicBoolean(false)

    override suspend fun recoverOrphanedQueueItems() {
        val now = clock.instant().epochSecond
        var recovered = 0
        // Repeats until a batch comes back short. For example, 250 orphans take batches of 100,
        // 100 and 50; exactly 200 take one more call returning 0.
        do {
            val batch = jobs.recoverOrphans(now, ORPHAN_BATCH)
            recovered += batch
        } while (batch == ORPHAN_BATCH)
        if (recovered > 0) metrics.recordDelay("repair", 0L)
    }

    override suspend fun startProcessing() {
        if (!started.compareAndSet(false, true)) return
        scope.launch {
            while (true) {
                // Read before the round, so a change signalled during the round ends the following
                // wait at once.
                val seen = metrics.changes.value
                try {
                    runDueJobs()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    logWarning("memory maintenance round failed", e)
                }
                val waitSeconds = nextWaitSeconds()
                // Whichever comes first ends the wait: the timeout (null result) or a changed
                // value.
                withTimeoutOrNull(waitSeconds * 1000L) { metrics.changes.first { it != seen } }
            }
        }
    }

    /** Runs every job that is due now, repair and index before semantic work; returns how many ran. */
    suspend fun runDueJobs(): Int {
        var ran = 0
        for (family in FAMILIES) {
            while (true) {
                val now = clock.instant().epochSecond
                // now is re-read per claim because earlier jobs take time. Each lease runs
                // LEASE_SECONDS (600) from its claim. A family is drained before the next one
                // starts.
                val job = jobs.claimNext(family, owner, now, now + LEASE_SECONDS) ?: break
                runJob(job)
                ran++
            }
        }
        return ran
    }

    private suspend fun runJob(job: ConsolidationJobRow) {
        val handler = handlers[job.type]
        if (handler == null) {
            // A null retry time means the job gets no scheduled retry.
            jobs.fail(job, owner, "no handler for memory job type ${job.type}", null, "no_handler")
            return
        }
        try {
            val status = handler.run(job)
            jobs.complete(job, owner, status)
        } catch (e: CancellationException) {
            // The failure is recorded before rethrowing so the cancellation still propagates.
            jobs.fail(job, owner, "cancelled", clock.instant().epochSecond)
            throw e
        } catch (e: Throwable) {
            val now = clock.instant().epochSecond
            // For example, attempts 2 give now + 240 s. From MAX_ATTEMPTS (5) on, retryAt is null
            // and no retry is scheduled.
            val retryAt = if (job.attempts < MAX_ATTEMPTS) now + backoffSeconds(job.attempts) else null
            jobs.fail(job, owner, e.message ?: e.javaClass.name, retryAt)
        }
    }

    private suspend fun nextWaitSeconds(): Long {
        val now = clock.instant().epochSecond
        var next: Long? = null
        for (family in FAMILIES) {
            val at = jobs.nextRunAt(family, now) ?: continue
            if (next == null || at < next) next = at
        }
        val until = next?.let { it - now } ?: IDLE_SECONDS
        // A job already overdue gives a negative value and clamps to 1 s; no due job gives
        // IDLE_SECONDS (900).
        return until.coerceIn(1L, IDLE_SECONDS)
    }

    private fun logWarning(message: String, e: Throwable) {
        try {
            Log.w("MemoryMaintenance", message, e)
        } catch (ignored: Throwable) {
        }
    }

    companion object {
        @JvmField val FAMILIES = listOf("repair", "index", "semantic")
        const val LEASE_SECONDS = 600L
        const val IDLE_SECONDS = 900L
        const val MAX_ATTEMPTS = 5
        const val ORPHAN_BATCH = 100

        /** 60 s doubled per attempt, at most six hours. */
        @JvmStatic
        fun backoffSeconds(attempts: Int): Long = minOf(60L shl attempts.coerceIn(0, 10), 6 * 3600L)
    }
}
