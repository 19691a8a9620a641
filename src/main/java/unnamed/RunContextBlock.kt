/*
 * Runs one fixed read, picked by the kind given at construction, on the SQLite connection it is
 * invoked with, and returns the mapped result as Any?, so callers must cast by kind. Each prepared
 * statement is closed by use before the result returns. Any kind other than 9, 10 or 12 throws
 * IllegalArgumentException.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Argument-free reads of the history index: kind 9 the backfill checkpoint ("history_backfill")
 * or null, kind 10 the number of queued turns, kind 12 every eligible projection (by turn key).
 */
class RunContextBlock(private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        9 -> connection.prepare(
            "SELECT checkpoint_id, last_chat_id, last_user_message_id, projection_version, status, updated_at FROM chat_history_backfill_checkpoint WHERE checkpoint_id = ?"
        ).use { statement ->
            statement.bindText(1, "history_backfill")
            // A false step means no checkpoint row, so the answer is null. In a found row, the two
            // chat and message ids stay null when their columns are null, a null status becomes
            // "IDLE", and the long ids and version are narrowed to Int.
            if (!statement.step()) null
            else ChatHistoryBackfillCheckpointEntity(
                statement.getText(0),
                if (statement.isNull(1)) null else statement.getLong(1).toInt(),
                if (statement.isNull(2)) null else statement.getLong(2).toInt(),
                statement.getLong(3).toInt(),
                if (statement.isNull(4)) "IDLE" else statement.getText(4),
                statement.getLong(5),
            )
        }
        // COUNT(*) yields one row even on an empty queue, so this gives 0 there; the else 0 covers
        // only a step that finds no row.
        10 -> connection.prepare("SELECT COUNT(*) FROM chat_history_index_queue").use { statement ->
            if (statement.step()) statement.getLong(0).toInt() else 0
        }
        12 -> connection.prepare("SELECT * FROM chat_history_projection WHERE eligibility_state = ? ORDER BY turn_key").use { statement ->
            statement.bindText(1, "eligible")
            val rows = ArrayList<ChatHistoryProjection2>()
            // Rows are mapped one by one by ProjectionDao.readProjection in turn_key order; with
            // no eligible rows the answer is an empty list, not null.
            while (statement.step()) rows.add(ProjectionDao.readProjection(statement))
            rows
        }
        else -> throw IllegalArgumentException("Unknown history query kind $kind")
    }
}
