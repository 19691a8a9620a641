package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * What the MCP server screens do with servers: probe a draft server, drop a session, and keep the
 * offered tools in step. [repository] holds the stored servers, [connections] the live sessions,
 * [tools] publishes the tool list after a change, [toolCache] holds the session grants of tool
 * calls (subjects "mcp:<server>:<tool>"), dropped for a server that is switched off.
 */
class McpServerManager(
    @JvmField val repository: ServerRegistry,
    @JvmField val connections: SessionManager,
    @JvmField val tools: ToolSync,
    @JvmField val toolCache: PendingRequests,
) {
    /**
     * Opens a session with [request] (HTTP falling back to SSE, as for a stored server) and runs
     * the handshake. The session stays cached under the request's name until [remove].
     */
    suspend fun probe(request: ConnectRequest): ProbeOutcome =
        when (val result = connections.connect(request)) {
            is ConnectOk -> {
                val info = result.serverInfo
                // Name and version are joined with a space and nulls dropped, e.g. "files 1.2".
                // With no info at all, the request's displayName is used.
                val label = if (info == null) request.displayName else listOfNotNull(info.name, info.version).joinToString(" ")
                ProbeSuccess(label, result.instructions)
            }
            is ConnectError -> ProbeFailure(result.code)
            else -> ProbeFailure("mcp_request_failed")
        }

    /** Closes and forgets the session of the server named [name]. */
    suspend fun remove(name: String) {
        connections.terminateSession(name)
    }
}

/** Turns the server with alias [name] on or off; updated_at becomes [now]. */
suspend fun ServerStore.updateEnabled(name: String, enabled: Boolean, now: Long) {
    // A write, so not read-only, run inside a transaction.
    performSuspending(db, false, true) { connection: SQLiteConnection ->
        val statement = connection.prepare("UPDATE mcp_servers SET enabled = ?, updated_at = ? WHERE alias = ?")
        try {
            // SQLite has no boolean type; enabled is stored as 1 or 0.
            statement.bindLong(1, if (enabled) 1L else 0L)
            statement.bindLong(2, now)
            // Binding indexes are 1-based and follow the order of the placeholders above.
            statement.bindText(3, name)
            // An alias with no row updates nothing and raises no error.
            statement.step()
        } finally {
            // Closed in finally so the statement is released even when step throws.
            statement.close()
        }
    }
}

/** Drops the live session of the server named [name] (the next call reconnects). */
suspend fun SessionManager.disconnect(name: String) = terminateSession(name)

/** Publishes the tools of the enabled servers again, after a server was switched or removed. */
suspend fun ToolSync.refresh() = syncTools()

/** Drops every session grant whose subject starts with [prefix] (e.g. "mcp:<server>:"). */
fun PendingRequests.invalidate(prefix: String) = removeWithPrefix(prefix)
