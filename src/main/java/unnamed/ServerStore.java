package unnamed;

/**
 * chat_v2 DAO of the mcp_servers and mcp_tools tables (DaoFactory index 10).
 */
public final class ServerStore {
    public final RoomDatabase db;

    public ServerStore(RoomDatabase db) {
        this.db = db;
    }
}
