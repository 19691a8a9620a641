/*
 * Refreshes one server's tool catalog: refreshServer connects through the session manager, pages
 * the tool list with collectToolPages, turns each tool into a ToolDescriptor, saves the rows and
 * then asks the notifier to sync. Each descriptor gets a function name of at most 64 characters,
 * plus an issue code when that name collides or the input schema fails parsing. Failures other
 * than cancellation are recorded as server activity and returned as an error outcome instead of
 * being thrown.
 */
package unnamed

import io.modelcontextprotocol.kotlin.sdk.client.Client
import io.modelcontextprotocol.kotlin.sdk.types.ListToolsRequest
import io.modelcontextprotocol.kotlin.sdk.types.McpJson
import io.modelcontextprotocol.kotlin.sdk.types.PaginatedRequestParams
import io.modelcontextprotocol.kotlin.sdk.types.Tool
import io.modelcontextprotocol.kotlin.sdk.types.ToolSchema
import java.security.MessageDigest
import kotlinx.serialization.json.jsonObject
import java.util.concurrent.CancellationException

/**
 * Fetches the live tool list from a single server and converts the result into [ToolDescriptor]
 * rows. Owns the collision-safe function-name generation and schema validation.
 */
class ToolSyncer(
    private val toolStore: ServerRegistry,
    private val timeouts: SessionManager,
    private val notifier: ToolSync,
) {
    private val clock: () -> Long = { System.currentTimeMillis() }

    suspend fun refreshServer(server: ConnectRequest): RefreshOutcome {
        return try {
            val pages = timeouts.connectWithRetry(server, 15_000L) { collectToolPages(it) }
            @Suppress("UNCHECKED_CAST") val list = (pages.items as List<Tool>).toToolDescriptors(server)
            val serverId = server.id
            val now = clock()
            toolStore.saveTools(serverId, list, now)
            // A truncated listing still saves the first 500 tools, but also leaves an activity
            // entry so the cut is visible.
            if (pages.enabled) toolStore.recordServerActivity(serverId, "mcp_tool_list_truncated")
            notifier.syncTools()
            // Tools with an issue code are still stored and counted as degraded rather than
            // dropped, so discovered plus degraded equals the number of saved rows.
            RefreshOutcome.Success(
                discoveredTools = list.count { it.issueCode == null },
                degradedTools = list.count { it.issueCode != null },
                isLimited = pages.enabled,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled coroutine is not reported as a refresh error
            // by the catch-all below.
            throw e
        } catch (e: Throwable) {
            val message = errorCode(e)
            toolStore.recordServerActivity(server.id, message)
            RefreshOutcome.Error(message)
        }
    }

    private fun List<Tool>.toToolDescriptors(server: ConnectRequest): ArrayList<ToolDescriptor> {
        val usedNames = LinkedHashSet<String>()
        // Sorting by tool name makes name assignment deterministic: when two tools map to the same
        // function name, the one that sorts first keeps it and later ones get tool_name_collision.
        return sortedBy { it.name }.mapTo(ArrayList(size)) { tool ->
            val serverName = server.name
            val serverId = server.id
            val toolName = tool.name
            var serverSlug = StringCase.toKebabCase(serverName).take(16).replace('_', '-')
            if (serverSlug.isBlank()) serverSlug = "srv"
            var toolSlug = StringCase.toKebabCase(toolName)
            if (toolSlug.isBlank()) toolSlug = "tool"
            val serverSlugLength = serverSlug.length
            val toolSlugLength = toolSlug.length
            val functionName: String
            // The "mcp_" prefix and the "_" separator add 5 characters, so this keeps the whole
            // name within 64; with a 6-character server slug, a tool slug of up to 53 characters
            // fits unchanged.
            if (toolSlugLength <= 59 - serverSlugLength) {
                functionName = "mcp_${serverSlug}_$toolSlug"
            } else {
                // Too long: shorten the tool part and append a short hash of server id and tool name.
                val hashInput = "$serverId\u0000$toolName"
                val instance = MessageDigest.getInstance("SHA-256")
                val bytes = hashInput.toByteArray(Charsets.UTF_8)
                val digest = instance.digest(bytes)
                val prefixBytes: List<Byte> = digest.take(2)
                val hash = prefixBytes.joinToString("") { "%02x".format(it) }
                // Capacity leaves room for "mcp_", two underscores and the 4 hex characters from
                // two digest bytes, so a cut name is exactly 64 characters: 4 + s + 1 + (54 - s) +
                // 1 + 4.
                val capacity = 58 - serverSlugLength - hash.length
                val take = toolSlug.take(capacity)
                val shortened = take.replace('_', '-')
                functionName = "mcp_${serverSlug}_${shortened}_$hash"
            }
            val schema = tool.inputSchema
            val properties = schema?.properties
            val required = schema?.required ?: emptyList()
            val check = SchemaParserKt.parseSchema(properties, required, schema?.let { schemaObject(it) })
            // A collision outranks a schema error, so a colliding tool with a bad schema reports
            // only tool_name_collision.
            val issue: GenericPair<String?, String?>? =
                if (!usedNames.add(functionName)) GenericPair("tool_name_collision", null)
                else if (check is SchemaError) GenericPair(check.reason.key, check.detail)
                else null
            val description = tool.description
            val shortDescription: String = description?.trim()?.take(512) ?: ""
            val schemaJson = if (schema != null) schemaObject(schema).toString() else "{\"type\":\"object\",\"properties\":{}}"
            val annotations = tool.annotations
            val title = annotations?.title
            val readOnlyHint = annotations?.readOnlyHint
            val destructiveHint = annotations?.destructiveHint
            val idempotentHint = annotations?.idempotentHint
            val openWorldHint = annotations?.openWorldHint
            val toolAnnotations = McpToolAnnotations(title, readOnlyHint, destructiveHint, idempotentHint, openWorldHint)
            val issueCode = issue?.first
            val issueDetail = issue?.second
            val now = clock()
            ToolDescriptor(server.id, tool.name, functionName, shortDescription, schemaJson, toolAnnotations, issueCode, issueDetail, now)
        }
    }

    // Pages through the server's tool list, at most 20 pages and 500 tools.
    private suspend fun collectToolPages(client: Client): ListWithFlag {
        val tools = ArrayList<Tool>()
        var page = 0
        var cursor: String? = null
        while (page < 20 && tools.size < 500) {
            val result = if (cursor == null) client.listTools() else client.listTools(ListToolsRequest(PaginatedRequestParams(cursor)))
            tools.addAll(result.tools)
            page++
            val next = result.nextCursor
            // A blank cursor is treated like no cursor, ending paging without marking the list
            // truncated.
            if (next == null || next.isBlank()) {
                cursor = null
                break
            }
            cursor = next
        }
        // Truncated when the loop stopped on the 20-page or 500-tool limit while the server still
        // offered a cursor, or when the last page pushed the count past 500, e.g. 480 tools plus a
        // final 30-tool page gives 510, of which 500 are kept.
        val truncated = if (cursor != null || tools.size > 500) true else false
        return ListWithFlag(tools.take(500), truncated)
    }

    /**
     * Re-encodes the typed schema with McpJson so it can be stored as text and handed to the
     * schema parser as a JSON object.
     */
    private fun schemaObject(schema: ToolSchema) = McpJson.encodeToJsonElement(ToolSchema.serializer(), schema).jsonObject
}
