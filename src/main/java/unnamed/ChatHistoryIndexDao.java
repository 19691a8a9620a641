package unnamed;

/**
 * chat_v2 DAO of the chat history index tables: queue, backfill checkpoint, index state, embedding cache, vector snapshot and entries (DaoFactory index 5).
 */
public final class ChatHistoryIndexDao {
    /**
     * The Room database of the index tables; this class holds only that reference and adds no
     * queries of its own.
     */
    public final RoomDatabase db;

    public ChatHistoryIndexDao(RoomDatabase db) {
        this.db = db;
    }
}
