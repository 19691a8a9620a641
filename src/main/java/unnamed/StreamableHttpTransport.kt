package unnamed

import kotlin.Unit
import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.http.content.TextContent as HttpTextContent
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * The MCP Streamable HTTP transport: every message is POSTed to the one endpoint, which answers
 * 202 (nothing to say), a JSON body, or an SSE stream of messages. The server's mcp-session-id is
 * kept from the first response and sent with every later request; close ends the session with a
 * DELETE.
 */
class StreamableHttpTransport(
    private val httpClient: HttpClient,
    private val url: String,
    private val requestHeaders: Map<String, String>,
) : BaseTransport() {
    @Volatile
    var sessionId: String? = null
        private set

    @Volatile
    private var open = false

    // Nothing to open: the session starts with the initialize POST.
    override suspend fun connect() {
        open = true
    }

    override suspend fun send(message: JsonRpcMessage, options: SendOptions?) {
        check(open) { "StreamableHttpTransport is closed!" }
        val body = McpClient.json.encodeToString(JsonRpcMessage.serializer(), message)
        val response =
            httpClient.post(url) {
                for (entry in requestHeaders.entries) header(entry.key, entry.value)
                header(HttpHeaders.Accept, "application/json, text/event-stream")
                sessionId?.let { header(SESSION_HEADER, it) }
                setBody(HttpTextContent(body, ContentType.Application.Json))
            }
        response.headers[SESSION_HEADER]?.let { sessionId = it }
        if (response.status == HttpStatusCode.Accepted) return
        val text = response.bodyAsText()
        if (!response.status.isSuccess()) {
            // A 404 means the server forgot the session; the next initialize starts a new one.
            if (response.status == HttpStatusCode.NotFound) sessionId = null
            error("Error POSTing to endpoint (HTTP ${response.status}): $text")
        }
        val type = response.contentType()
        if (type != null && type.match(ContentType.Text.EventStream)) {
            for (data in sseData(text)) deliver(McpClient.json.parseToJsonElement(data))
        } else if (text.isNotBlank()) {
            deliver(McpClient.json.parseToJsonElement(text))
        }
    }

    // A body may hold one message or a batch.
    private suspend fun deliver(element: JsonElement) {
        when (element) {
            is JsonArray -> element.forEach { deliver(it) }
            is JsonObject ->
                try {
                    onMessage(McpClient.json.decodeFromJsonElement(JsonRpcMessage.serializer(), element))
                } catch (e: IllegalArgumentException) {
                    onError(e)
                }
            else -> onError(IllegalStateException("Unexpected JSON-RPC payload: $element"))
        }
    }

    override suspend fun close() {
        if (!open) return
        open = false
        val id = sessionId
        sessionId = null
        if (id != null) {
            // The server may not support ending sessions; a failed DELETE changes nothing here.
            runCatching { httpClient.delete(url) { for (entry in requestHeaders.entries) header(entry.key, entry.value); header(SESSION_HEADER, id) } }
        }
        onClosed()
    }

    companion object {
        const val SESSION_HEADER = "mcp-session-id"

        /** The data of each event in an SSE body: "data:" lines joined by newlines, events split at blank lines. */
        @JvmStatic
        fun sseData(text: String): List<String> {
            val events = ArrayList<String>()
            val data = StringBuilder()
            var hasData = false
            for (raw in text.split('\n')) {
                val line = raw.removeSuffix("\r")
                if (line.isEmpty()) {
                    if (hasData) events.add(data.toString())
                    data.setLength(0)
                    hasData = false
                } else if (line.startsWith("data:")) {
                    if (hasData) data.append('\n')
                    data.append(line.removePrefix("data:").removePrefix(" "))
                    hasData = true
                }
            }
            if (hasData) events.add(data.toString())
            return events.filter { it.isNotEmpty() }
        }
    }
}
