/*
 * Deletes the messages_v2 row of each given message through one prepared statement reused for
 * every id. An empty list deletes nothing and returns Unit.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

/** Deletes stored messages (messages_v2 rows, by id) on a connection. */
class MessageDeleteBlock(private val messages: List<MessageV2>) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val statement = connection.prepare("DELETE FROM messages_v2 WHERE message_id = ?")
        try {
            for (message in messages) {
                statement.bindLong(1, message.messageId.toLong())
                statement.step()
                // reset lets the same statement be bound and run again for the next id.
                statement.reset()
            }
        } finally {
            statement.close()
        }
        return kotlin.Unit
    }
}
