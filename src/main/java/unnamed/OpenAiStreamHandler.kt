package unnamed

import io.ktor.client.statement.HttpResponse
import kotlin.Unit
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlin.coroutines.Continuation
import kotlinx.serialization.KSerializer

/**
 * Reads the server-sent events of an OpenAI-style answer into the request's event channel q
 * (RequestCoroutine.kt: kind 0 from sendChatCompletion, one ChatCompletionChunk per data event;
 * kind 1 from sendResponsesRequest, one StreamEvent told apart by its "type"). A non-2xx answer
 * goes into q as the stream's error event (the provider's error message, else the body), like the
 * network errors the request functions send. The continuation slot of the decompiled lambda form
 * is not used: ktor runs the handler in its own call.
 */
class OpenAiStreamHandler(
    private val client: OpenAiFileClient,
    private val q: ClientService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (HttpResponse) -> Unit {
    override suspend fun invoke(response: HttpResponse) {
        // A non-2xx body is not an event stream, so it is read whole as text and sent as a single
        // error event; the return means no data events follow it.
        if (!response.status.isSuccess()) {
            val body = response.bodyAsText()
            // When no provider message can be extracted, the raw body becomes the message.
            val message = extractProviderError(body) ?: body
            val code = response.status.value.toString()
            // The error takes the shape the consumer expects for this kind. The code is the
            // numeric status as text, e.g. "429".
            q.send(if (kind == 0) ChatCompletionChunk(ErrorInfo(message, "http_error", code)) else ResponseErrorEvent(code, message))
            return
        }
        readSseData(response.bodyAsChannel()) { data ->
            @Suppress("UNCHECKED_CAST")
            q.send(
                if (kind == 0) {
                    // Each data payload is decoded into exactly one event and sent in arrival
                    // order.
                    LazyStateHolder.lazyFirst.decodeFromString(ChatCompletionChunk.serializer() as KSerializer<ChatCompletionChunk>, data)
                } else {
                    LazyStateHolder.lazySecond.decodeFromString(StreamEvent.lazySerializer.value as KSerializer<StreamEvent>, data)
                },
            )
        }
    }
}
