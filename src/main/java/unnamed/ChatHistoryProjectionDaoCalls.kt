package unnamed

import androidx.sqlite.SQLiteConnection

/*
 * The queries and writes of the chat history index DAO (ProjectionDao): each runs its block on a
 * chat_v2 connection (the writes are the Kotlin form of TaskDispatcher cases 16, 19 and 21).
 * They stand apart from the class so that the DAO class itself needs only its insert adapters.
 */

/** The index state row ("history"), or null before the first write. */
suspend fun ProjectionDao.queryAll(): ChatHistoryIndexState? =
    runInDatabase(database, true, false, RowMapper(13)) as ChatHistoryIndexState?

/** Writes the index state row, replacing the stored one. */
suspend fun ProjectionDao.insertAll(state: ChatHistoryIndexState) {
    // store3 is the state table's adapter; the flag pair false, true is what every write here
    // passes, while the queries pass true, false.
    runInDatabase(database, false, true) { connection: SQLiteConnection -> store3.insert(connection, state) }
}

/** The projection of one turn, or null. */
suspend fun ProjectionDao.queryByKey(turnKey: String): ChatHistoryProjection2? =
    runInDatabase(database, true, false, DbOperationTask(turnKey, 7)) as ChatHistoryProjection2?

/**
 * Queues a turn for indexing at requestedAt; a turn already queued is replaced, so it is
 * indexed once with the newest request time. Turn keys end in ":user:<user message id>".
 */
suspend fun ProjectionDao.enqueue(turnKey: String, chatId: Int, requestedAt: Long) {
    // Example: "3:user:42" gives 42. A key without ":user:", or with a tail that is not a number,
    // gives 0.
    val userMessageId = turnKey.substringAfterLast(":user:", "").toIntOrNull() ?: 0
    // Every entry is queued with operation "UPSERT" and a final 0, whatever was queued for the
    // turn before.
    val entry = ChatHistoryIndexQueueEntity(turnKey, chatId, userMessageId, "UPSERT", requestedAt, 0)
    runInDatabase(database, false, true) { connection: SQLiteConnection -> store1.insert(connection, entry) }
}

/** Writes the backfill checkpoint, replacing the stored one. */
suspend fun ProjectionDao.saveBatch(checkpoint: ChatHistoryBackfillCheckpointEntity) {
    runInDatabase(database, false, true) { connection: SQLiteConnection -> store2.insert(connection, checkpoint) }
}

/** Removes the projection of a turn (none stored is fine). */
suspend fun ProjectionDao.deleteProjection(turnKey: String) {
    runInDatabase(database, false, true, DbOperationTask(turnKey, 4))
}

/** Removes a turn from the queue. */
suspend fun ProjectionDao.deleteQueued(turnKey: String) {
    runInDatabase(database, false, true, DbOperationTask(turnKey, 6))
}

/** Stores a turn's new projection (version 1, as [ChatHistoryProjection] was built: eligible). */
suspend fun ProjectionDao.upsertProjection(projection: ChatHistoryProjection) = upsertProjection(
    ChatHistoryProjection2(
        0L, projection.turnKey, projection.chatId, projection.userMessageId, projection.assistantMessageId, projection.assistantPlatformUid,
        projection.title, projection.userContent, projection.assistantContent, projection.searchTerms, projection.contentHash, 1,
        projection.eligibilityState, projection.createdAt, projection.updatedAt,
    ),
)

/**
 * Stores a turn's projection: a turn seen before keeps its projection id and gets the new
 * values, a new turn gets a new id.
 */
suspend fun ProjectionDao.upsertProjection(projection: ChatHistoryProjection2) {
    // The lookup and the insert or update run in one block on the same connection, so both see the
    // same row.
    runInDatabase(database, false, true) { connection: SQLiteConnection ->
        val existing = DbOperationTask(projection.turnKey, 7).transform(connection) as ChatHistoryProjection2?
        if (existing == null) {
            // A new turn goes through the insert adapter with the id it was built with (0 from the
            // ChatHistoryProjection path).
            store0.insert(connection, projection)
        } else {
            // turn_key, projection_id and created_at are not in the SET list, so a seen turn keeps
            // its key, its id and its first creation time.
            val statement = connection.prepare(
                "UPDATE chat_history_projection SET chat_id = ?, user_message_id = ?, assistant_message_id = ?, assistant_platform_uid = ?, title = ?, user_content = ?, assistant_content = ?, search_terms = ?, content_hash = ?, projection_version = ?, eligibility_state = ?, updated_at = ? WHERE projection_id = ?"
            )
            // try/finally closes the statement even when a bind or step throws.
            try {
                // Bind indexes are 1-based and follow the placeholder order of the SQL above;
                // reordering either side breaks the update.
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
                // The row is matched by the stored id found above, not by the turn key.
                statement.bindLong(13, existing.projectionId)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}

