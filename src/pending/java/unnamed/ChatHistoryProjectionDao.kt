package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * chat_v2 DAO of the chat history index (DaoFactory index 7): the projection rows, the queue of
 * turns to (re)index, the backfill checkpoint, the index state row, the embedding cache and the
 * vector snapshot with its entries. store0..store6 are the insert adapters of those tables
 * (EntityInsertionAdapter kinds 0..6); the Java blocks (TaskDispatcher 16..21) write through them.
 */
class ProjectionDao(@JvmField val database: RoomDatabase) {
    @JvmField val db: RoomDatabase = database
    @JvmField val store0 = EntityInsertionAdapter(0)
    @JvmField val store1 = EntityInsertionAdapter(1)
    @JvmField val store2 = EntityInsertionAdapter(2)
    @JvmField val store3 = EntityInsertionAdapter(3)
    @JvmField val store4 = EntityInsertionAdapter(4)
    @JvmField val store5 = EntityInsertionAdapter(5)
    @JvmField val store6 = EntityInsertionAdapter(6)

    /** The index state row ("history"), or null before the first write. */
    suspend fun queryAll(): ChatHistoryIndexState? =
        performSuspending(database, true, false, RowMapper(13)) as ChatHistoryIndexState?

    /** Writes the index state row, replacing the stored one. */
    suspend fun insertAll(state: ChatHistoryIndexState) {
        performSuspending(database, false, true, TaskDispatcher(this, state, 19))
    }

    /** The projection of one turn, or null. */
    suspend fun queryByKey(turnKey: String): ChatHistoryProjection2? =
        performSuspending(database, true, false, DbOperationTask(turnKey, 7)) as ChatHistoryProjection2?

    /**
     * Queues a turn for indexing at requestedAt; a turn already queued is replaced, so it is
     * indexed once with the newest request time. Turn keys end in ":user:<user message id>".
     */
    suspend fun enqueue(turnKey: String, chatId: Int, requestedAt: Long) {
        val userMessageId = turnKey.substringAfterLast(":user:", "").toIntOrNull() ?: 0
        val entry = ChatHistoryIndexQueueEntity(turnKey, chatId, userMessageId, "UPSERT", requestedAt, 0)
        performSuspending(database, false, true, TaskDispatcher(this, entry, 21))
    }

    /** Writes the backfill checkpoint, replacing the stored one. */
    suspend fun saveBatch(checkpoint: ChatHistoryBackfillCheckpointEntity) {
        performSuspending(database, false, true, TaskDispatcher(this, checkpoint, 16))
    }

    /** Removes the projection of a turn (none stored is fine). */
    suspend fun deleteProjection(turnKey: String) {
        performSuspending(database, false, true, DbOperationTask(turnKey, 4))
    }

    /** Removes a turn from the queue. */
    suspend fun deleteQueued(turnKey: String) {
        performSuspending(database, false, true, DbOperationTask(turnKey, 6))
    }

    /**
     * Stores a turn's projection: a turn seen before keeps its projection id and gets the new
     * values, a new turn gets a new id.
     */
    suspend fun upsertProjection(projection: ChatHistoryProjection2) {
        performSuspending(database, false, true) { connection: SQLiteConnection ->
            val existing = DbOperationTask(projection.turnKey, 7).transform(connection) as ChatHistoryProjection2?
            if (existing == null) {
                store0.insert(connection, projection)
            } else {
                val statement = connection.prepare(
                    "UPDATE chat_history_projection SET chat_id = ?, user_message_id = ?, assistant_message_id = ?, assistant_platform_uid = ?, title = ?, user_content = ?, assistant_content = ?, search_terms = ?, content_hash = ?, projection_version = ?, eligibility_state = ?, updated_at = ? WHERE projection_id = ?"
                )
                try {
                    statement.bindLong(1, projection.chatId.toLong())
                    statement.bindLong(2, projection.userMessageId.toLong())
                    statement.bindLong(3, projection.assistantMessageId.toLong())
                    statement.bindText(4, projection.assistantPlatformUid)
                    statement.bindText(5, projection.title)
                    statement.bindText(6, projection.userContent)
                    statement.bindText(7, projection.assistantContent)
                    statement.bindText(8, projection.searchTerms)
                    statement.bindText(9, projection.contentHash)
                    statement.bindLong(10, projection.projectionVersion.toLong())
                    statement.bindText(11, projection.eligibilityState)
                    statement.bindLong(12, projection.updatedAt)
                    statement.bindLong(13, existing.projectionId)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }
}
