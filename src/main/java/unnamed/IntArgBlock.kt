package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * A query of the chat_v2 DAOs taking one number, run on a connection: [kind] 6 deletes a room's
 * platform-model rows and 14 reads the text-skill invocation of a user message (both the
 * RoomQueryBlock statements of those kinds); 15 reads the session text-skill bindings of chat [arg]
 * (ChatAttachmentService.fetchPagedChats, RoomQueryBlock 15).
 */
class IntArgBlock(private val arg: Int, private val kind: Int) : (SQLiteConnection) -> Any? {
    /**
     * Each call builds a new RoomQueryBlock; kind picks the statement and arg is the single number
     * bound to it.
     */
    override fun invoke(connection: SQLiteConnection): Any? = RoomQueryBlock(arg, kind).invoke(connection)
}
