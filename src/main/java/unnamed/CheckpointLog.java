package unnamed;

/**
 * chat_v2 DAO of the memory_activity_log table (DaoFactory index 3).
 */
public final class CheckpointLog {
    public final RoomDatabase db;

    public CheckpointLog(RoomDatabase db) {
        // All queries of this DAO run on this database.
        this.db = db;
    }
}
