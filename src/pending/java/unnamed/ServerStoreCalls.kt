package unnamed

import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/*
 * The suspend members of the MCP DAO (ServerStore) as the MCP code calls them. Each runs the
 * query or write of its block (McpQueryTask 14..18, DbOperationTask 16..18, DispatchLambda3 20/21,
 * SwitchingTextAction 1) on one of the chat_v2 connections (wrapped, see DatabaseCalls.kt).
 */

/** Stores a server row, replacing the row of the same server_id. */
suspend fun ServerStore.saveServer(server: McpServerEntity) {
    runInDatabase(db, false, true, DispatchLambda3(this, server, 21))
}

/** The server of that id, or null. */
suspend fun ServerStore.findServer(serverId: String): McpServerEntity? =
    runInDatabase(db, true, false, DbOperationTask(serverId, 16)) as McpServerEntity?

/** Every server, oldest first. */
@Suppress("UNCHECKED_CAST")
suspend fun ServerStore.listServers(): List<McpServerEntity> =
    runInDatabase(db, true, false, McpQueryTask(14)) as List<McpServerEntity>

/** The servers, oldest first, again each time mcp_servers changes. */
@Suppress("UNCHECKED_CAST")
fun ServerStore.observeServers(): Flow<List<McpServerEntity>> =
    observeInDatabase(db, false, arrayOf("mcp_servers"), McpQueryTask(18)) as Flow<List<McpServerEntity>>

/** Every stored tool, rejected ones included, by server and tool name. */
@Suppress("UNCHECKED_CAST")
suspend fun ServerStore.listTools(): List<McpTool> =
    runInDatabase(db, true, false, McpQueryTask(15)) as List<McpTool>

/** The usable tools: those of enabled servers that carry no rejection code. */
@Suppress("UNCHECKED_CAST")
suspend fun ServerStore.listEnabledTools(): List<McpTool> =
    runInDatabase(db, true, false, McpQueryTask(17)) as List<McpTool>

/** The aliases of all servers (the names their tools are namespaced by). */
@Suppress("UNCHECKED_CAST")
suspend fun ServerStore.serverNames(): List<String> =
    runInDatabase(db, true, false, McpQueryTask(16)) as List<String>

/**
 * Records a sync of a server: the time of the last successful sync (null: none) and the error of
 * this attempt (null: it succeeded); updated_at becomes now.
 */
suspend fun ServerStore.recordActivity(serverId: String, lastSyncedAt: Long?, error: String?) {
    runInDatabase(db, false, true, SwitchingTextAction(lastSyncedAt, error, System.currentTimeMillis(), serverId, 1))
}

/** Replaces the stored tools of a server with the given list, in one transaction. */
suspend fun ServerStore.saveTools(serverId: String, tools: List<McpTool>) {
    val store = this
    runInDatabase(db, false, true) { connection: SQLiteConnection ->
        DbOperationTask(serverId, 17).transform(connection)
        DispatchLambda3(store, tools, 20).transform(connection)
    }
}

/** Removes a server and its tools, in one transaction. */
suspend fun ServerStore.deleteServer(serverId: String) {
    runInDatabase(db, false, true) { connection: SQLiteConnection ->
        DbOperationTask(serverId, 17).transform(connection)
        DbOperationTask(serverId, 18).transform(connection)
    }
}
