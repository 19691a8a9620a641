package unnamed

/*
 * The names the chat service's stream rounds (streamChat, streamRequest, streamGeminiChat,
 * collectStream) use for the request types, the argument buffer and the provider error.
 */

/** The Anthropic messages request. */
typealias ChatConfig = MessageRequest

/** The per-request options of a stream round. */
typealias RequestOptions = ChatRequestExtras

/** The tool-call argument buffer of a stream round. */
typealias ChunkBuffer = CacheKey

/** The result of a streamed round: its chunks, the provider error and the usage. */
typealias StreamRound = AnthropicNativeRound

/** The request's identity in the prompt trace. */
typealias ConversationStats = ModelId

/** The system prompt an Anthropic request carries. */
val MessageRequest.systemText: String? get() = system

/** The messages of a chat completion request (the system text is read from them). */
val ChatCompletionRequest.instructions: List<*> get() = messages

/** The prompt text of a chat completion request as the prompt trace logs it (its system text). */
val ChatCompletionRequest.payload: String? get() = PromptUtils.joinSystemText(messages)

/** Reads the error message out of a provider's error body (the stream throws with the body). */
object UrlUtils {
    @JvmStatic
    fun extractErrorCode(body: String): String? = extractProviderError(body)
}

/**
 * The message of a provider error body ({"error": {"message"|"code"|"type": ...}} or
 * {"error": "..."}, {"message": ...}); null when the body is not such an error.
 */
fun extractProviderError(body: String): String? = try {
    // A body that is not a JSON object gives a null root, and the method returns null.
    val root = LazyStateHolder.json.parseToJsonElement(body) as? kotlinx.serialization.json.JsonObject
    val error = root?.get("error")
    // Only non-blank string values count. A numeric code such as {"code": 429} is skipped.
    fun text(element: kotlinx.serialization.json.JsonElement?): String? =
        (element as? kotlinx.serialization.json.JsonPrimitive)?.takeIf { it.isString }?.content?.takeIf { it.isNotBlank() }
    when (error) {
        is kotlinx.serialization.json.JsonObject -> text(error["message"]) ?: text(error["code"]) ?: text(error["type"])
        else -> text(error) ?: text(root?.get("message"))
    }
} catch (e: Exception) {
    // Malformed JSON yields null instead of throwing.
    null
}

/** The token usage of a chat completion round (reported by the provider, else estimated). */
fun estimateTokenUsage(
    chunks: List<*>,
    request: ChatCompletionRequest,
    outputText: String,
    provider: PlatformConfig,
    providerLabel: String,
): Attachment = PromptUtils.buildLastResultUsage(chunks, request, outputText, provider, providerLabel)

/**
 * The reasoning text pieces of a streamed chat completion chunk (the stream rounds join them as
 * the round's reasoning content); other values have none.
 */
val Any?.parts: List<UrlMessage>
    get() = (this as? ChatCompletionChunk)?.choices.orEmpty().mapNotNull { choice ->
        (choice.delta?.reasoningContent ?: choice.delta?.reasoning)?.takeIf { it.isNotEmpty() }?.let { UrlMessage(it) }
    }

/** The usage record of a stored reply (its model and token counts), null when none was kept. */
fun MessageV2.resolveSize(): Attachment? = tokenUsage

/** The reply's visible text, trimmed. */
fun MessageV2.trimmedText(): String = PromptUtils.getTrimmedText(this) ?: ""

/** Runs a stored block (a record write) once. */
fun Callback.execute(): Any? = transform(kotlin.Unit)
