package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

/**
 * Streams an Anthropic messages call (v1/messages; headers x-api-key, anthropic-version 2023-06-01
 * and the files beta) through the first commit's uploadFileRequest (RequestCoroutine.kt): every
 * server-sent event is one MessageResponseChunk (ObjectBase, AnthropicStreamHandler); a failed
 * request ends the stream with an ErrorResponseChunk.
 */
@Suppress("UNCHECKED_CAST")
fun FilesApiClient.streamMessages(request: MessageRequest, timeoutSeconds: Int): Flow<ObjectBase> =
    (channelFlow<Any?> { uploadFileRequest(this@streamMessages, this, request, timeoutSeconds) } as Flow<ObjectBase>)
        .flowOn(Dispatchers.IO)

/** The same messages stream under the name the one-shot replies use. */
fun FilesApiClient.openStream(request: MessageRequest, timeoutSeconds: Int): Flow<ObjectBase> =
    streamMessages(request, timeoutSeconds)
