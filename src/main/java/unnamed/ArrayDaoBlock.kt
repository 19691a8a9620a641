package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * A batch write of the chat_v2 DAOs run on one connection (the v1 migration's steps): [kind] 23
 * inserts the rooms' platform-model rows (chat_platform_model_v2, through the platform-model DAO
 * [dao]), 24 deletes the rooms [rows] from chats_v2 (the room DAO).
 */
class ArrayDaoBlock(
    private val dao: Any,
    private val rows: Array<*>,
    private val kind: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        when (kind) {
            23 -> EntityInsertionAdapter(7).insertAll(connection, rows)
            24 -> {
                // One statement serves every row: reset lets it be bound again, and finally closes
                // it even if a row fails.
                val statement = connection.prepare("DELETE FROM chats_v2 WHERE chat_id = ?")
                try {
                    for (row in rows) {
                        // Every row must be a ChatRoomV2; any other element throws
                        // ClassCastException partway through the batch.
                        statement.bindLong(1, (row as ChatRoomV2).roomId.toLong())
                        statement.step()
                        statement.reset()
                    }
                } finally {
                    statement.close()
                }
            }
            else -> throw IllegalArgumentException("Unknown DAO block kind $kind of $dao")
        }
        return kotlin.Unit
    }
}
