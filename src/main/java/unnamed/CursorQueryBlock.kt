/*
 * Reads up to limit chat ids greater than afterChatId from chats_v2 on the given SQLite
 * connection. It returns them as an ascending list of Int.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

/** The next [limit] chat ids after [afterChatId], in id order (kind 0, the backfill cursor). */
class CursorQueryBlock(private val afterChatId: Int, private val limit: Int, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        // Any kind other than 0 throws IllegalArgumentException before a statement is prepared.
        require(kind == 0) { "Unknown cursor query kind $kind" }
        return connection.prepare("SELECT chat_id FROM chats_v2 WHERE chat_id > ? ORDER BY chat_id LIMIT ?").use { statement ->
            statement.bindLong(1, afterChatId.toLong())
            statement.bindLong(2, limit.toLong())
            val ids = ArrayList<Int>()
            while (statement.step()) ids.add(statement.getLong(0).toInt())
            ids
        }
    }
}
