/*
 * Inserts one folded context segment row into context_checkpoint_segment in a write transaction
 * and returns its row id. The INSERT and the following SELECT last_insert_rowid() run on the same
 * connection inside the one performSuspending block. SQLite reports the last inserted row per
 * connection, so moving the id query to another connection would not return this insert's id.
 */
package unnamed

import androidx.room.util.performSuspending

/**
 * Writes context checkpoint segments (context_checkpoint_segment) on the checkpoint DAO's
 * database. ChatRepository.loadEntries reads them back, oldest range first.
 */
class CheckpointSegmentDao(private val config: ApiConfig) {
    /** Stores a folded segment; gives back its segment id. */
    suspend fun insert(record: ExecutionRecord): Long =
        performSuspending(config.database, false, true) { connection ->
            connection.prepare(
                "INSERT INTO context_checkpoint_segment (chat_id, platform_uid, start_user_message_id, end_user_message_id, " +
                    "summary, source_turns_hash, estimated_tokens, created_at, updated_at) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)"
            ).use { statement ->
                statement.bindLong(1, record.chainId.toLong())
                // Bind positions 1 to 9 follow the INSERT's column list in order, and the Int
                // fields are widened with toLong for bindLong.
                statement.bindText(2, record.platformType)
                statement.bindLong(3, record.rangeStart.toLong())
                statement.bindLong(4, record.rangeEnd.toLong())
                statement.bindText(5, record.content)
                statement.bindText(6, record.sourceFingerprint)
                statement.bindLong(7, record.estimatedInputTokens.toLong())
                statement.bindLong(8, record.createdAt)
                statement.bindLong(9, record.lastModifiedAt)
                statement.step()
            }
            // Reads the rowid of the insert just stepped, or gives 0 when the query returns no
            // row.
            connection.prepare("SELECT last_insert_rowid()").use { statement ->
                if (statement.step()) statement.getLong(0) else 0L
            }
        }
}
