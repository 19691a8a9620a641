package unnamed

import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The built-in web_search tool (graph binding 63, wrapped by ToolAdapter in the tool list): the HTTP
 * client holder and the model repository, whose web-search settings pick the backend. A SearXNG
 * backend is asked at the user's base URL (GET {base}/search?q=...&format=json); the result goes
 * back as a JSON array of title, url and snippet, and each page as a source the answer cites.
 */
class FileTools(
    @JvmField val httpClient: LazyStateHolder,
    @JvmField val modelRepository: ModelRepository,
) : ToolContract {
    private val entry: ToolEntry = ToolCatalog.builtinEntries.first { it.definition == ToolDefinition.WEB_SEARCH }

    override val logger: ToolContext = ToolContext(WEB_SEARCH_TOOL, ToolDefinition.WEB_SEARCH.description, StickerTool.schemaOf(ToolDefinition.WEB_SEARCH.parameters))
    override val capabilities: ToolSettingsMetadata get() = entry.settings
    override val toolFilter: ToolDiscoveryMetadata get() = entry.discovery
    override val policy: ToolSecurityPolicy get() = entry.policy
    override val serverKey: String get() = WEB_SEARCH_TOOL
    override val limits: ToolLimits = ToolLimits(60L, 32_000)

    private fun query(call: ToolCall): String? =
        McpToolAdapter.parseArguments(call)?.get("query")?.let { runCatching { it.jsonPrimitive.contentOrNull }.getOrNull() }?.trim()

    override fun describeArguments(call: ToolCall): String = query(call).orEmpty()

    override fun describeCall(call: ToolCall): String = WEB_SEARCH_TOOL

    override suspend fun callTool(call: ToolCall, loader: Loader?): ToolRequest {
        val query = query(call)
        if (query.isNullOrBlank()) return failure(call, "invalid_arguments")
        val settings = modelRepository.aiSettings
        // Only the SearXNG backend names its server (the user's base URL); the AnySearch API's address is not in the app.
        if (WebSearchBackend.of(settings.readWebSearchBackend()) != WebSearchBackend.Searxng) return failure(call, "web_search_backend_unavailable")
        val base = settings.readSearxngUrl()?.trim()?.trimEnd('/')
        if (base.isNullOrEmpty()) return failure(call, "web_search_not_configured")
        val response = httpClient.getMainValue().get("$base/search") {
            parameter("q", query)
            parameter("format", "json")
        }
        if (!response.status.isSuccess()) return failure(call, "web_search_failed:${response.status.value}")
        val results = LazyStateHolder.json.decodeFromString(SearxngSearchResponse.serializer(), response.bodyAsText())
            .results.filterIsInstance<SearxngResult>().take(MAX_RESULTS)
        val text = buildJsonArray {
            for (result in results) add(buildJsonObject {
                put("title", result.title)
                put("url", result.url)
                put("snippet", result.content)
            })
        }
        return ToolRequest(
            callId = call.id,
            toolName = call.name,
            result = text.toString(),
            attachments = results.map { LinkAttachment(it.title ?: it.url ?: "", it.url ?: "", it.content) },
        )
    }

    private fun failure(call: ToolCall, code: String) =
        ToolRequest(callId = call.id, toolName = call.name, result = code, isError = true, metadata = mapOf("error_code" to code))

    private companion object {
        /** The most results one search returns to the model. */
        const val MAX_RESULTS = 8
    }
}
