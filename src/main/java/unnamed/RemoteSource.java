package unnamed;

/**
 * chat_v2 DAO of the platform_v2 and platform_model_v2 tables (DaoFactory index 14).
 */
public final class RemoteSource {
    public final RoomDatabase db;

    public RemoteSource(RoomDatabase db) {
        // Only the database is kept; no connection is opened at construction.
        this.db = db;
    }
}
