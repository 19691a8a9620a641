/*
 * Keeps a queue of maintenance jobs in the memory_maintenance_job table and moves each row through
 * pending, running and end states. Enqueue paths insert with INSERT OR IGNORE and read the stored
 * row back. claimNext leases one due job of a family. complete and fail act only while the caller
 * still holds the lease, whereas endRunning needs only the running status, and recoverOrphans
 * releases expired leases. Writes go through runInDatabase with the flags (false, true) and reads
 * with (true, false). The status updates written here bump row_version, and the optional metrics
 * receive only scheduling delays.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.time.Clock

/**
 * The memory-job store: the queue of memory maintenance jobs in the chat_v2 table
 * memory_maintenance_job. Jobs are keyed by job_id and deduplicated by idempotency_key; each job
 * belongs to a family ("semantic" for the model-driven consolidations, "repair" for mutation
 * repair, "index" for index sync) and families are leased one job at a time by the maintenance
 * worker. Times are epoch seconds, as the consolidator passes them.
 */
class JobScheduler3 @JvmOverloads constructor(
    private val db: RoomDatabase,
    private val metrics: Metrics? = null,
) {
    /**
     * Times come from clock.instant(), so the zone of the system clock never changes them.
     */
    private val clock: Clock = Clock.systemDefaultZone()

    /**
     * Returns whole epoch seconds; every timestamp written by this class comes from here or from a
     * caller's now.
     */
    private fun now(): Long = clock.instant().epochSecond

    /**
     * Queues a job of [type] under [jobId]; a job already stored under the same id or idempotency
     * key is left as it is. Returns the stored row (the existing one when deduplicated).
     */
    suspend fun enqueue(
        type: String,
        jobId: String,
        payloadJson: String,
        insertionKey: String = jobId,
        generation: Long = 0L,
        runAt: Long? = null,
    ): ConsolidationJobRow? {
        // Read once, so created_at, updated_at and the default run time all fall on the same
        // second.
        val now = now()
        // INSERT OR IGNORE leaves a clashing row untouched, so repeating the call changes nothing
        // stored.
        val row = runInDatabase(db, false, true) { connection ->
            insertJob(connection, jobId, type, insertionKey, payloadJson, now, runAt ?: now, familyOf(type), generation)
            // The key is looked up first. When another row holds insertionKey, that row is
            // returned; when only jobId clashed, the row under jobId is returned. The result is
            // null only if neither exists.
            findByKey(connection, insertionKey) ?: findById(connection, jobId)
        }
        // The delay is the run time minus now, floored at 0, and it is recorded even for a
        // deduplicated job: runAt = now + 60 gives 60, and a past runAt gives 0.
        metrics?.recordDelay(familyOf(type), maxOf((runAt ?: now) - now, 0L))
        return row
    }

    /**
     * Queues (or re-arms) the job [jobId]: a job not yet stored is inserted; a stored one that is
     * not running goes back to pending at the higher of its and [stateGeneration], so one repair
     * job covers every generation seen.
     */
    suspend fun enqueueJob(
        jobId: String,
        jobType: String,
        payloadJson: String,
        stateGeneration: Long,
    ): ConsolidationJobRow? {
        val now = now()
        val row = runInDatabase(db, false, true) { connection ->
            val existing = findById(connection, jobId)
            // A new job also uses jobId as its idempotency key.
            if (existing == null) {
                insertJob(connection, jobId, jobType, jobId, payloadJson, now, now, familyOf(jobType), stateGeneration)
            } else if (existing.status != "running") {
                // Re-arming resets attempts, clears the errors and makes the job due now.
                // generation keeps the larger value, so a stored 3 given 2 stays 3. The WHERE
                // repeats the running check, so the statement itself never resets a running job.
                update(
                    connection,
                    "UPDATE memory_maintenance_job SET status = 'pending', payload_json = ?, generation = MAX(generation, ?), " +
                        "attempts = 0, last_error = NULL, blocked_reason = NULL, next_run_at = ?, updated_at = ?, " +
                        "row_version = row_version + 1 WHERE job_id = ? AND status != 'running'",
                    payloadJson, stateGeneration, now, now, jobId,
                )
            }
            // Read after the write, so the caller sees the inserted row, the re-armed row or the
            // untouched running row.
            findById(connection, jobId)
        }
        // The delay is zero because inserted and re-armed jobs are both due now; it is recorded
        // even when a running job was left alone.
        metrics?.recordDelay(familyOf(jobType), 0L)
        return row
    }

    /**
     * Makes a waiting job due now; [error] is kept as its last error when given. Only pending or
     * retryable jobs are touched.
     */
    suspend fun retry(job: ConsolidationJobRow, error: String?): Boolean {
        val now = now()
        // A running, blocked or finished job matches no row, and the call returns false. COALESCE
        // keeps the old last_error when error is null.
        val changed = runInDatabase(db, false, true) { connection ->
            update(
                connection,
                "UPDATE memory_maintenance_job SET status = 'pending', next_run_at = ?, updated_at = ?, " +
                    "last_error = COALESCE(?, last_error), row_version = row_version + 1 " +
                    "WHERE job_id = ? AND status IN ('pending', 'failed_retryable')",
                now, now, error, job.jobId,
            )
        }
        // Uses the row's own family when it is set, and the family of its type otherwise.
        if (changed > 0) metrics?.recordDelay(job.family ?: familyOf(job.type), 0L)
        return changed > 0
    }

    /** The earliest future retry time of a retryable job, or null. */
    suspend fun nextRetryAt(now: Long): Long? = runInDatabase(db, true, false) { connection ->
        queryLong(
            connection,
            "SELECT MIN(next_run_at) FROM memory_maintenance_job WHERE status = 'failed_retryable' " +
                "AND next_run_at IS NOT NULL AND next_run_at > ?",
            now,
        )
    }

    /** The earliest future run time of a waiting job of [family], or null. */
    suspend fun nextRunAt(family: String, now: Long): Long? =
        runInDatabase(db, true, false, MemoryJobQuery(now, family, 0)) as Long?

    /** Whether a job of [family] is due at [now] (a semantic job only while no other one runs). */
    suspend fun hasDueJob(family: String, now: Long): Boolean =
        runInDatabase(db, true, false, MemoryJobQuery(now, family, 2)) == true

    /**
     * Whether the job [jobId] of type [jobType] stopped without finishing: failed, blocked,
     * cancelled, or still marked running with its lease lost.
     */
    suspend fun isJobInterrupted(jobId: String, jobType: String): Boolean {
        // A missing job, or one of a different type, counts as not interrupted.
        val job = findJob(jobId) ?: return false
        if (job.type != jobType) return false
        // A running job counts as interrupted only once its lease is dead; pending, succeeded and
        // other unlisted statuses do not count.
        return when (job.status) {
            "failed_retryable", "failed_terminal", "waiting_repair", "blocked", "cancelled" -> true
            "running" -> !hasLiveLease(job, now())
            else -> false
        }
    }

    /** Whether the job [jobId] is running under a lease that has not expired. */
    suspend fun isJobActive(jobId: String): Boolean {
        val job = findJob(jobId) ?: return false
        return job.status == "running" && hasLiveLease(job, now())
    }

    /** The type of the job [jobId], or null when no such job is stored. */
    suspend fun findJobType(jobId: String): String? = findJob(jobId)?.type

    /**
     * How a mutation written by the job [jobId] of type [jobType] is resolved: null when no job
     * of that type is stored under the id (the caller then treats it as an orphan).
     */
    suspend fun resolveJob(jobId: String, jobType: String): JobResolution? {
        val job = findJob(jobId) ?: return null
        if (job.type != jobType) return null
        return resolutionOf(job)
    }

    /** Resolution of a mutation whose job type is unknown: by the job row when one exists. */
    suspend fun resolveOrphanJob(jobId: String): JobResolution {
        val job = findJob(jobId) ?: return JobResolution.ORPHANED
        return resolutionOf(job)
    }

    /**
     * Only a running job with a live lease blocks resolution; pending, failed and finished jobs
     * all resolve.
     */
    private fun resolutionOf(job: ConsolidationJobRow): JobResolution =
        if (job.status == "running" && hasLiveLease(job, now())) JobResolution.SOURCE_ACTIVE
        else JobResolution.RESOLVED

    private fun hasLiveLease(job: ConsolidationJobRow, now: Long): Boolean {
        val owner = job.leaseOwner
        val expires = job.leaseExpiresAt
        // A lease is live only with a non-blank owner and an expiry strictly after now, so an
        // expiry of 1000 at now 1000 is already dead.
        return owner != null && owner.isNotBlank() && expires != null && expires > now
    }

    /** The job stored under [jobId], or null. */
    suspend fun findJob(jobId: String): ConsolidationJobRow? =
        runInDatabase(db, true, false) { connection -> findById(connection, jobId) }

    /** Jobs whose status is one of [statuses], oldest first. */
    suspend fun findJobsByStatus(statuses: List<String>): List<ConsolidationJobRow> =
        runInDatabase(db, true, false) { connection ->
            val marks = statuses.joinToString(",") { "?" }
            // One placeholder per status keeps the values bound rather than spliced into the SQL.
            // job_id breaks ties between equal created_at values, so the order is stable.
            queryRows(connection, "SELECT * FROM memory_maintenance_job WHERE status IN ($marks) ORDER BY created_at ASC, job_id ASC", *statuses.toTypedArray())
        }

    /** Number of jobs per status, for the diagnostics report. */
    suspend fun countByStatus(): Map<String, Int> = runInDatabase(db, true, false) { connection ->
        val statement = connection.prepare("SELECT status, COUNT(*) FROM memory_maintenance_job GROUP BY status")
        try {
            val counts = LinkedHashMap<String, Int>()
            while (statement.step()) {
                // A null status is counted under the empty string, and the counts are narrowed to
                // Int.
                counts[if (statement.isNull(0)) "" else statement.getText(0)] = statement.getLong(1).toInt()
            }
            counts
        } finally {
            statement.close()
        }
    }

    /**
     * Leases the oldest due job of [family] to [owner] until [leaseUntil]; null when nothing is
     * due or another worker claimed it first (the claim is a compare-and-set on row_version).
     */
    suspend fun claimNext(family: String, owner: String, now: Long, leaseUntil: Long): ConsolidationJobRow? {
        // Throws IllegalArgumentException before touching the database when the lease would not
        // outlast the claim time.
        require(leaseUntil > now) { "Memory maintenance lease must expire after claim time" }
        return runInDatabase(db, false, true) { connection ->
            val candidate = MemoryJobQuery(now, family, 1).invoke(connection) as ConsolidationJobRow?
            if (candidate == null) {
                null
            } else {
                // The candidate's lease owner and row_version are passed as the expected values. A
                // result other than 1 means the row changed after it was read.
                val claimed = ClaimFinalizer(owner, leaseUntil, now, candidate.jobId, family, candidate.leaseOwner, candidate.rowVersion).invoke(connection) as Int
                // Re-read so the caller gets the row with its new owner and row_version.
                if (claimed == 1) findById(connection, candidate.jobId) else null
            }
        }
    }

    /** Marks the leased job done with the final [status] ("succeeded", "superseded", ...). */
    suspend fun complete(job: ConsolidationJobRow, owner: String, status: String): Boolean {
        val now = now()
        // Matches only while the job is running under this owner, so a lost or already ended lease
        // returns false and changes nothing.
        return runInDatabase(db, false, true) { connection ->
            update(
                connection,
                "UPDATE memory_maintenance_job SET status = ?, last_error = NULL, blocked_reason = NULL, updated_at = ?, " +
                    "next_run_at = NULL, lease_owner = NULL, lease_expires_at = NULL, row_version = row_version + 1 " +
                    "WHERE job_id = ? AND status = 'running' AND lease_owner = ?",
                status, now, job.jobId, owner,
            )
        } == 1
    }

    /**
     * Ends the leased job as failed: retryable ones run again after [retryAt], others end as
     * "failed_terminal"; a [blockedReason] parks the job as "blocked" until it is re-armed.
     */
    suspend fun fail(job: ConsolidationJobRow, owner: String, error: String, retryAt: Long?, blockedReason: String? = null): Boolean {
        val now = now()
        // blockedReason wins over retryAt: with both given the status is blocked and next_run_at
        // is still set to retryAt; with neither, it is failed_terminal.
        val status = when {
            blockedReason != null -> "blocked"
            retryAt != null -> "failed_retryable"
            else -> "failed_terminal"
        }
        // The error text is cut to its first 2,000 characters, and started_at is cleared together
        // with the lease.
        val changed = runInDatabase(db, false, true) { connection ->
            update(
                connection,
                "UPDATE memory_maintenance_job SET status = ?, last_error = ?, blocked_reason = ?, started_at = NULL, updated_at = ?, " +
                    "next_run_at = ?, lease_owner = NULL, lease_expires_at = NULL, row_version = row_version + 1 " +
                    "WHERE job_id = ? AND status = 'running' AND lease_owner = ?",
                status, error.take(2_000), blockedReason, now, retryAt, job.jobId, owner,
            )
        }
        // Example: retryAt 1030 at now 1000 records a delay of 30.
        if (retryAt != null) metrics?.recordDelay(job.family ?: familyOf(job.type), maxOf(retryAt - now, 0L))
        return changed == 1
    }

    /** A running job whose work is done and stored (a context fold's segment): it succeeded. */
    suspend fun enqueue(job: ConsolidationJobRow): Boolean = endRunning(job, "succeeded", null, null, null)

    /**
     * Ends the running job [job] as its handler decided, without the lease owner: [status] with
     * [error] as last error, a [blockedReason] and the next run time ([retryAt], null: none). The
     * worker's own completion afterwards finds the job no longer running and changes nothing.
     */
    suspend fun endRunning(job: ConsolidationJobRow, status: String, error: String?, blockedReason: String?, retryAt: Long?): Boolean {
        val now = now()
        // There is no lease_owner check, so this ends the job whoever holds the lease. started_at
        // stays, and a null error clears last_error.
        val changed = runInDatabase(db, false, true) { connection ->
            update(
                connection,
                "UPDATE memory_maintenance_job SET status = ?, last_error = ?, blocked_reason = ?, updated_at = ?, next_run_at = ?, " +
                    "lease_owner = NULL, lease_expires_at = NULL, row_version = row_version + 1 " +
                    "WHERE job_id = ? AND status = 'running'",
                status, error?.take(2_000), blockedReason, now, retryAt, job.jobId,
            )
        }
        if (retryAt != null) metrics?.recordDelay(job.family ?: familyOf(job.type), maxOf(retryAt - now, 0L))
        return changed == 1
    }

    /**
     * Returns running jobs whose lease expired or has no owner (a killed process) to pending, at
     * most [limit] of them, and gives back how many were returned.
     */
    suspend fun recoverOrphans(now: Long, limit: Int): Int = runInDatabase(db, false, true) { connection ->
        @Suppress("UNCHECKED_CAST")
        val orphans = MemoryMaintenanceStore(now, limit, 1).transform(connection) as List<ConsolidationJobRow>
        var recovered = 0
        for (job in orphans) {
            // The first commit's guarded release: still running at the version read, under the same
            // (expired or missing) lease; the job then counts one more retry cycle.
            val released = MemoryStateUpdater("pending", "lease_expired", null, now, now, job.jobId, job.rowVersion, job.leaseOwner, now)
                .transform(connection) as Int
            // retry_cycle is bumped only for a row that the guarded release actually changed.
            if (released == 1) update(connection, "UPDATE memory_maintenance_job SET retry_cycle = retry_cycle + 1 WHERE job_id = ?", job.jobId)
            // Adds 0 for a job that changed after it was read, so the result counts only real
            // releases.
            recovered += released
        }
        recovered
    }

    private fun insertJob(
        connection: SQLiteConnection,
        jobId: String,
        type: String,
        idempotencyKey: String,
        payloadJson: String,
        now: Long,
        runAt: Long,
        family: String,
        generation: Long,
    ) {
        // The column list and the value list must stay in the same order, 21 entries each.
        val statement = connection.prepare(
            "INSERT OR IGNORE INTO `memory_maintenance_job` (`job_id`,`type`,`status`,`idempotency_key`,`payload_json`,`attempts`,`last_error`,`created_at`,`started_at`,`updated_at`,`next_run_at`,`family`,`generation`,`row_version`,`lease_owner`,`lease_expires_at`,`retry_cycle`,`blocked_reason`,`resolved_platform_uid`,`resolved_model_id`,`resolved_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
        )
        try {
            // A new row starts pending, with attempts, row_version and retry_cycle at 0, no lease
            // and no resolution data; next_run_at is runAt.
            bindAll(
                statement,
                jobId, type, "pending", idempotencyKey, payloadJson, 0L, null, now, null, now, runAt,
                family, generation, 0L, null, null, 0L, null, null, null, null,
            )
            // A row ignored because of a clashing key is not an error; the callers read back
            // whatever row is stored.
            statement.step()
        } finally {
            statement.close()
        }
    }

    /**
     * The helpers take an open connection, so they run inside the caller's runInDatabase call.
     * familyOf sends null and unknown types to semantic.
     */
    companion object {
        /** The lease family of a job type. */
        @JvmStatic
        fun familyOf(type: String?): String = when (type) {
            "memory-mutation-repair", "reconcile_memory_mutations" -> "repair"
            "sync_memory_index", "memory_index_health_check" -> "index"
            else -> "semantic"
        }

        internal fun bindAll(statement: SQLiteStatement, vararg values: Any?) {
            // Parameters are 1-based, so value i binds at i + 1. Example: ("a", 3, true) binds
            // text at 1, 3 at 2 and 1 at 3.
            values.forEachIndexed { i, value ->
                val index = i + 1
                // Int and Float are widened, Boolean is stored as 1 or 0, and any other type is
                // bound as its toString text.
                when (value) {
                    null -> statement.bindNull(index)
                    is String -> statement.bindText(index, value)
                    is Int -> statement.bindLong(index, value.toLong())
                    is Long -> statement.bindLong(index, value)
                    is Boolean -> statement.bindLong(index, if (value) 1L else 0L)
                    is Double -> statement.bindDouble(index, value)
                    is Float -> statement.bindDouble(index, value.toDouble())
                    is ByteArray -> statement.bindBlob(index, value)
                    else -> statement.bindText(index, value.toString())
                }
            }
        }

        internal fun update(connection: SQLiteConnection, sql: String, vararg values: Any?): Int {
            val statement = connection.prepare(sql)
            try {
                bindAll(statement, *values)
                // Stepped once; the statement is closed in finally even when binding or stepping
                // throws.
                statement.step()
            } finally {
                statement.close()
            }
            // Callers treat this as the number of rows changed, as in their checks against 1.
            return FlingUtils.changeCount(connection)
        }

        internal fun queryLong(connection: SQLiteConnection, sql: String, vararg values: Any?): Long? {
            val statement = connection.prepare(sql)
            try {
                bindAll(statement, *values)
                // Both "no row" and a NULL value give null, so MIN over no matching rows gives
                // null.
                return if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
            } finally {
                statement.close()
            }
        }

        internal fun findById(connection: SQLiteConnection, jobId: String): ConsolidationJobRow? =
            queryRows(connection, "SELECT * FROM memory_maintenance_job WHERE job_id = ? LIMIT 1", jobId).firstOrNull()

        internal fun findByKey(connection: SQLiteConnection, key: String): ConsolidationJobRow? =
            queryRows(connection, "SELECT * FROM memory_maintenance_job WHERE idempotency_key = ? LIMIT 1", key).firstOrNull()

        /** Reads memory_maintenance_job rows by column name. */
        internal fun queryRows(connection: SQLiteConnection, sql: String, vararg values: Any?): List<ConsolidationJobRow> {
            val st = connection.prepare(sql)
            try {
                bindAll(st, *values)
                // Column indexes are looked up by name once, before stepping. A negative index
                // reads as null, so a missing column does not fail the read.
                fun col(name: String) = StatementUtil.columnIndex(st, name)
                fun text(i: Int): String? = if (i < 0 || st.isNull(i)) null else st.getText(i)
                fun long(i: Int): Long? = if (i < 0 || st.isNull(i)) null else st.getLong(i)
                val id = col("job_id"); val type = col("type"); val status = col("status"); val key = col("idempotency_key")
                val payload = col("payload_json"); val attempts = col("attempts"); val error = col("last_error")
                val created = col("created_at"); val started = col("started_at"); val updated = col("updated_at")
                val nextRun = col("next_run_at"); val family = col("family"); val generation = col("generation")
                val version = col("row_version"); val owner = col("lease_owner"); val expires = col("lease_expires_at")
                val cycle = col("retry_cycle"); val blocked = col("blocked_reason"); val platform = col("resolved_platform_uid")
                val model = col("resolved_model_id"); val resolved = col("resolved_at")
                // Absent counters and times default to 0 where the row type needs a number:
                // attempts, created_at, updated_at, generation, row_version and retry_cycle.
                val rows = ArrayList<ConsolidationJobRow>()
                while (st.step()) {
                    rows.add(
                        ConsolidationJobRow(
                            text(id), text(type), text(status), text(key), text(payload), (long(attempts) ?: 0L).toInt(),
                            text(error), long(created) ?: 0L, long(started), long(updated) ?: 0L, long(nextRun),
                            text(family), long(generation) ?: 0L, long(version) ?: 0L, text(owner), long(expires),
                            (long(cycle) ?: 0L).toInt(), text(blocked), text(platform), text(model), long(resolved),
                        ),
                    )
                }
                return rows
            } finally {
                st.close()
            }
        }
    }
}
