/*
 * Loads the checkpoint segments of one chat and platform: invoked with a database connection, it
 * binds the chat id and platform uid, steps through the matching rows in range order and maps each
 * row into an EntryRecord.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

/** The checkpoint segments of one chat and platform, oldest range first. */
class ChatRequestBlock(
    private val chatId: Int,
    private val platformUid: String,
    @Suppress("unused") private val config: ApiConfig,
) : (SQLiteConnection) -> Any? {
    /**
     * The statement is closed by use even when a step throws; rows sharing a start message id fall
     * back to segment id order.
     */
    override fun invoke(connection: SQLiteConnection): Any? =
        connection.prepare(
            "SELECT segment_id, chat_id, platform_uid, start_user_message_id, end_user_message_id, summary, source_turns_hash, estimated_tokens, created_at, updated_at FROM context_checkpoint_segment WHERE chat_id = ? AND platform_uid = ? ORDER BY start_user_message_id, segment_id"
        ).use { statement ->
            statement.bindLong(1, chatId.toLong())
            statement.bindText(2, platformUid)
            val rows = ArrayList<EntryRecord>()
            while (statement.step()) {
                // A NULL summary or source hash becomes an empty string, and integer columns are
                // narrowed with toInt.
                rows.add(
                    EntryRecord(
                        statement.getLong(0), statement.getLong(1).toInt(), statement.getText(2),
                        statement.getLong(3).toInt(), statement.getLong(4).toInt(),
                        if (statement.isNull(5)) "" else statement.getText(5),
                        if (statement.isNull(6)) "" else statement.getText(6),
                        statement.getLong(7).toInt(), statement.getLong(8), statement.getLong(9),
                    )
                )
            }
            // The list is empty when the chat has no segments for this platform.
            rows
        }
}
