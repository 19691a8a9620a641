package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.Unit
import kotlinx.coroutines.flow.Flow

/*
 * The suspend members of the MCP DAO (ServerStore) as the MCP code calls them, each run on one of
 * the chat_v2 connections (see DatabaseCalls.kt). Inserts go through the DAO's insert adapters
 * (EntityInsertionAdapter kinds 12 and 13) in the first commit's DispatchLambda3 21 and 20; the other statements are those of the first-commit
 * blocks McpQueryTask 14..18 and DbOperationTask 16..18, run here with their values bound (recordActivity runs
 * SwitchingTextAction 1 itself), so that the DAO does not wait on those large mixed classes.
 */

private fun readServers(statement: SQLiteStatement, limit: Int): List<McpServerEntity> {
    // Columns are looked up by name, so the SELECT may list them in any order.
    val serverId = CursorUtil.getColumnIndex(statement, "server_id")
    val alias = CursorUtil.getColumnIndex(statement, "alias")
    val displayName = CursorUtil.getColumnIndex(statement, "display_name")
    val url = CursorUtil.getColumnIndex(statement, "url")
    val transport = CursorUtil.getColumnIndex(statement, "transport")
    val authToken = CursorUtil.getColumnIndex(statement, "auth_token")
    val extraHeadersJson = CursorUtil.getColumnIndex(statement, "extra_headers_json")
    val enabled = CursorUtil.getColumnIndex(statement, "enabled")
    val allowPrivateNetwork = CursorUtil.getColumnIndex(statement, "allow_private_network")
    val lastSyncedAt = CursorUtil.getColumnIndex(statement, "last_synced_at")
    val lastSyncError = CursorUtil.getColumnIndex(statement, "last_sync_error")
    val createdAt = CursorUtil.getColumnIndex(statement, "created_at")
    val updatedAt = CursorUtil.getColumnIndex(statement, "updated_at")
    val rows = ArrayList<McpServerEntity>()
    // The limit caps the rows read. findServer passes 1, so stepping stops after the first row,
    // and the lists pass Int.MAX_VALUE. A limit of zero or less reads nothing.
    while (rows.size < limit && statement.step()) {
        // The flags are integer columns: any non-zero value is true. Token, sync time and error may be null.
        rows.add(
            McpServerEntity(
                statement.getText(serverId), statement.getText(alias), statement.getText(displayName), statement.getText(url),
                statement.getText(transport), if (statement.isNull(authToken)) null else statement.getText(authToken),
                statement.getText(extraHeadersJson), statement.getLong(enabled).toInt() != 0, statement.getLong(allowPrivateNetwork).toInt() != 0,
                if (statement.isNull(lastSyncedAt)) null else statement.getLong(lastSyncedAt),
                if (statement.isNull(lastSyncError)) null else statement.getText(lastSyncError),
                statement.getLong(createdAt), statement.getLong(updatedAt),
            ),
        )
    }
    return rows
}

/**
 * Used for the four annotation hints, so a NULL column stays apart from an explicit false.
 */
private fun hint(statement: SQLiteStatement, index: Int): Boolean? =
    // Three-valued: NULL stays unknown, 0 is false, anything else true.
    if (statement.isNull(index)) null else statement.getLong(index).toInt() != 0

private fun readTools(statement: SQLiteStatement): List<McpTool> {
    val serverId = CursorUtil.getColumnIndex(statement, "server_id")
    val toolName = CursorUtil.getColumnIndex(statement, "tool_name")
    val namespacedName = CursorUtil.getColumnIndex(statement, "namespaced_name")
    val description = CursorUtil.getColumnIndex(statement, "description")
    val inputSchemaJson = CursorUtil.getColumnIndex(statement, "input_schema_json")
    val annotationTitle = CursorUtil.getColumnIndex(statement, "annotation_title")
    val readOnlyHint = CursorUtil.getColumnIndex(statement, "read_only_hint")
    val destructiveHint = CursorUtil.getColumnIndex(statement, "destructive_hint")
    val idempotentHint = CursorUtil.getColumnIndex(statement, "idempotent_hint")
    val openWorldHint = CursorUtil.getColumnIndex(statement, "open_world_hint")
    val rejectionCode = CursorUtil.getColumnIndex(statement, "rejection_code")
    val rejectionPath = CursorUtil.getColumnIndex(statement, "rejection_path")
    val syncedAt = CursorUtil.getColumnIndex(statement, "synced_at")
    val rows = ArrayList<McpTool>()
    // No limit here: every row the statement yields is read.
    while (statement.step()) {
        rows.add(
            McpTool(
                statement.getText(serverId), statement.getText(toolName), statement.getText(namespacedName), statement.getText(description),
                statement.getText(inputSchemaJson), if (statement.isNull(annotationTitle)) null else statement.getText(annotationTitle),
                hint(statement, readOnlyHint), hint(statement, destructiveHint), hint(statement, idempotentHint), hint(statement, openWorldHint),
                if (statement.isNull(rejectionCode)) null else statement.getText(rejectionCode),
                if (statement.isNull(rejectionPath)) null else statement.getText(rejectionPath),
                statement.getLong(syncedAt),
            ),
        )
    }
    return rows
}

/**
 * The statement is closed on every path, also when bind or read throws. So read must finish with
 * the statement before it returns; nothing built lazily over it may outlive the close.
 */
private fun <R> SQLiteConnection.query(sql: String, bind: (SQLiteStatement) -> Unit, read: (SQLiteStatement) -> R): R {
    val statement = prepare(sql)
    try {
        bind(statement)
        return read(statement)
    } finally {
        statement.close()
    }
}

private fun SQLiteConnection.execute(sql: String, bind: (SQLiteStatement) -> Unit) {
    // The statement is stepped once and the Boolean is dropped, so a write that matches no row
    // goes unnoticed.
    query(sql, bind) { it.step() }
}

/** Stores a server row, replacing the row of the same server_id. */
suspend fun ServerStore.saveServer(server: McpServerEntity) {
    // Case 21 writes through serverAdapter (kind 12). The flags match the other writes (false,
    // true); the reads pass (true, false).
    runInDatabase(db, false, true, DispatchLambda3(this, server, 21))
}

/** The server of that id, or null. */
suspend fun ServerStore.findServer(serverId: String): McpServerEntity? =
    runInDatabase(db, true, false) { connection: SQLiteConnection ->
        connection.query("SELECT * FROM mcp_servers WHERE server_id = ? LIMIT 1", { it.bindText(1, serverId) }) { readServers(it, 1).firstOrNull() }
    }

/** Every server, oldest first. */
suspend fun ServerStore.listServers(): List<McpServerEntity> =
    runInDatabase(db, true, false) { connection: SQLiteConnection ->
        connection.query("SELECT * FROM mcp_servers ORDER BY created_at ASC", {}) { readServers(it, Int.MAX_VALUE) }
    }

/** The servers, oldest first, again each time mcp_servers changes. */
fun ServerStore.observeServers(): Flow<List<McpServerEntity>> =
    observeInDatabase(db, false, arrayOf("mcp_servers")) { connection: SQLiteConnection ->
        connection.query("SELECT * FROM mcp_servers ORDER BY created_at ASC", {}) { readServers(it, Int.MAX_VALUE) }
    }

/**
 * The tools offered to a model: those of enabled servers that carry no rejection code, by server and
 * tool name (ServerRegistry.listServerRecords feeds them to ToolSync).
 */
suspend fun ServerStore.listTools(): List<McpTool> = listEnabledTools()

/** Every stored tool, rejected ones and those of disabled servers included, by server and tool name. */
suspend fun ServerStore.listAllTools(): List<McpTool> =
    runInDatabase(db, true, false) { connection: SQLiteConnection ->
        connection.query("SELECT * FROM mcp_tools ORDER BY server_id ASC, tool_name ASC", {}) { readTools(it) }
    }

/** The usable tools: those of enabled servers that carry no rejection code. */
suspend fun ServerStore.listEnabledTools(): List<McpTool> =
    runInDatabase(db, true, false) { connection: SQLiteConnection ->
        connection.query(
            "SELECT t.* FROM mcp_tools AS t INNER JOIN mcp_servers AS s ON s.server_id = t.server_id WHERE s.enabled = 1 AND t.rejection_code IS NULL ORDER BY t.server_id ASC, t.tool_name ASC",
            {},
        ) { readTools(it) }
    }

/** The aliases of all servers (the names their tools are namespaced by). */
suspend fun ServerStore.serverNames(): List<String> =
    runInDatabase(db, true, false) { connection: SQLiteConnection ->
        connection.query("SELECT alias FROM mcp_servers", {}) { statement ->
            val names = ArrayList<String>()
            // Column 0 is alias, the only column selected. It is read as text with no null check.
            while (statement.step()) names.add(statement.getText(0))
            names
        }
    }

/**
 * Records a sync of a server: the time of the last successful sync (null: none) and the error of
 * this attempt (null: it succeeded); updated_at becomes now.
 */
suspend fun ServerStore.recordActivity(serverId: String, lastSyncedAt: Long?, error: String?) {
    // Taken before the database call, so time spent waiting for the connection does not move
    // updated_at.
    val now = System.currentTimeMillis()
    runInDatabase(db, false, true) { connection: SQLiteConnection ->
        SwitchingTextAction(lastSyncedAt, error, now, serverId, 1).transform(connection)
    }
}

/** Replaces the stored tools of a server with the given list, in one transaction. */
suspend fun ServerStore.saveTools(serverId: String, tools: List<McpTool>) {
    // The delete comes first so that tools missing from the new list do not survive. An empty list
    // leaves the server with no tools.
    runInDatabase(db, false, true) { connection: SQLiteConnection ->
        connection.execute("DELETE FROM mcp_tools WHERE server_id = ?") { it.bindText(1, serverId) }
        // Case 20 inserts each tool of the list through listAdapter (kind 13).
        DispatchLambda3(this, tools, 20).transform(connection)
    }
}

/** Removes a server and its tools, in one transaction (the first-commit blocks DbOperationTask 17, 18). */
suspend fun ServerStore.deleteServer(serverId: String) {
    // Both blocks run on the same connection within this one write call.
    runInDatabase(db, false, true) { connection: SQLiteConnection ->
        DbOperationTask(serverId, 17).transform(connection)
        DbOperationTask(serverId, 18).transform(connection)
    }
}
