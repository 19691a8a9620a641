/*
 * Reads all messages of one chat from the messages table as ChatMessage objects, oldest first, on
 * the connection it is given. invoke prepares one statement and binds chatId. It then resolves
 * every column index by name and steps through the rows to build the list. The statement is closed
 * whether the read finishes or throws.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import cn.bellaza.chatwithchat.data.database.ChatMessage

/**
 * A read of the legacy "chat" database's messages DAO ([dao]) for one chat, run on a connection:
 * [kind] 1 reads the messages of chat [chatId], oldest first, with the provider they came from
 * parsed from its stored name.
 */
class IntDaoBlock(
    private val chatId: Int,
    private val kind: Int,
    private val dao: ProviderParser,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        // Any kind other than 1 fails with IllegalArgumentException before a statement is
        // prepared, so there is nothing to close.
        require(kind == 1) { "Unknown DAO block kind $kind" }
        // message_id breaks ties between messages that share a created_at, so the order is the
        // same on every read.
        val statement = connection.prepare("SELECT * FROM messages WHERE chat_id = ? ORDER BY created_at ASC, message_id ASC")
        try {
            statement.bindLong(1, chatId.toLong())
            // Indexes are looked up once, before the first step, and reused for every row.
            val idIndex = CursorUtil.getColumnIndexOrThrow(statement, "message_id")
            val chatIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "chat_id")
            val contentIndex = CursorUtil.getColumnIndexOrThrow(statement, "content")
            val imageIndex = CursorUtil.getColumnIndexOrThrow(statement, "image_data")
            val linkedIndex = CursorUtil.getColumnIndexOrThrow(statement, "linked_message_id")
            val platformIndex = CursorUtil.getColumnIndexOrThrow(statement, "platform_type")
            val createdAtIndex = CursorUtil.getColumnIndexOrThrow(statement, "created_at")
            val messages = ArrayList<ChatMessage>()
            while (statement.step()) {
                // A null content becomes an empty string, while a null image_data or platform_type
                // stays null. Non-null platform_type text is turned into a provider by
                // ConversationStore.providerFromString. Ids are read as longs and narrowed to Int.
                messages.add(
                    ChatMessage(
                        statement.getLong(idIndex).toInt(),
                        statement.getLong(chatIdIndex).toInt(),
                        if (statement.isNull(contentIndex)) "" else statement.getText(contentIndex),
                        if (statement.isNull(imageIndex)) null else statement.getText(imageIndex),
                        statement.getLong(linkedIndex).toInt(),
                        if (statement.isNull(platformIndex)) null else ConversationStore.providerFromString(statement.getText(platformIndex)),
                        statement.getLong(createdAtIndex),
                    )
                )
            }
            return messages
        } finally {
            // Runs both when the read succeeds and when it throws.
            statement.close()
        }
    }
}
