package unnamed

import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

class SseClientTransport(
    private val httpClient: ClientConfig2,
    private val endpoint: String?,
    private val requestBuilder: Callback,
) : BaseTransport() {
    private lateinit var session: SseSession
    private var connectJob: CoroutineScope? = null
    private var sseJob: Job? = null
    private val logger: Objects2 = LoggerFactory.factory.get(
        BaseSupplier::class.java.name.let { name ->
            val markers = CoroutineUtils.markers
            // Cuts the class name at the first marker found. The whole name is used when none
            // matches.
            var index = -1
            for (marker in markers) {
                index = name.indexOf(marker)
                if (index != -1) break
            }
            if (index == -1) name else name.substring(0, index)
        },
    )
    private val closeSignal = ExceptionDeferred()
    private val endpointReady = LazyValue2 { endpoint }
    private val endpointEvents = LazyValue2 { httpClient }

    /**
     * The "endpoint" event completes closeSignal with the post URL. Every other event is decoded
     * and dispatched in its own child coroutine.
     */
    private suspend fun launchSession(scope: CoroutineScope) {
        try {
            session.stream.incoming.collect { event ->
                when (event.event) {
                    "endpoint" -> closeSignal.complete(event.data.orEmpty())
                    else -> scope.launch { parseAndSend(event.data.orEmpty()) }
                }
            }
        } catch (err: CancellationException) {
            // Cancellation is rethrown without being reported. Other failures are reported and
            // then rethrown, and close runs either way.
            throw err
        } catch (err: Throwable) {
            onError(err)
            throw err
        } finally {
            close()
        }
    }

    private suspend fun parseAndSend(text: String) {
        try {
            val msg = JsonCodec.json().decode(JsonRpcMessage.serializer(), text)
            onMessage(msg)
        } catch (err: UnsupportedOperation) {
            onError(err)
        }
    }

    override suspend fun close() {
        // Waits for the reader job to stop before the session and scope are torn down.
        sseJob?.cancelAndJoin()
        try {
            if (::session.isInitialized) {
                session.cancel(null)
            }
            connectJob?.cancel(null)
            closeSignal.resume(null)
        } catch (err: Throwable) {
            onError(err)
        }
    }

    override fun getScope(): Objects2 = logger

    override suspend fun connect() {
        session = endpoint?.let { url -> ResultUtils.open(httpClient, url, requestBuilder) }
            ?: ResultUtils.openDefault(httpClient, null, null, requestBuilder)
        // The SupervisorJob keeps one failed message handler from cancelling the reader or its
        // siblings.
        val scope = CoroutineScope(session.stream.coroutineContext + SupervisorJob())
        connectJob = scope
        sseJob = scope.launch(CoroutineName("SseMcpClientTransport.connect#${hashCode()}")) {
            launchSession(this)
        }
        // Suspends until the server announces its endpoint or close resumes the signal.
        closeSignal.await()
    }

    override suspend fun send(
        message: JsonRpcMessage,
        options: SendOptions?,
    ) {
        val job = sseJob
        // Sending requires an active reader job and a completed endpoint signal. The value is read
        // as a String, so the endpoint URL must already have arrived.
        if (job == null || !job.isActive) {
            error("SseClientTransport is closed!")
        }
        if (!closeSignal.isCompleted) {
            error("Not connected!")
        }
        val endpointValue = closeSignal.getCompleted() as String
        val url = RequestBuilderSse()
        url.method(HttpMethod.POST)
        url.url(endpointValue)
        // The request builder callback runs before the body is set, so it cannot override the
        // content type or body.
        requestBuilder.transform(url)
        val contentType = ContentTypeHolder.text
        val requestBody = JsonCodec.json().encode(JsonRpcMessage.serializer(), message)
        url.setContentType(contentType)
        url.body = requestBody
        val bodyType = try {
            typeOf<String>()
        } catch (err: Throwable) {
            null
        }
        url.bodyType(BodyTypeInfo(String::class, bodyType))
        url.method(HttpMethod.POST)
        val response = ChatRequestBuilder(url, httpClient).send()
        if (ResponseChecks.isSuccess(response.status())) {
            logger.debug { "Message sent to ${closeSignal.getCompleted()}" }
            return
        }
        val errorBody = ComposeFallback.read(response, Charsets.UTF_8)
        // A non-success status throws with the response body read as UTF-8.
        error("Error POSTing to endpoint (HTTP ${response.status()}): $errorBody")
    }
}
