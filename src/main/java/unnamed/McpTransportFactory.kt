package unnamed

import kotlin.Unit
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.sse.SSE
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.modelcontextprotocol.kotlin.sdk.client.SseClientTransport
import io.modelcontextprotocol.kotlin.sdk.client.StreamableHttpClientTransport
import io.modelcontextprotocol.kotlin.sdk.shared.Transport

/**
 * Opens the transport a server is configured for, on one shared ktor client. Every request carries
 * the server's extra headers and, when a token is set, "Authorization: Bearer <token>"; an
 * Authorization among the extra headers is ignored so the token alone decides it.
 */
class McpTransportFactory(private val httpClient: HttpClient) {
    /**
     * SseClientTransport needs the SSE plugin installed on the client it is given.
     */
    constructor() : this(HttpClient(CIO) { install(SSE) })

    fun createTransport(request: ConnectRequest, transport: TransportType): Transport {
        val headers = requestHeaders(request)
        return when (transport) {
            TransportType.HTTP -> StreamableHttpClientTransport(httpClient, request.url, requestBuilder = { for (entry in headers.entries) header(entry.key, entry.value) })
            TransportType.SSE -> SseClientTransport(httpClient, request.url, requestBuilder = { for (entry in headers.entries) header(entry.key, entry.value) })
        }
    }

    companion object {
        @JvmStatic
        fun requestHeaders(request: ConnectRequest): Map<String, String> {
            val headers = LinkedHashMap<String, String>()
            for (entry in request.headers.entries) {
                val name = entry.key
                val value = entry.value
                // The name check ignores case, so "authorization" is dropped too; blank names are
                // dropped as well.
                if (name.isNotBlank() && !name.equals("Authorization", ignoreCase = true)) headers[name] = value
            }
            // A null or blank token adds nothing, and the request then carries no Authorization at
            // all.
            val token = request.token?.takeIf { it.isNotBlank() }
            // Example: headers {"X-Key": "1", "authorization": "a"} with token "t" give {"X-Key":
            // "1", "Authorization": "Bearer t"}.
            if (token != null) headers["Authorization"] = "Bearer $token"
            return headers
        }
    }
}
