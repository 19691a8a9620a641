/*
 * Carries JSON-RPC messages over server-sent events. connect opens an SSE session, starts a reader
 * job in a scope built on the session's context, then suspends until the server announces a POST
 * endpoint. The reader resolves "endpoint" events into closeSignal and decodes every other event
 * into onMessage. send POSTs encoded messages to that endpoint. closeSignal holds the endpoint and
 * serves as the connected flag. close cancels the reader, the session and the scope, then
 * completes the signal with null.
 */
package unnamed

import kotlin.Unit
import io.ktor.client.HttpClient
import io.ktor.client.plugins.sse.ClientSSESession
import io.ktor.client.plugins.sse.sseSession
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import java.util.logging.Logger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class, InternalAPI::class)
class SseClientTransport(
    private val httpClient: HttpClient,
    private val endpoint: String?,
    private val requestBuilder: HttpRequestBuilder.() -> Unit,
) : BaseTransport() {
    private lateinit var session: ClientSSESession
    private var connectJob: CoroutineScope? = null
    private var sseJob: Job? = null
    /**
     * The logger name is the BaseSupplier class name cut at the first marker from
     * CoroutineUtils.markers that occurs in it. If no marker matches, the full name is used.
     */
    private val logger: Logger = Logger.getLogger(
        BaseSupplier::class.java.name.let { name ->
            val markers = CoroutineUtils.markers
            var index = -1
            for (marker in markers) {
                index = name.indexOf(marker)
                if (index != -1) break
            }
            if (index == -1) name else name.substring(0, index)
        },
    )
    /**
     * The first completion wins: either the resolved endpoint URL, or null from close.
     */
    private val closeSignal = CompletableDeferred<String?>()
    private val endpointReady = LazyValue2 { endpoint }
    private val endpointEvents = LazyValue2 { httpClient }

    private suspend fun launchSession(scope: CoroutineScope) {
        try {
            // Each non-endpoint event is handled in its own child coroutine, so decoding does not
            // hold up the collect loop.
            session.incoming.collect { event ->
                when (event.event) {
                    "endpoint" -> closeSignal.complete(resolveEndpoint(event.data.orEmpty()))
                    else -> scope.launch { parseAndSend(event.data.orEmpty()) }
                }
            }
        } catch (err: CancellationException) {
            // Cancellation is rethrown without going through onError.
            throw err
        } catch (err: Throwable) {
            onError(err)
            throw err
        } finally {
            // This close runs inside the reader job, so close takes its cancel branch instead of
            // joining itself.
            close()
        }
    }

    private suspend fun parseAndSend(text: String) {
        try {
            val msg = McpClient.json.decodeFromString(JsonRpcMessage.serializer(), text)
            onMessage(msg)
        } catch (err: IllegalArgumentException) {
            // Malformed event data is reported through onError, and the reader keeps going.
            onError(err)
        }
    }

    override suspend fun close() {
        // Waits for the reader job to stop before the session and scope are torn down, unless
        // close runs inside the reader job itself.
        val readerJob = sseJob
        if (readerJob != null && readerJob !== currentCoroutineContext()[Job]) {
            readerJob.cancelAndJoin()
        } else {
            readerJob?.cancel()
        }
        try {
            if (::session.isInitialized) {
                session.cancel(null)
            }
            connectJob?.cancel(null)
            // This releases a connect still waiting for the endpoint. If the endpoint was already
            // received, the completion has no effect.
            closeSignal.complete(null)
        } catch (err: Throwable) {
            onError(err)
        }
    }

    override fun getScope(): Logger = logger

    override suspend fun connect() {
        // When no endpoint is given, the target URL must come from requestBuilder.
        session = endpoint?.let { url -> httpClient.sseSession(url, block = requestBuilder) }
            ?: httpClient.sseSession(block = requestBuilder)
        // SupervisorJob keeps a failing event handler from cancelling its sibling handlers.
        val scope = CoroutineScope(session.coroutineContext + SupervisorJob())
        connectJob = scope
        sseJob = scope.launch(CoroutineName("SseMcpClientTransport.connect#${hashCode()}")) {
            launchSession(scope)
        }
        // connect returns once an endpoint event arrives or close completes the signal.
        closeSignal.await()
    }

    override suspend fun send(
        message: JsonRpcMessage,
        options: SendOptions?,
    ) {
        val job = sseJob
        // Once close has cancelled the reader job, every send fails here.
        if (job == null || !job.isActive) {
            error("SseClientTransport is closed!")
        }
        // A send before the endpoint event arrives is rejected rather than waiting for it.
        if (!closeSignal.isCompleted) {
            error("Not connected!")
        }
        val endpointValue = closeSignal.getCompleted() as String
        val url = HttpRequestBuilder()
        url.method = HttpMethod.Post
        url.url(endpointValue)
        // requestBuilder runs after the method and URL are set, so it can add headers and can also
        // override them.
        requestBuilder(url)
        val contentType = ContentType.Application.Json
        val requestBody = McpClient.json.encodeToString(JsonRpcMessage.serializer(), message)
        url.contentType(contentType)
        url.body = requestBody
        // If the String type cannot be resolved, the body type is built without the reflected
        // type.
        val bodyType = try {
            typeOf<String>()
        } catch (err: Throwable) {
            null
        }
        url.bodyType = TypeInfo(String::class, bodyType)
        url.method = HttpMethod.Post
        val response = HttpStatement(url, httpClient).execute()
        if (response.status.isSuccess()) {
            logger.fine { "Message sent to ${closeSignal.getCompleted()}" }
            return
        }
        // A non-success status throws IllegalStateException carrying the status and the response
        // body text.
        val errorBody = response.bodyAsText(Charsets.UTF_8)
        error("Error POSTing to endpoint (HTTP ${response.status}): $errorBody")
    }

    // The endpoint event usually carries a path ("/messages?sessionId=..."); it is resolved against
    // the SSE URL so the POST goes to the same server.
    private fun resolveEndpoint(data: String): String =
        endpoint?.let { runCatching { java.net.URI(it).resolve(data).toString() }.getOrNull() } ?: data
}
