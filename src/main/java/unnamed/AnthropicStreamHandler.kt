package unnamed

import io.ktor.client.statement.HttpResponse
import kotlin.Unit
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlin.coroutines.Continuation
import kotlinx.serialization.KSerializer

/**
 * Reads the server-sent events of an Anthropic messages answer into the request's event channel q
 * (RequestCoroutine.kt uploadFileRequest): every data event is one MessageResponseChunk (ObjectBase),
 * told apart by its "type". A non-2xx answer goes into q as an ErrorResponseChunk (the provider's
 * error message, else the body; the HTTP status as its type). The continuation slot and the kind
 * (3) of the decompiled lambda form are not read.
 */
class AnthropicStreamHandler(
    private val client: FilesApiClient,
    private val q: ClientService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (HttpResponse) -> Unit {
    override suspend fun invoke(response: HttpResponse) {
        // A failed answer is sent into q once and ends the handler. Its body is read as plain
        // text, not as events.
        if (!response.status.isSuccess()) {
            val body = response.bodyAsText()
            // For example, a 429 whose body carries a provider error message yields type http_429
            // with that message. An unparsed body is sent whole.
            q.send(ErrorResponseChunk(ApiErrorResponse.Detail("http_" + response.status.value, extractProviderError(body) ?: body)))
            return
        }
        // Each data payload must decode as an ObjectBase; a decoding failure is not caught here.
        readSseData(response.bodyAsChannel()) { data ->
            @Suppress("UNCHECKED_CAST")
            q.send(LazyStateHolder.lazySecond.decodeFromString(ObjectBase.Companion.serializer() as KSerializer<ObjectBase>, data))
        }
    }
}
