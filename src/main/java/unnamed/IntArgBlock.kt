package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * A query of the chat_v2 DAOs taking one number, run on a connection: [kind] 6 deletes a room's
 * platform-model rows and 14 reads the text-skill invocation of a user message (both the
 * RoomQueryBlock statements of those kinds); 15 reads page [arg] (newest first, [PAGE_SIZE] a page)
 * of the stored text-skill invocations.
 */
class IntArgBlock(private val arg: Int, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        15 -> {
            val statement = connection.prepare("SELECT * FROM message_text_skill_invocations ORDER BY created_at DESC, id DESC LIMIT ? OFFSET ?")
            try {
                statement.bindLong(1, PAGE_SIZE.toLong())
                statement.bindLong(2, arg.toLong() * PAGE_SIZE)
                readSessionRecords(statement)
            } finally {
                statement.close()
            }
        }
        else -> RoomQueryBlock(arg, kind).invoke(connection)
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
