package unnamed

import kotlin.Unit
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/**
 * The client side of an MCP session over one [BaseTransport]: numbers its JSON-RPC requests,
 * matches responses by id, runs the initialize handshake, answers the server's pings and routes
 * progress notifications to the callback of the request they belong to.
 */
open class McpClient(
    @JvmField val clientInfo: ChannelQueue,
    @JvmField val options: McpClientOptions,
) {
    private var transport: BaseTransport? = null
    private val nextId = AtomicLong(0)
    private val pending = ConcurrentHashMap<Long, CompletableDeferred<JsonObject>>()

    /** Progress callbacks by progress token (the id of the request that asked for progress). */
    @JvmField val handlers = ConcurrentHashMap<Long, (JsonObject) -> Unit>()

    /** The server's name and version from its initialize result. */
    var identity: ChannelQueue? = null
        private set

    /** The instructions the server sent with its initialize result, if any. */
    var instructions: String? = null
        private set

    /** The capabilities the server announced. */
    var serverCapabilities: JsonObject? = null
        private set

    /** Opens [transport] and runs the initialize handshake. */
    suspend fun connect(transport: BaseTransport) {
        this.transport = transport
        transport.onMessage { handle(it) }
        transport.onError { failAll(it) }
        transport.onClose { failAll(IllegalStateException("mcp_connection_closed")) }
        transport.connect()
        val result =
            request(
                "initialize",
                buildJsonObject {
                    put("protocolVersion", PROTOCOL_VERSION)
                    put("capabilities", buildJsonObject {})
                    put("clientInfo", json.encodeToJsonElement(implementationSerializer, clientInfo))
                },
            )
        identity = result["serverInfo"]?.let { json.decodeFromJsonElement(implementationSerializer, it) }
        instructions = (result["instructions"] as? JsonPrimitive)?.contentOrNull
        serverCapabilities = result["capabilities"] as? JsonObject
        notify("notifications/initialized", null)
    }

    /** One page of the server's tools; [onProgress] receives its progress notifications. */
    suspend fun listTools(request: CursorRequest? = null, onProgress: (JsonObject) -> Unit = {}): ListToolsResult {
        requireCapability("tools")
        val cursor = request?.cursor?.cursor
        val result = request("tools/list", cursor?.let { buildJsonObject { put("cursor", it) } }, onProgress)
        val tools = (result["tools"] as? JsonArray).orEmpty().mapNotNull { (it as? JsonObject)?.let(::toTool) }
        return ListToolsResult(tools, (result["nextCursor"] as? JsonPrimitive)?.contentOrNull, result["_meta"] as? JsonObject)
    }

    /** Calls tool [name] with [arguments]. */
    suspend fun callTool(name: String, arguments: JsonObject): CallToolResult {
        requireCapability("tools")
        val result =
            request(
                "tools/call",
                buildJsonObject {
                    put("name", name)
                    put("arguments", arguments)
                },
            )
        // Text blocks become TextContent; other blocks (image, audio, resources) stay as their JSON.
        val content =
            (result["content"] as? JsonArray).orEmpty().map { block ->
                val obj = block as? JsonObject
                val type = (obj?.get("type") as? JsonPrimitive)?.contentOrNull
                val text = (obj?.get("text") as? JsonPrimitive)?.contentOrNull
                if (type == "text" && text != null) TextContent(text) else block
            }
        val isError = (result["isError"] as? JsonPrimitive)?.booleanOrNull
        var seen = 1
        if (isError != null) seen = seen or 2
        val structured = result["structuredContent"] as? JsonObject
        if (structured != null) seen = seen or 4
        val meta = result["_meta"] as? JsonObject
        if (meta != null) seen = seen or 8
        return CallToolResult(seen, content, isError, structured, meta)
    }

    /** Sends a request and waits for its result; a JSON-RPC error is thrown. */
    suspend fun request(
        method: String,
        params: JsonObject?,
        onProgress: ((JsonObject) -> Unit)? = null,
        timeoutMs: Long = REQUEST_TIMEOUT_MS,
    ): JsonObject {
        val channel = transport ?: throw IllegalStateException("mcp_not_connected")
        val id = nextId.incrementAndGet()
        val answer = CompletableDeferred<JsonObject>()
        pending[id] = answer
        var sent = params
        if (onProgress != null) {
            // The request id doubles as its progress token.
            handlers[id] = onProgress
            val meta = buildJsonObject { put("progressToken", id) }
            sent = JsonObject((params ?: JsonObject(emptyMap())) + ("_meta" to meta))
        }
        try {
            channel.send(
                JsonRpcEnvelope(
                    buildJsonObject {
                        put("jsonrpc", "2.0")
                        put("id", id)
                        put("method", method)
                        if (sent != null) put("params", sent)
                    },
                ),
                null,
            )
            val response = withTimeout(timeoutMs) { answer.await() }
            val error = response["error"] as? JsonObject
            if (error != null) {
                val code = (error["code"] as? JsonPrimitive)?.longOrNull
                val message = (error["message"] as? JsonPrimitive)?.contentOrNull
                throw IllegalStateException("MCP error $code: $message")
            }
            return response["result"] as? JsonObject ?: JsonObject(emptyMap())
        } finally {
            pending.remove(id)
            handlers.remove(id)
        }
    }

    /** Sends a notification, which gets no answer. */
    suspend fun notify(method: String, params: JsonObject?) {
        val channel = transport ?: throw IllegalStateException("mcp_not_connected")
        channel.send(
            JsonRpcEnvelope(
                buildJsonObject {
                    put("jsonrpc", "2.0")
                    put("method", method)
                    if (params != null) put("params", params)
                },
            ),
            null,
        )
    }

    /** Closes the transport; requests still waiting fail. */
    open suspend fun close() {
        val channel = transport
        transport = null
        failAll(IllegalStateException("mcp_connection_closed"))
        channel?.close()
    }

    private suspend fun handle(message: JsonRpcMessage) {
        val envelope = message as? JsonRpcEnvelope ?: return
        when {
            envelope.isResponse -> envelope.id?.longOrNull?.let { pending[it]?.complete(envelope.json) }
            envelope.isRequest -> answerServerRequest(envelope)
            envelope.method == "notifications/progress" -> {
                val params = envelope.params ?: return
                val token = (params["progressToken"] as? JsonPrimitive)?.longOrNull ?: return
                handlers[token]?.invoke(params)
            }
            // Other notifications (list changes, log messages) need no action from this client.
            else -> Unit
        }
    }

    // The client offers no sampling, roots or elicitation, so it answers ping and refuses the rest.
    private suspend fun answerServerRequest(request: JsonRpcEnvelope) {
        val id: JsonElement = request.id ?: return
        val reply =
            buildJsonObject {
                put("jsonrpc", "2.0")
                put("id", id)
                if (request.method == "ping") {
                    put("result", buildJsonObject {})
                } else {
                    put(
                        "error",
                        buildJsonObject {
                            put("code", -32601)
                            put("message", "Method not found: ${request.method}")
                        },
                    )
                }
            }
        transport?.send(JsonRpcEnvelope(reply), null)
    }

    private fun failAll(cause: Throwable) {
        for (answer in pending.values) answer.completeExceptionally(cause)
    }

    // With strict capabilities on, a request the server did not announce support for is refused
    // before it is sent.
    private fun requireCapability(name: String) {
        if (options.enabled && serverCapabilities?.containsKey(name) != true) {
            throw IllegalStateException("Server does not support $name")
        }
    }

    companion object {
        const val PROTOCOL_VERSION = "2025-11-25"
        const val REQUEST_TIMEOUT_MS = 60_000L

        @JvmField
        val json = Json {
            ignoreUnknownKeys = true
            explicitNulls = false
        }

        @Suppress("UNCHECKED_CAST")
        private val implementationSerializer = ChannelQueueSerializer.INSTANCE as KSerializer<ChannelQueue>

        private fun toSchema(element: JsonElement?): ToolInputSchema? {
            val obj = element as? JsonObject ?: return null
            val required = (obj["required"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
            return ToolInputSchema(obj["properties"] as? JsonObject, required, obj["\$defs"] as? JsonObject)
        }

        private fun hint(obj: JsonObject, key: String): Boolean? = (obj[key] as? JsonPrimitive)?.booleanOrNull

        /** A tool from its tools/list entry; one without a name is skipped. */
        @JvmStatic
        fun toTool(obj: JsonObject): Tool? {
            val name = (obj["name"] as? JsonPrimitive)?.contentOrNull ?: return null
            val inputSchema = toSchema(obj["inputSchema"]) ?: ToolInputSchema(null, null, null)
            var seen = 3
            val description = (obj["description"] as? JsonPrimitive)?.contentOrNull
            if (description != null) seen = seen or 4
            val outputSchema = toSchema(obj["outputSchema"])
            if (outputSchema != null) seen = seen or 8
            val title = (obj["title"] as? JsonPrimitive)?.contentOrNull
            if (title != null) seen = seen or 16
            val annotations =
                (obj["annotations"] as? JsonObject)?.let {
                    ToolAnnotations(
                        (it["title"] as? JsonPrimitive)?.contentOrNull,
                        hint(it, "readOnlyHint"),
                        hint(it, "destructiveHint"),
                        hint(it, "idempotentHint"),
                        hint(it, "openWorldHint"),
                    )
                }
            if (annotations != null) seen = seen or 32
            val meta = obj["_meta"] as? JsonObject
            if (meta != null) seen = seen or 256
            return Tool(seen, name, inputSchema, description, outputSchema, title, annotations, null, null, meta)
        }
    }
}
