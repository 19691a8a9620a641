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
 * Streams an Anthropic messages call (v1/messages with "stream": true; headers x-api-key,
 * anthropic-version 2023-06-01 and the files beta, so that uploaded files can be referenced):
 * every server-sent event is one MessageResponseChunk (ObjectBase), told apart by its "type".
 * Errors and the timeout behave as in the chat completion stream.
 */
fun FilesApiClient.streamMessages(request: MessageRequest, timeoutSeconds: Int): Flow<ObjectBase> =
    flow {
        val url = UrlResolver.resolve(baseUrl, path = "v1/messages")
        val body = LazyStateHolder.lazySecond.encodeToString(MessageRequest.serializer(), request)
        client().preparePost(url) {
            headers.append("x-api-key", apiKey ?: "")
            headers.append("anthropic-version", "2023-06-01")
            headers.append("anthropic-beta", "files-api-2025-04-14")
            contentType(ContentType.Application.Json)
            accept(ContentType.Text.EventStream)
            if (timeoutSeconds > 0) {
                timeout { requestTimeoutMillis = timeoutSeconds * 1000L }
            }
            setBody(body)
        }.execute { response ->
            if (!response.status.isSuccess()) {
                throw IllegalArgumentException(response.bodyAsText())
            }
            readSseData(response.bodyAsChannel()) { data ->
                @Suppress("UNCHECKED_CAST")
                val chunk = LazyStateHolder.lazySecond.decodeFromString(
                    ObjectBase.Companion.serializer() as KSerializer<ObjectBase>,
                    data,
                )
                emit(chunk)
            }
        }
    }.flowOn(Dispatchers.IO)

/** The same messages stream under the name the one-shot replies use. */
fun FilesApiClient.openStream(request: MessageRequest, timeoutSeconds: Int): Flow<ObjectBase> =
    streamMessages(request, timeoutSeconds)
