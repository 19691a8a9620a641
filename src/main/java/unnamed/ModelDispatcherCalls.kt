/*
 * Wraps the Java request constructors behind Kotlin functions with defaults: every slot the caller
 * does not name is filled with null, and a trailing 0 is passed where a constructor takes one. It
 * also turns each client's raw stream into a cold flow of OneShotEvent or StreamEvent values. Each
 * stream function keeps the latest usage it has seen in a local, emits text pieces as they arrive,
 * and emits one completion event only after the underlying stream ends normally. An error chunk
 * throws IllegalArgumentException and ends the flow without a completion. Nothing runs until a
 * flow is collected, and each collection opens a new stream.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
 * The request builders and one-shot streams ModelDispatcher (and the search planner) call in
 * Kotlin's named-argument form on the Java request classes, and the client members they use
 * under those names. Each builder hands to the Java constructor; each stream reads the client's
 * own stream (ProviderChatStreams.kt, AnthropicMessageStreams.kt, GeminiContentStreams.kt).
 */

/** A text part of an OpenAI-style chat message. */
fun TextContent2(text: String): TextContent = TextContent(text)

/** An Anthropic input message (role and content blocks). */
fun InputMessage(role: MessageRole, content: List<Any>): InputMessage = InputMessage(3, role, content)

/** Token usage given as the chat-completion pair. */
fun ProviderUsage(promptTokens: Int, completionTokens: Int): ProviderUsage =
    ProviderUsage(promptTokens, completionTokens, null, null, null, null, null, null, 0)

/** DeepSeek's thinking switch ({"type": "disabled"}) on a chat completion request. */
fun ThinkingConfig(type: String): ThinkingMode = ThinkingMode(type)

/**
 * An Anthropic messages request in the Responses-like names of the one-shot dispatcher: input is
 * the message list, instructions the system prompt, maxOutputTokens the max_tokens; it streams.
 */
fun ChatConfig(
    model: String,
    input: List<InputMessage>,
    maxOutputTokens: Int,
    instructions: String? = null,
    temperature: Float? = null,
    topP: Float? = null,
): MessageRequest =
    MessageRequest(model, input, maxOutputTokens, null, null, true, instructions, temperature, null, topP, null, null, null)

/**
 * The same Anthropic messages request in the search planner's names: messages, maxTokens, the
 * system prompt as userPromptRole, and enableCompatibility as the request's one switch, stream.
 */
fun ChatConfig(
    model: String,
    messages: List<InputMessage>,
    maxTokens: Int,
    enableCompatibility: Boolean,
    userPromptRole: String? = null,
    temperature: Float? = null,
    topP: Float? = null,
): MessageRequest =
    MessageRequest(model, messages, maxTokens, null, null, enableCompatibility, userPromptRole, temperature, null, topP, null, null, null)

/** An OpenAI-compatible chat completion request for the per-request client (FileStorage); maxTokens is max_completion_tokens. */
fun ChatCompletionRequest2(
    model: String,
    messages: List<ChatMessage>,
    stream: Boolean,
    temperature: Float? = null,
    topP: Float? = null,
    maxTokens: Int? = null,
): ChatCompletionRequest2 =
    ChatCompletionRequest2(model, messages, stream, temperature, topP, maxTokens, null, null, null, null, 0)

/**
 * An OpenAI-style chat completion request with the DeepSeek thinking switch. The OpenRouter
 * reasoning options are all defaults (see ThinkingOptions): the request has no element for them.
 */
fun ChatCompletionRequest(
    model: String,
    messages: List<ChatMessage>,
    stream: Boolean,
    temperature: Float? = null,
    topP: Float? = null,
    maxTokens: Int? = null,
    thinking: ThinkingMode? = null,
    reasoning: ThinkingOptions? = null,
): ChatCompletionRequest =
    ChatCompletionRequest(model, messages, stream, temperature, topP, maxTokens, null, null, thinking, null, null, null, 0)

/** A streamed Responses request (stream is always on). */
fun ResponsesRequest(
    model: String,
    input: List<Any>,
    instructions: String? = null,
    maxOutputTokens: Int? = null,
    temperature: Float? = null,
    topP: Float? = null,
): ResponsesRequest =
    ResponsesRequest(model, input, instructions, maxOutputTokens, temperature, topP, null, null, null, null, null, 0)

/** A Responses input message with one plain-text content. */
fun RoleItem(role: String, content: ResponseInputContent): ResponseInputMessage = ResponseInputMessage(role, content)

/** Plain-text Responses input content. */
fun InputText(text: String): ResponseInputContent = ResponseInputText(text)

/** The OpenAI client's API key (sent as its bearer token; the field is named organization). */
var OpenAiFileClient.apiKey: String?
    get() = organization
    set(value) {
        // Writes the same organization field the getter reads, so a set is visible through apiKey
        // at once.
        organization = value
    }

fun OpenAiFileClient.setBaseUrl(url: String) {
    // Only assigns the client's baseUrl; nothing else on the client is touched.
    baseUrl = url
}

/** A one-shot chat completion: the answer text of the first choice, then the usage. */
fun OpenAiFileClient.createRequest(request: ChatCompletionRequest, timeoutSeconds: Int): Flow<OneShotEvent> = flow {
    // Stays null when no chunk carries usage, and the CompletedEvent then reports null.
    var usage: ProviderUsage? = null
    // The client stream is opened inside the flow builder, so it starts only on collection, and
    // the timeout is passed through as given.
    streamFileChunks(request, timeoutSeconds).collect { chunk ->
        chunk.error?.let { throw IllegalArgumentException(it.toString()) }
        // Only the first choice is read. Null or empty content is dropped, so a chunk that carries
        // only a role emits nothing.
        chunk.choices?.firstOrNull()?.delta?.content?.takeIf { it.isNotEmpty() }?.let { emit(TextDeltaEvent(it)) }
        // Each chunk that has usage overwrites the previous value, so the final report wins.
        chunk.usage?.let { usage = it }
    }
    // Reached only when the stream ends without an error chunk.
    emit(CompletedEvent(usage))
}

/** A one-shot Responses call: the output text deltas, then the usage of the completed response. */
fun OpenAiFileClient.createResponse(request: ResponsesRequest, timeoutSeconds: Int): Flow<OneShotEvent> = flow {
    // Taken only from a completed event; null if the stream ends without one.
    var usage: ProviderUsage? = null
    // Only text deltas, errors and completion matter here; every other event kind is skipped.
    streamResponses(request, timeoutSeconds).collect { event ->
        when (event) {
            is OutputTextDeltaEvent -> emit(TextDeltaEvent(event.delta))
            is ResponseErrorEvent -> throw IllegalArgumentException(event.message)
            is ResponseCompletedEvent -> usage = event.response.usage
            else -> kotlin.Unit
        }
    }
    // Carries the usage of the last completed event seen.
    emit(CompletedEvent(usage))
}

/** A one-shot Gemini call: the answer text (thought parts left out), then the usage of the last chunk. */
fun GoogleUploadClient.generateContent(request: ProviderConfig, model: String, timeoutSeconds: Int): Flow<OneShotEvent> = flow {
    // Replaced by every chunk that has usageMetadata, so the last such chunk decides.
    var usage: ProviderUsage? = null
    openStream(request, model, timeoutSeconds).collect { response ->
        response.error?.let { throw IllegalArgumentException(it.toString()) }
        // Every candidate is read, not only the first, so the text of several candidates is
        // emitted in their order within each chunk.
        for (candidate in response.candidates) {
            for (part in candidate.content?.parts.orEmpty()) {
                val text = part.text
                // A null thought counts as answer text; only thought == true is left out, along
                // with null or empty text.
                if (part.thought != true && !text.isNullOrEmpty()) emit(TextDeltaEvent(text))
            }
        }
        // Mapped by slot: prompt tokens first, candidate tokens second, total fifth and cached
        // content eighth, with the remaining slots null and the trailing 0.
        response.usageMetadata?.let { meta ->
            usage = ProviderUsage(
                meta.promptTokenCount, meta.candidatesTokenCount, null, null,
                meta.totalTokenCount, null, null, meta.cachedContentTokenCount, 0,
            )
        }
    }
    // Emitted once, after the stream ends; an error response throws before this point.
    emit(CompletedEvent(usage))
}

/**
 * A one-shot Anthropic messages call read in Responses form: the text deltas as
 * StreamEvent.OutputTextDelta, then StreamEvent.Completed with the message id and the input and
 * output tokens (message_start and message_delta). An error event fails the flow.
 */
fun FilesApiClient.streamFiles(request: MessageRequest, timeoutSeconds: Int): Flow<StreamEvent> = flow {
    // Empty until message_start carries an id. A null id keeps the previous value, so a stream
    // that never has one completes with an empty id.
    var id = ""
    var inputTokens: Int? = null
    var outputTokens: Int? = null
    streamMessages(request, timeoutSeconds).collect { chunk ->
        when (chunk) {
            is MessageStartEvent -> {
                id = chunk.message.id ?: id
                // message_start sets both counts, including a null output count when its usage
                // lacks one; a later message_delta may overwrite the output count.
                chunk.message.usage?.let { inputTokens = it.inputTokens; outputTokens = it.outputTokens }
            }
            is ContentBlockDeltaResponseChunk -> {
                // A delta of another type, or one with empty text, is dropped.
                val text = chunk.delta?.text
                if (chunk.delta?.type == ContentBlockType.TEXT_DELTA && !text.isNullOrEmpty()) {
                    emit(StreamEvent.OutputTextDelta(text))
                }
            }
            is MessageDeltaResponseChunk -> chunk.usage?.let { outputTokens = it.outputTokens }
            is ErrorResponseChunk -> throw IllegalArgumentException(chunk.error.message)
            else -> kotlin.Unit
        }
    }
    // Example: message_start reports 12 input and 1 output, then message_delta reports 40 output.
    // The completion carries input 12 and output 40 in the third and fourth slots, with the first
    // two null.
    val usage = ProviderUsage(null, null, inputTokens, outputTokens, null, null, null, null, 0)
    // The id and the status "completed" ride on a ResponseObject, so readers of Responses streams
    // see the same completion shape.
    emit(StreamEvent.Completed(ResponseObject(id, "completed", null, usage)))
}

/**
 * The Responses stream under the search planner's name (its timeout is the platform's timeout,
 * in seconds as everywhere else).
 */
fun OpenAiFileClient.streamFileContent(request: ResponsesRequest, timeoutMillis: Int): Flow<StreamEvent> =
    streamResponses(request, timeoutMillis)

/** The Gemini stream under the search planner's name. */
fun GoogleUploadClient.streamContent(request: ProviderConfig, model: String, timeoutSeconds: Int): Flow<GenerateContentResponse> =
    openStream(request, model, timeoutSeconds)
