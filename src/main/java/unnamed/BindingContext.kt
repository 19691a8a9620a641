package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * chat_v2 DAO of the chats_v2 table (DaoFactory index 11). dao is the chats_v2 insert adapter
 * (EntityInsertionAdapter kind 8: a room id of 0 gets a new id); helpers converts the enabled
 * platforms column. Rooms come newest first.
 */
class BindingContext(@JvmField val database: RoomDatabase) {
    @JvmField val dao = EntityInsertionAdapter(8)
    @JvmField val helpers = TypeConverters()

    private fun readRooms(connection: SQLiteConnection): List<ChatRoomV2> {
        // Rows are ordered by updated_at descending, so the most recently updated room comes
        // first.
        val statement = connection.prepare("SELECT * FROM chats_v2 ORDER BY updated_at DESC")
        try {
            // The OrThrow form makes a missing column fail the read instead of yielding a bad
            // index.
            val idIndex = CursorUtil.getColumnIndexOrThrow(statement, "chat_id")
            val titleIndex = CursorUtil.getColumnIndexOrThrow(statement, "title")
            val platformIndex = CursorUtil.getColumnIndexOrThrow(statement, "enabled_platform")
            val createdAtIndex = CursorUtil.getColumnIndexOrThrow(statement, "created_at")
            val updatedAtIndex = CursorUtil.getColumnIndexOrThrow(statement, "updated_at")
            val rooms = ArrayList<ChatRoomV2>()
            while (statement.step()) {
                // chat_id is read as a long and narrowed with toInt, which keeps its low 32 bits.
                rooms.add(
                    ChatRoomV2(
                        statement.getLong(idIndex).toInt(),
                        statement.getText(titleIndex),
                        helpers.toPlatforms(statement.getText(platformIndex)),
                        statement.getLong(createdAtIndex),
                        statement.getLong(updatedAtIndex),
                    )
                )
            }
            return rooms
        } finally {
            // The statement is closed in finally so it is released even when a row fails to
            // convert.
            statement.close()
        }
    }

    /** Every chat room. */
    suspend fun getAll(): List<ChatRoomV2> = performSuspending(database, true, false) { readRooms(it) }

    /**
     * getChatRooms and loadRooms run the same query as getAll.
     */
    suspend fun getChatRooms(): List<ChatRoomV2> = getAll()

    suspend fun loadRooms(): List<ChatRoomV2> = getAll()

    // searchByText (TaskDispatcher case 25) stands in BindingContextCalls.kt.

    /** Stores a room and returns its id. */
    suspend fun insertRoom(room: ChatRoomV2): Long =
        performSuspending(database, false, true) { dao.insertAndReturnId(it, room) }

    suspend fun addChatRoom(room: ChatRoomV2) {
        // Unlike insertRoom, this does not return the new id.
        performSuspending(database, false, true) { dao.insert(it, room) }
    }

    /** Renames a room. */
    suspend fun updateTitle(chatId: Int, title: String) {
        // The rename runs as a writing transaction.
        performSuspending(database, false, true, DaoOperation(title, chatId, 0))
    }

    /** Deletes the rooms (their ids); ids that are gone already are skipped. */
    suspend fun deleteRooms(vararg rooms: ChatRoomV2) {
        // Both deletes share one transaction, so a room and its messages go together or not at
        // all.
        performSuspending(database, false, true) { connection: SQLiteConnection ->
            // A room's messages go with it: messages_v2 keeps no foreign key to chats_v2.
            for (table in listOf("messages_v2", "chats_v2")) {
                val statement = connection.prepare("DELETE FROM $table WHERE chat_id = ?")
                try {
                    for (room in rooms) {
                        statement.bindLong(1, room.roomId.toLong())
                        statement.step()
                        // reset lets the one prepared statement be rebound for the next room.
                        statement.reset()
                    }
                } finally {
                    statement.close()
                }
            }
        }
    }
}
