package unnamed;

/**
 * chat_v2 DAO of the context_range_state, context_native_compaction_state and context_checkpoint_segment tables (DaoFactory index 8); the chat repository runs its blocks on the database it holds.
 */
public final class ApiConfig {
    public final RoomDatabase database;
    /** Insert adapters of context_range_state (kind 9) and context_native_compaction_state (kind 10). */
    public final EntityInsertionAdapter store = new EntityInsertionAdapter(9);
    public final EntityInsertionAdapter compactionStateAdapter = new EntityInsertionAdapter(10);

    /**
     * This is the database the chat repository runs its blocks on. Both insert adapters are
     * created once, with the DAO.
     */
    public ApiConfig(RoomDatabase database) {
        this.database = database;
    }
}
