package unnamed

import androidx.sqlite.SQLiteConnection

/** Writes a chat's native compaction state through the DAO's insert adapter (replacing the stored one). */
class CompactionStateInsert(
    private val config: ApiConfig,
    private val state: ContextNativeCompactionState,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        config.compactionStateAdapter.insert(connection, state)
        return kotlin.Unit
    }
}
