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
    /**
     * first() throws at construction when the catalog holds no web-search entry.
     */
    private val entry: ToolEntry = ToolCatalog.builtinEntries.first { it.definition == ToolDefinition.WEB_SEARCH }

    override val logger: ToolContext = ToolContext(WEB_SEARCH_TOOL, ToolDefinition.WEB_SEARCH.description, StickerTool.schemaOf(ToolDefinition.WEB_SEARCH.parameters))
    override val capabilities: ToolSettingsMetadata get() = entry.settings
    override val toolFilter: ToolDiscoveryMetadata get() = entry.discovery
    override val policy: ToolSecurityPolicy get() = entry.policy
    override val serverKey: String get() = WEB_SEARCH_TOOL
    override val limits: ToolLimits = ToolLimits(60L, 32_000)

    /**
     * Null when the arguments cannot be parsed or query is absent or JSON null; runCatching turns
     * an object or array value into null.
     */
    private fun query(call: ToolCall): String? =
        McpToolAdapter.parseArguments(call)?.get("query")?.let { runCatching { it.jsonPrimitive.contentOrNull }.getOrNull() }?.trim()

    override fun describeArguments(call: ToolCall): String = query(call).orEmpty()

    override fun describeCall(call: ToolCall): String = WEB_SEARCH_TOOL

    override suspend fun callTool(call: ToolCall, loader: Loader?): ToolRequest {
        val query = query(call)
        // A missing or blank query fails before any network call.
        if (query.isNullOrBlank()) return failure(call, "invalid_arguments")
        // The search goes through the first commit's streamSearch: the stored settings first, the count clamped.
        val results = streamSearch(this, query, MAX_RESULTS)
            .getOrElse { return failure(call, it.message ?: "web_search_failed") }.filterIsInstance<SearxngResult>()
        // A failed search returns its message as the error code, web_search_failed when it has
        // none; null fields below go out as JSON null.
        val text = buildJsonArray {
            for (result in results) add(buildJsonObject {
                put("title", result.title)
                put("url", result.url)
                put("snippet", result.content)
            })
        }
        // An attachment's title falls back to its URL, then to an empty string.
        return ToolRequest(
            callId = call.id,
            toolName = call.name,
            result = text.toString(),
            attachments = results.map { LinkAttachment(it.title ?: it.url ?: "", it.url ?: "", it.content) },
        )
    }

    /** The settings streamSearch reads first; [config] when none are stored. */
    val configSource: AiSettings get() = modelRepository.aiSettings
    /**
     * The default for when no settings are stored: the backend of null, capped at MAX_RESULTS.
     */
    val config = AliyunSearchConfig(WebSearchBackend.of(null), MAX_RESULTS, null)

    /** SearXNG at the user's base URL (GET {base}/search?q=...&format=json); a failure's message is its error code. */
    suspend fun searchFirstMode(query: String, count: Int, config: AliyunSearchConfig): List<SearxngResult> {
        // Trailing slashes are dropped, so a base ending in "/" still gives a single slash before
        // "search".
        val base = config.baseUrl?.trim()?.trimEnd('/')
        // The message is the error code the tool hands back to the model.
        if (base.isNullOrEmpty()) throw IllegalStateException("web_search_not_configured")
        val response = httpClient.getMainValue().get("$base/search") {
            parameter("q", query)
            parameter("format", "json")
        }
        // The HTTP status is appended to the code, for example web_search_failed:502.
        if (!response.status.isSuccess()) throw IllegalStateException("web_search_failed:${response.status.value}")
        // Null entries are dropped before the cap, so up to count results remain.
        return LazyStateHolder.json.decodeFromString(SearxngSearchResponse.serializer(), response.bodyAsText())
            .results.filterIsInstance<SearxngResult>().take(count)
    }

    /** The AnySearch API: its address is not in the app, so only SearXNG can answer. */
    fun searchSecondMode(query: String, count: Int, config: AliyunSearchConfig): List<SearxngResult> =
        throw IllegalStateException("web_search_backend_unavailable")

    /**
     * The code is both the result text and metadata error_code.
     */
    private fun failure(call: ToolCall, code: String) =
        ToolRequest(callId = call.id, toolName = call.name, result = code, isError = true, metadata = mapOf("error_code" to code))

    companion object {
        /** The most results one search returns to the model. */
        const val MAX_RESULTS = 8
    }
}
