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
 * Streams an OpenAI-style chat completion (v1/chat/completions with "stream": true; OpenAI,
 * OpenRouter, DeepSeek, Zhipu, Ollama and custom OpenAI-compatible endpoints): the request is
 * written with the request Json (LazyStateHolder.lazySecond), the bearer token is the client's
 * organization value, and every server-sent data event is read as one ChatCompletionChunk. A
 * non-2xx answer ends the stream with an IllegalArgumentException carrying the error body, which
 * the chat engine turns into the round's error code; timeoutSeconds bounds the whole request.
 */
fun OpenAiFileClient.streamFileChunks(request: ChatCompletionRequest, timeoutSeconds: Int): Flow<ChatCompletionChunk> =
    flow {
        val url = UrlResolver.resolve(baseUrl, path = "v1/chat/completions")
        @Suppress("UNCHECKED_CAST")
        val body = LazyStateHolder.lazySecond.encodeToString(
            ChatCompletionRequest.Companion.serializer() as KSerializer<ChatCompletionRequest>,
            request,
        )
        client().preparePost(url) {
            organization?.let { organizationHeader(it) }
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
                val chunk = LazyStateHolder.lazyFirst.decodeFromString(
                    ChatCompletionChunk.serializer() as KSerializer<ChatCompletionChunk>,
                    data,
                )
                emit(chunk)
            }
        }
    }.flowOn(Dispatchers.IO)

/** The same chat completion stream under the name the tool-call rounds use. */
fun OpenAiFileClient.openStream(request: ChatCompletionRequest, timeoutSeconds: Int): Flow<ChatCompletionChunk> =
    streamFileChunks(request, timeoutSeconds)

/**
 * Streams an OpenAI Responses call (v1/responses with "stream": true): each server-sent event is
 * one StreamEvent, told apart by its "type" (read with LazyStateHolder.lazySecond, whose class
 * discriminator is "type"). Errors and the timeout behave as in the chat completion stream.
 */
fun OpenAiFileClient.streamResponses(request: ResponsesRequest, timeoutSeconds: Int): Flow<StreamEvent> =
    flow {
        val url = UrlResolver.resolve(baseUrl, path = "v1/responses")
        @Suppress("UNCHECKED_CAST")
        val body = LazyStateHolder.lazySecond.encodeToString(
            ResponsesRequestSerializer.INSTANCE as KSerializer<ResponsesRequest>,
            request,
        )
        client().preparePost(url) {
            organization?.let { organizationHeader(it) }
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
                val event = LazyStateHolder.lazySecond.decodeFromString(
                    StreamEvent.lazySerializer.value as KSerializer<StreamEvent>,
                    data,
                )
                emit(event)
            }
        }
    }.flowOn(Dispatchers.IO)
