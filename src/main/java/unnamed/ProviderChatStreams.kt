package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

/**
 * Streams an OpenAI-style chat completion (v1/chat/completions with "stream": true; OpenAI,
 * OpenRouter, DeepSeek, Zhipu, Ollama and custom OpenAI-compatible endpoints) through the first
 * commit's sendChatCompletion (RequestCoroutine.kt): bearer token only when a key is set, every
 * server-sent data event one ChatCompletionChunk (OpenAiStreamHandler kind 0). A failed request
 * (network error or non-2xx answer) ends the stream with an error-only chunk, which the readers
 * turn into the round's error; timeoutSeconds bounds the whole request.
 */
@Suppress("UNCHECKED_CAST")
fun OpenAiFileClient.streamFileChunks(request: ChatCompletionRequest, timeoutSeconds: Int): Flow<ChatCompletionChunk> =
    (channelFlow<Any?> { sendChatCompletion(this@streamFileChunks, this, timeoutSeconds, request) } as Flow<ChatCompletionChunk>)
        .flowOn(Dispatchers.IO)

/** The same chat completion stream under the name the tool-call rounds use. */
fun OpenAiFileClient.openStream(request: ChatCompletionRequest, timeoutSeconds: Int): Flow<ChatCompletionChunk> =
    streamFileChunks(request, timeoutSeconds)

/**
 * Streams an OpenAI Responses call (v1/responses with "stream": true) through the first commit's
 * sendResponsesRequest: each server-sent event is one StreamEvent (OpenAiStreamHandler kind 1); a
 * failed request ends the stream with a ResponseErrorEvent.
 */
@Suppress("UNCHECKED_CAST")
fun OpenAiFileClient.streamResponses(request: ResponsesRequest, timeoutSeconds: Int): Flow<StreamEvent> =
    (channelFlow<Any?> { sendResponsesRequest(this@streamResponses, this, timeoutSeconds, request) } as Flow<StreamEvent>)
        .flowOn(Dispatchers.IO)
