package unnamed

/**
 * Closes the activity-log rows (memory_activity_log) of the job [jobId] that are still open:
 * they are marked completed at [now]. Returns how many rows were closed.
 */
suspend fun CheckpointLog.finalizeCheckpoint(jobId: String, now: Long): Int =
    runInDatabase(db, false, true) { connection ->
        JobScheduler3.update(
            connection,
            "UPDATE memory_activity_log SET status = 'completed', completed_at = ?, updated_at = ?, " +
                "row_version = COALESCE(row_version, 0) + 1 WHERE job_id = ? AND completed_at IS NULL",
            now, now, jobId,
        )
    }

/**
 * Appends one activity-log row (memory_activity_log) for the maintenance [category] ("diagnostics",
 * "maintenance", ...) and gives back its id. Its batch is the job's id, else its own id (the entity's batch_id is never null).
 */
suspend fun CheckpointLog.appendActivity(
    category: String,
    status: String,
    detail: String?,
    jobId: String?,
    jobType: String?,
    phase: String?,
    now: Long,
): String {
    // The random id is unique per row. It also serves as the batch_id when jobId is null, so
    // batch_id is never null.
    val logId = "memory-log-" + java.util.UUID.randomUUID().toString()
    runInDatabase(db, false, true) { connection ->
        JobScheduler3.update(
            connection,
            "INSERT INTO memory_activity_log (log_id, batch_id, category, status, attempt, retry_cycle, turn_count, operation_count, " +
                "detail, started_at, completed_at, updated_at, job_id, job_type, phase, input_count, row_version) " +
                "VALUES (?, ?, ?, ?, 0, 0, 0, 0, ?, ?, ?, ?, ?, ?, ?, 0, 0)",
            logId, jobId ?: logId, category, status, detail, now, now, now, jobId, jobType, phase,
        )
    }
    // The id is returned after the insert has finished, so a caller can use it to look the row up
    // at once.
    return logId
}

/**
 * The activity log's newest rows (at most 200, newest first; McpQueryTask mode 27): the memory screen's history, read
 * again each time the activity log or MEMORY.md's record (memory_corpus_state) changes.
 */
@Suppress("UNCHECKED_CAST")
fun CheckpointLog.observeRecentActivity(): kotlinx.coroutines.flow.Flow<List<MemoryActivityLog>> =
    observeInDatabase(db, false, arrayOf("memory_activity_log", "memory_corpus_state")) { connection -> McpQueryTask(27).transform(connection) as List<MemoryActivityLog> }

/**
 * Keys of the chat's unclaimed pending turns that a context compaction just dropped from the
 * prompt: the oldest [removedTurnCount] of them (empty when none wait).
 */
suspend fun CheckpointLog.loadCompactedTurns(chatId: Int, removedTurnCount: Int): List<String> {
    // A zero or negative count returns an empty list without touching the database. SQLite reads a
    // negative LIMIT as no limit, so without this guard every unclaimed turn would come back.
    if (removedTurnCount <= 0) return emptyList()
    // Ordering by completed_at and then user_message_id gives a stable oldest-first order even
    // when two turns share a timestamp.
    return runInDatabase(db, true, false) { connection ->
        val st = connection.prepare(
            "SELECT turn_key FROM memory_pending_turn WHERE chat_id = ? AND claimed_job_id IS NULL " +
                "ORDER BY completed_at ASC, user_message_id ASC LIMIT ?",
        )
        try {
            // chatId binds to index 1 and removedTurnCount to index 2, matching the order of the
            // placeholders.
            JobScheduler3.bindAll(st, chatId, removedTurnCount)
            val keys = ArrayList<String>()
            // One key is taken per row, in oldest-first order. The list holds at most
            // removedTurnCount keys.
            while (st.step()) keys.add(st.getText(0))
            keys
        } finally {
            // The statement is closed on every path, including when binding or stepping throws.
            st.close()
        }
    }
}

/**
 * Drops pending turns older than the retention ([retentionSeconds], 30 days) whose batch has no
 * job waiting or running; returns how many were dropped.
 */
suspend fun CheckpointLog.discardStaleTurns(now: Long, retentionSeconds: Long = 30L * 24 * 3600): Int =
    runInDatabase(db, false, true) { connection ->
        JobScheduler3.update(
            connection,
            "DELETE FROM memory_pending_turn WHERE completed_at < ? AND (claimed_job_id IS NULL OR NOT EXISTS (" +
                "SELECT 1 FROM memory_maintenance_job AS j WHERE j.idempotency_key = memory_pending_turn.claimed_job_id " +
                "AND j.status IN ('pending', 'running', 'failed_retryable')))",
            now - retentionSeconds,
        )
    }
