/*
 * Runs one read on a SQLite connection, chosen by kind, with arg as the only bound value: a chat
 * id for kinds 0 and 3, and a row limit for kinds 1 and 2. Each branch prepares a statement, steps
 * through every row into a fresh list and returns that list. use closes the statement even when
 * reading throws.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Reads of the history index by an int argument: kind 0 and 3 the projections of chat [arg]
 * (ChatHistoryProjection2, by turn key), kind 1 the first [arg] queued turns (oldest request
 * first), kind 2 the first [arg] chat ids.
 */
class MembersQueryBlock(private val arg: Int, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        0, 3 -> connection.prepare("SELECT * FROM chat_history_projection WHERE chat_id = ? ORDER BY turn_key").use { statement ->
            statement.bindLong(1, arg.toLong())
            val rows = ArrayList<ChatHistoryProjection2>()
            while (statement.step()) rows.add(ProjectionDao.readProjection(statement))
            rows
        }
        // requested_at orders the queue and turn_key breaks ties. Columns are read by position, so
        // this SELECT list must keep the order of indices 0 to 5 used below.
        1 -> connection.prepare(
            "SELECT turn_key, chat_id, user_message_id, operation_hint, requested_at, attempt_count FROM chat_history_index_queue ORDER BY requested_at, turn_key LIMIT ?"
        ).use { statement ->
            statement.bindLong(1, arg.toLong())
            val rows = ArrayList<ChatHistoryIndexQueueEntity>()
            while (statement.step()) {
                // A null operation_hint is read as UPSERT, and the integer columns are narrowed
                // with toInt().
                rows.add(
                    ChatHistoryIndexQueueEntity(
                        statement.getText(0), statement.getLong(1).toInt(), statement.getLong(2).toInt(),
                        if (statement.isNull(3)) "UPSERT" else statement.getText(3), statement.getLong(4), statement.getLong(5).toInt(),
                    )
                )
            }
            rows
        }
        2 -> connection.prepare("SELECT chat_id FROM chats_v2 ORDER BY chat_id LIMIT ?").use { statement ->
            statement.bindLong(1, arg.toLong())
            val ids = ArrayList<Int>()
            while (statement.step()) ids.add(statement.getLong(0).toInt())
            ids
        }
        else -> throw IllegalArgumentException("Unknown history query kind $kind")
    }
}
