package unnamed

import androidx.sqlite.SQLiteConnection

/** Touches a chat's native compaction state with a new update time, keeping its data. */
class UpdateRecordLambda(
    private val updatedAt: Long,
    private val chatId: Int,
    private val platformUid: String,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? =
        connection.prepare("UPDATE context_native_compaction_state SET updated_at = ? WHERE chat_id = ? AND platform_uid = ?").use { statement ->
            statement.bindLong(1, updatedAt)
            statement.bindLong(2, chatId.toLong())
            statement.bindText(3, platformUid)
            statement.step()
            kotlin.Unit
        }
}
