package unnamed

import kotlin.Unit
import io.ktor.client.plugins.timeout
import io.ktor.client.request.accept
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.KSerializer

/**
 * Streams a Gemini streamGenerateContent call (v1beta/models/{model}:streamGenerateContent with
 * alt=sse; the key in the x-goog-api-key header): every server-sent event is one
 * GenerateContentResponse (candidates, and the usage on the last one). Errors and the timeout
 * behave as in the chat completion stream.
 */
fun GoogleUploadClient.openStream(request: ProviderConfig, model: String, timeoutSeconds: Int): Flow<GenerateContentResponse> =
    flow {
        // The model name goes into the path as given; alt=sse asks for server-sent events, which
        // readSseData parses below.
        val url = UrlResolver.resolve(
            baseUrl,
            path = "v1beta/models/$model:streamGenerateContent",
            query = mapOf("alt" to "sse"),
        )
        // The request is encoded before the call opens, so an encoding failure throws on
        // collection without any network traffic.
        val body = LazyStateHolder.lazySecond.encodeToString(ProviderConfig.serializer(), request)
        val key = apiKey
        client().preparePost(url) {
            // A null or blank key sends no key header at all. A present key is trimmed first.
            if (!key.isNullOrBlank()) headers.append("x-goog-api-key", key.trim())
            contentType(ContentType.Application.Json)
            accept(ContentType.Text.EventStream)
            // Zero or a negative value keeps the client's own timeout. For example, 30 becomes
            // 30000 ms; the Long literal keeps the product out of Int range.
            if (timeoutSeconds > 0) {
                timeout { requestTimeoutMillis = timeoutSeconds * 1000L }
            }
            setBody(body)
        }.execute { response ->
            if (!response.status.isSuccess()) {
                // A non-2xx status throws with the response body as the message, before any event
                // is read.
                throw IllegalArgumentException(response.bodyAsText())
            }
            // Each event's data is decoded as one GenerateContentResponse and emitted in arrival
            // order.
            readSseData(response.bodyAsChannel()) { data ->
                emit(LazyStateHolder.lazyFirst.decodeFromString(GenerateContentResponse.serializer(), data))
            }
        }
    }.flowOn(Dispatchers.IO)

/** The same Gemini stream with the API key given for this call (it is kept on the client). */
fun GoogleUploadClient.streamGenerateContent(request: ProviderConfig, apiKey: String, model: String, timeoutSeconds: Int): Flow<GenerateContentResponse> {
    // The key is stored on the shared client and read only when the flow is collected, so the key
    // held at that moment is the one sent.
    this.apiKey = apiKey
    return openStream(request, model, timeoutSeconds)
}
