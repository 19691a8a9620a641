package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

/**
 * chat_v2 DAO of the chat history index (DaoFactory index 7): the projection rows, the queue of
 * turns to (re)index, the backfill checkpoint, the index state row, the embedding cache and the
 * vector snapshot with its entries. store0..store6 are the insert adapters of those tables
 * (EntityInsertionAdapter kinds 0..6); the Java blocks (TaskDispatcher 16..21) write through them.
 */
class ProjectionDao(@JvmField val database: RoomDatabase) {
    /**
     * The same database as database, under a second name that the Java callers read.
     */
    @JvmField val db: RoomDatabase = database
    @JvmField val store0 = EntityInsertionAdapter(0)
    @JvmField val store1 = EntityInsertionAdapter(1)
    @JvmField val store2 = EntityInsertionAdapter(2)
    @JvmField val store3 = EntityInsertionAdapter(3)
    @JvmField val store4 = EntityInsertionAdapter(4)
    @JvmField val store5 = EntityInsertionAdapter(5)
    @JvmField val store6 = EntityInsertionAdapter(6)

    // The queries and writes (RowMapper 13, TaskDispatcher 16..21, DbOperationTask 4..7) stand in
    // ChatHistoryProjectionDaoCalls.kt.

    companion object {
        /**
         * One chat_history_projection row of a raw query (the search of TaskDispatcher case 22):
         * columns the query left out read as 0, a left-out text column fails as Room does.
         */
        @JvmStatic
        fun readProjection(statement: SQLiteStatement): ChatHistoryProjection2 {
            // A column the query did not select gives index -1.
            fun index(name: String) = CursorUtil.getColumnIndex(statement, name)
            // A left-out numeric column reads as 0 instead of failing, so a query selecting only
            // some columns still maps.
            fun long(name: String): Long = index(name).let { if (it == -1) 0L else statement.getLong(it) }
            fun text(name: String): String = index(name).let {
                // A left-out text column has no default and throws, as the non-null fields need a
                // value.
                if (it == -1) throw IllegalStateException("Missing column '$name' for a NON-NULL value, column not found in result.")
                statement.getText(it)
            }
            // Int columns are read as long and narrowed with toInt, which keeps only the low 32
            // bits of a larger stored value.
            return ChatHistoryProjection2(
                long("projection_id"), text("turn_key"), long("chat_id").toInt(), long("user_message_id").toInt(),
                long("assistant_message_id").toInt(), text("assistant_platform_uid"), text("title"), text("user_content"),
                text("assistant_content"), text("search_terms"), text("content_hash"), long("projection_version").toInt(),
                text("eligibility_state"), long("created_at"), long("updated_at")
            )
        }
    }
}
