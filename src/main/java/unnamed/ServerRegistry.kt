/*
 * Stores server connection records and their tool lists through `ServerStore`, using `Mappers` to
 * convert between stored rows and `ConnectRequest`/`ToolDescriptor` objects. `addServer`
 * normalises the caller's input, picks a name not yet used by a stored server, saves the row and
 * returns the request. The read methods map stored rows back to these objects. `saveTools`
 * converts descriptors into `McpTool` rows and then stamps the server's activity with the same
 * time.
 */
package unnamed

import java.util.UUID
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

class ServerRegistry(val repository: ServerStore) {
    /** The DAO, under the name the on/off switch reaches it by. */
    val dao: ServerStore get() = repository

    suspend fun addServer(
        displayName: String,
        url: String,
        transport: TransportType,
        authToken: String?,
        extraHeaders: Map<String, String>,
        allowPrivateNetwork: Boolean,
    ): ConnectRequest {
        // The one generated id goes into both the returned request and the stored entity, so later
        // lookups by id find this row.
        val serverId = UUID.randomUUID().toString()
        // A blank display name becomes "MCP server", and a blank token is stored as null rather
        // than as an empty string.
        val request = ConnectRequest(
            id = serverId,
            name = deriveUniqueName(displayName),
            displayName = displayName.trim().ifBlank { "MCP server" },
            url = url.trim(),
            transport = transport,
            authToken = authToken?.takeIf { it.isNotBlank() },
            extraHeaders = extraHeaders,
            allowPrivateNetwork = allowPrivateNetwork
        )
        // The stored row keeps the transport by enum name and the headers as JSON
        val entity = McpServerEntity(
            serverId,
            request.name,
            request.displayName,
            request.url,
            transport.name,
            request.authToken,
            Mappers.json.encodeToString(MapSerializer(String.serializer(), String.serializer()), request.extraHeaders),
            false,
            allowPrivateNetwork,
            null,
            null,
            request.createdAt,
            request.updatedAt
        )
        repository.saveServer(entity)
        return request
    }

    suspend fun listServerRecords(): List<ToolDescriptor> = repository.listTools().map(Mappers::toToolDescriptor)

    suspend fun findServer(serverId: String): ConnectRequest? = repository.findServer(serverId)?.let(Mappers::toConnectRequest)

    suspend fun listServerInfos(): List<ConnectRequest> = repository.listServers().map(Mappers::toConnectRequest)

    /**
     * The server's current `lastSyncedAt` is passed back unchanged, so only the label is new; the
     * label is cut to 300 characters, and an unknown id passes null.
     */
    suspend fun recordServerActivity(serverId: String, label: String) =
        repository.recordActivity(serverId, repository.findServer(serverId)?.lastSyncedAt, label.take(300))

    suspend fun saveTools(serverId: String, tools: ArrayList<ToolDescriptor>, now: Long) {
        repository.saveTools(serverId, tools.map { tool ->
            val annotations = tool.annotations
            McpTool(tool.serverId, tool.name, tool.title, tool.description, tool.inputSchema, annotations.title, annotations.readOnlyHint, annotations.destructiveHint, annotations.idempotentHint, annotations.openWorldHint, tool.enabled, tool.sortOrder, now)
        })
        // Called after the tools are saved, with `now` as the time and no label.
        repository.recordActivity(serverId, now, null)
    }

    // Lowercase slug of the display name, made unique among the stored server names
    private suspend fun deriveUniqueName(displayName: String): String {
        val existing = repository.serverNames().toSet()
        // Any character outside a–z and 0–9 becomes '_', runs collapse and the ends are trimmed;
        // e.g. "abcdefghijklm xyz" gives "abcdefghijklm_xyz", `take(14)` gives "abcdefghijklm_",
        // and the second trim yields "abcdefghijklm".
        val base = displayName.lowercase().map { if (it in 'a'..'z' || it in '0'..'9') it else '_' }.joinToString("")
            .replace(UNDERSCORE_RUN, "_")
            .trim('_')
            .take(14)
            .trim('_')
            .ifBlank { "server" }
        if (base !in existing) return base
        var suffix = 2
        // Numbering starts at 2; with "server" and "server2" stored, the result is "server3".
        while ("$base$suffix" in existing) suffix++
        return "$base$suffix"
    }

    private companion object { val UNDERSCORE_RUN = Regex("_+") }
}
