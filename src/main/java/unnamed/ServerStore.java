package unnamed;

/**
 * chat_v2 DAO of the mcp_servers and mcp_tools tables (DaoFactory index 10).
 * serverAdapter and listAdapter are the insert adapters of the two tables (EntityInsertionAdapter
 * kinds 12 and 13); DispatchLambda3 cases 21 and 20 write through them. The suspend members the
 * MCP code calls (saveServer, findServer, listServers, listTools, ...) stand in ServerStoreCalls.kt.
 */
public final class ServerStore {
    /**
     * Every suspend member in ServerStoreCalls.kt runs its statements on this database, through
     * runInDatabase or observeInDatabase.
     */
    public final RoomDatabase db;
    public final EntityInsertionAdapter serverAdapter;
    public final EntityInsertionAdapter listAdapter;

    public ServerStore(RoomDatabase db) {
        this.db = db;
        this.serverAdapter = new EntityInsertionAdapter(12);
        this.listAdapter = new EntityInsertionAdapter(13);
    }
}
