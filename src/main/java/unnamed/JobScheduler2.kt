package unnamed

import androidx.room.util.performSuspending
import java.util.UUID

/**
 * Writes the outcomes of memory work to the activity log (memory_activity_log, on the log DAO's
 * database): each call appends one finished row for [category] ("memory_toggle", ...) with its
 * status ("skipped", "failed", ...) and detail, tied to the job when a job id is given. [leases] is
 * the job-lease DAO the graph hands along with it.
 */
class JobScheduler2(
    @JvmField val activityLog: RequestSender,
    @JvmField val leases: LeaseManager,
) {
    /** Appends the row and gives back its log id. */
    suspend fun logOutcome(jobId: String?, category: String, status: String, detail: String?): String {
        // Epoch seconds; started, completed and updated all get this one instant, since the row is
        // written already finished.
        val now = System.currentTimeMillis() / 1000L
        // A random id, so every call appends a new row and none replaces another.
        val logId = "memory-log-" + UUID.randomUUID().toString()
        // A writable transaction around the single insert.
        performSuspending(activityLog.transport, false, true) { connection ->
            connection.prepare(
                "INSERT INTO memory_activity_log (log_id, category, status, attempt, retry_cycle, turn_count, operation_count, " +
                    "detail, started_at, completed_at, updated_at, job_id, job_type, phase, input_count, row_version, batch_id) " +
                    "VALUES (?, ?, ?, 0, 0, 0, 0, ?, ?, ?, ?, ?, NULL, NULL, 0, 0, ?)"
            ).use { statement ->
                statement.bindText(1, logId)
                statement.bindText(2, category)
                statement.bindText(3, status)
                // A null detail is stored as SQL NULL, not as text.
                if (detail == null) statement.bindNull(4) else statement.bindText(4, detail)
                statement.bindLong(5, now)
                statement.bindLong(6, now)
                statement.bindLong(7, now)
                // Without a job the row stays unlinked, and batch_id falls back to the row's own
                // id below.
                if (jobId == null) statement.bindNull(8) else statement.bindText(8, jobId)
                // The batch is the job's id, else the row's own id (the entity's batch_id is never null).
                statement.bindText(9, jobId ?: logId)
                // One step runs the insert; no row comes back.
                statement.step()
            }
        }
        return logId
    }
}
