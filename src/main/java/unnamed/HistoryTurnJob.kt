/*
 * Runs a job chosen by kind: kind 0 finalizes a checkpoint in the owner's log, while any other
 * kind writes the current history vector snapshot and then marks the index state READY.
 */
package unnamed

class HistoryTurnJob(private val kind: Int, private val timestamp: Long, private val owner: Any, private val payload: Any) {
    suspend fun run(): Any? {
        if (kind == 0) {
            return (owner as CheckpointLog).finalizeCheckpoint(payload as String, timestamp)
        }
        val store = owner as EmbeddingStore
        val state = payload as ChatHistoryIndexState
        runInDatabase(store.projectionDao.db, false, true, RowMapper(11))
        val projectionDao = store.projectionDao
        // A missing projection hash is stored as an empty string.
        val snapshot = ChatHistoryVectorSnapshotEntity(
            "current",
            state.revision,
            state.contentHash ?: "",
            "",
            0,
            "history-turn-v1",
            1,
            0,
            timestamp,
        )
        runInDatabase(projectionDao.db, false, true, TaskDispatcher(projectionDao, snapshot, 17))
        // Runs only after the snapshot write returns, so indexedRevision catches up to revision
        // and status becomes READY with the job's timestamp.
        store.projectionDao.insertAll(
            state.copy(indexedRevision = state.revision, status = "READY", updatedAt = timestamp)
        )
        return Unit
    }
}
