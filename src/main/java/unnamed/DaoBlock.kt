package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * A read of the legacy "chat" database's chats DAO ([dao]) run on a connection (the v1 migration's
 * first step, syncModelProviders): [kind] 14 reads every legacy chat, newest first, with its enabled
 * platforms parsed from their stored comma-separated names (the DAO's converters). The legacy
 * chats query of the merged lambda class ActionDispatcher (case 14) in the form the Kotlin service
 * runs it.
 */
class DaoBlock(
    private val kind: Int,
    private val dao: CacheHolder,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        require(kind == 14) { "Unknown DAO block kind $kind" }
        val statement = connection.prepare("SELECT * FROM chats ORDER BY created_at DESC")
        try {
            val chatIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "chat_id")
            val titleIndex = CursorUtil.getColumnIndexOrThrow(statement, "title")
            val platformIndex = CursorUtil.getColumnIndexOrThrow(statement, "enabled_platform")
            val createdAtIndex = CursorUtil.getColumnIndexOrThrow(statement, "created_at")
            val chats = ArrayList<ChatRoom>()
            while (statement.step()) {
                chats.add(
                    ChatRoom(
                        statement.getLong(chatIdIndex).toInt(),
                        statement.getText(titleIndex),
                        dao.converters.toPlatforms(statement.getText(platformIndex)),
                        statement.getLong(createdAtIndex),
                    )
                )
            }
            return chats
        } finally {
            statement.close()
        }
    }
}
