/*
 * Rebuilds the full list of tool adapters from the stored tools and hands it to the listener in
 * one call. Tools are dropped if their server is not stored, their input schema is not a JSON
 * object, or the schema parse is not accepted. The mutex keeps overlapping syncs from running at
 * the same time.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

class ToolSync(
    val registry: ServerRegistry,
    val settings: SessionManager,
    val listener: ToolListener,
) {
    val mutex = Mutex()
    private companion object { val SCHEMA = Json { ignoreUnknownKeys = true } }

    suspend fun syncTools() = mutex.withLock {
        val servers = registry.listServerInfos().associateBy { it.id }
        listener.onToolsChanged(registry.listServerRecords().mapNotNull { row ->
            val descriptor = servers[row.serverId] ?: return@mapNotNull null
            buildTool(row, descriptor)
        })
    }

    /**
     * A schema that fails to parse, or is not an object, becomes null. In `required`, only string
     * entries are kept, and a missing array is read as empty.
     */
    fun buildTool(row: ToolDescriptor, descriptor: ConnectRequest): McpToolAdapter? = runCatching { SCHEMA.parseToJsonElement(row.inputSchema).jsonObject }.getOrNull()?.let { schema ->
        val bindingsOutcome = SchemaParserKt.parseSchema(schema["properties"] as? JsonObject, (schema["required"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.takeIf(JsonPrimitive::isString)?.content } ?: emptyList<String>(), schema)
        (bindingsOutcome as? AcceptedState)?.let {
            McpToolAdapter(descriptor, row, it.parameters, settings)
        }
    }
}
