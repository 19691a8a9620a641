package unnamed

import androidx.sqlite.SQLiteConnection

/*
 * Members of the chat rooms DAO (BindingContext) that run a query block; they stand apart from the
 * class so that the DAO class itself needs only its adapters.
 */

/**
 * Rooms whose title contains the text, newest first (the Kotlin form of TaskDispatcher case 25):
 * the text is bound as a parameter and wrapped in % on both sides.
 */
suspend fun BindingContext.searchByText(text: String): List<ChatRoomV2> =
    runInDatabase(database, true, false) { connection: SQLiteConnection ->
        val statement = connection.prepare("SELECT * FROM chats_v2 WHERE title LIKE '%' || ? || '%' ORDER BY updated_at DESC")
        try {
            // Binding the text keeps quotes in it from changing the statement, but % and _ still
            // act as wildcards. SQLite's LIKE ignores case only for ASCII letters. An empty text
            // gives '%%', which matches every room.
            statement.bindText(1, text)
            val idIndex = CursorUtil.getColumnIndex(statement, "chat_id")
            val titleIndex = CursorUtil.getColumnIndex(statement, "title")
            val platformIndex = CursorUtil.getColumnIndex(statement, "enabled_platform")
            val createdAtIndex = CursorUtil.getColumnIndex(statement, "created_at")
            val updatedAtIndex = CursorUtil.getColumnIndex(statement, "updated_at")
            val rooms = ArrayList<ChatRoomV2>()
            while (statement.step()) {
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
            rooms
        } finally {
            // The statement is closed in finally so it is released even if a row fails to convert.
            statement.close()
        }
    }
