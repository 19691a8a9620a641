package unnamed

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.transformWhile

/*
 * The send pipeline's flow steps (ChatAttachmentService.selectPipeline, buildStreamPipeline and
 * the session openers): build the provider request, open its stream, map what streams to chat
 * events (ChatEvent: text, thinking text, usage, the end marker, an error), turn failures into an
 * error event and stop after it.
 */

/** The fallback error text of a failed send ("completing the conversation failed"). */
const val SEND_FAILED = "完成会话失败"

/**
 * Builds the request ([build]), opens its stream ([open]) and hands every streamed item through
 * [map]; chat events go on, anything else is dropped.
 */
fun <R, E> requestFlow(build: suspend () -> R, open: suspend (R) -> Flow<E>, map: (E) -> Any?): Flow<ChatEvent> = flow {
    // The request is built only when the flow is collected. A failure while building therefore
    // happens inside the flow, where streamingCatch turns it into an error event.
    val request = build()
    open(request).collect { item ->
        val event = map(item)
        // Mapped items that are not chat events, null included, are dropped without notice.
        if (event is ChatEvent) emit(event)
    }
}

/** A failure while streaming becomes one error event (cancellation still cancels). */
fun Flow<ChatEvent>.streamingCatch(): Flow<ChatEvent> = catch { e ->
    if (e is CancellationException) throw e
    // A failure with no message falls back to SEND_FAILED.
    emit(TextMessage(e.message ?: SEND_FAILED))
}

/** Nothing follows an error event: the stream ends after it. */
fun Flow<ChatEvent>.guardedEmission(): Flow<ChatEvent> = transformWhile { event ->
    emit(event)
    // The error event is emitted first. Returning false then stops collecting, so nothing upstream
    // follows it.
    event !is TextMessage
}

/** The error event of a pipeline that failed before streaming. */
fun ResolveRequestContinuation(message: String): ChatEvent = TextMessage(message)

/** The same error event under the session openers' name. */
fun ErrorMessage(message: String): ChatEvent = TextMessage(message)

/** A one-event stream (a session opener's failure); [kind] is the opener's producer kind. */
fun ProducerFlow(kind: Int, event: ChatEvent): Flow<ChatEvent> = TempEntity(event)

/** [upstream] with [handler] run on a failure (Flow.catch); [kind] is the operator's kind. */
fun OperatorFlow(
    upstream: Flow<ChatEvent>,
    handler: suspend FlowCollector<ChatEvent>.(Throwable) -> kotlin.Unit,
    kind: Int,
): Flow<ChatEvent> = upstream.catch(handler)

/** [upstream] with [handler] run when it completes (Flow.onCompletion). */
fun CompletionFlow(
    upstream: Flow<ChatEvent>,
    handler: suspend FlowCollector<ChatEvent>.(Throwable?) -> kotlin.Unit,
): Flow<ChatEvent> = upstream.onCompletion(handler)

/**
 * A session opener's failure handler: the failure becomes the error event (cancellation still
 * cancels). [arity] and [completion] are the lambda's decompiled form, [variant] the opener.
 */
fun StreamErrorHandler(arity: Int, completion: Any?, variant: Int): suspend FlowCollector<ChatEvent>.(Throwable) -> kotlin.Unit = { e ->
    if (e is CancellationException) throw e
    emit(TextMessage(e.message ?: SEND_FAILED))
}

/** A session opener's completion handler: a stream that ended normally gets the end marker. */
fun StreamCompletionHandler(arity: Int, completion: Any?, variant: Int): suspend FlowCollector<ChatEvent>.(Throwable?) -> kotlin.Unit = { cause ->
    if (cause == null) emit(EmptyResult)
}

/** The response mapper of a session opener: its streams already yield chat events. */
fun Fallback3(variant: Int): (Any?) -> Any? = { item -> item as? ChatEvent }

/**
 * A session opener's stream: [request] builds the provider request, [requestExtras] opens its
 * stream, [responseParser] maps each streamed item (chat events go on).
 */
fun ChatAttachmentService.createStreamBuilder(
    request: suspend () -> Any?,
    requestExtras: suspend (Any?) -> Flow<Any?>,
    responseParser: (Any?) -> Any?,
): Flow<ChatEvent> = requestFlow(request, requestExtras, responseParser)

/** The model a platform's request asks for. */
fun ChatAttachmentService.selectModel(messages: List<MessageV2>, platform: PlatformConfig): String {
    // The name is trimmed. A blank model fails with IllegalArgumentException naming the platform,
    // before any request is built.
    val model = platform.model.trim()
    require(model.isNotEmpty()) { "No model is selected for ${platform.name}." }
    return model
}

/**
 * Splits a room's history (user messages have no platform type; a reply names the platform's uid)
 * into the user messages and, for each, the replies that followed it.
 */
fun splitTurns(messages: List<MessageV2>): Pair<List<MessageV2>, List<List<MessageV2>>> {
    // Replies that come before the first user message have no question to join and are dropped.
    val users = ArrayList<MessageV2>()
    val replies = ArrayList<MutableList<MessageV2>>()
    for (message in messages) {
        if (message.platformType == null) {
            users.add(message)
            // Every user message gets its own list, possibly empty. For example, [A, Q1, B, C, Q2]
            // gives users [Q1, Q2] and replies [[B, C], []].
            replies.add(ArrayList())
        } else if (replies.isNotEmpty()) {
            replies.last().add(message)
        }
    }
    return users to replies
}

/** The reasoning effort an OpenAI-compatible request asks for (none for auto/off). */
fun Config.reasoningEffort(): String? = when (this) {
    // Only LOW, MEDIUM, HIGH and MAX map to an effort. Any other level returns null.
    Config.LOW -> "low"
    Config.MEDIUM -> "medium"
    // MAX asks for the same "high" as HIGH.
    Config.HIGH, Config.MAX -> "high"
    else -> null
}

/**
 * The OpenAI-compatible chat completion request of a send: the history as compaction leaves it
 * (buildRuntimeContext), led by the system prompt, the summary of older turns, the runtime context
 * and the text documents; the prompt goes to the prompt trace under the request's log key.
 */
suspend fun ChatAttachmentService.buildRequest(
    platform: PlatformConfig,
    descriptor: Config,
    callbacks: SendCallbacks?,
    messages: List<MessageV2>,
    modelIds: List<ModelId>,
    systemPrompt: String?,
    textDocumentContext: String?,
): ChatCompletionRequest {
    // The history is split here, before compaction, so buildRuntimeContext sees questions with
    // their replies.
    val (users, replies) = splitTurns(messages)
    val bundle = buildRuntimeContext(users, replies, platform)
    // The parts appear in this order: prompt, history instruction, runtime context, documents,
    // joined by a blank line. Blank prompt, instruction and document parts are skipped, but the
    // runtime context is dropped only when null.
    val system = listOfNotNull(
        systemPrompt?.takeIf { it.isNotBlank() },
        bundle.history.instruction?.takeIf { it.isNotBlank() },
        bundle.runtimeContext,
        textDocumentContext?.takeIf { it.isNotBlank() },
    ).joinToString("\n\n")
    val chat = buildSystemMessages(bundle.history.turns, system)
    // Only the first model id gets a prompt-trace entry; with no ids nothing is logged.
    modelIds.firstOrNull()?.let { appendLogEntry(it, "chat_completions", system) }
    // selectModel can throw here, so a platform with no model fails before a request object
    // exists.
    return ChatCompletionRequest(selectModel(messages, platform), chat, platform.temperature, platform.topP, descriptor.reasoningEffort(), null)
}

/** The DeepSeek branch's argument order of [buildRequest]. */
suspend fun ChatAttachmentService.buildRequest(
    callbacks: SendCallbacks?,
    messages: List<MessageV2>,
    modelIds: List<ModelId>,
    platform: PlatformConfig,
    systemPrompt: String?,
    textDocumentContext: String?,
    descriptor: Config,
): ChatCompletionRequest = buildRequest(platform, descriptor, callbacks, messages, modelIds, systemPrompt, textDocumentContext)

/**
 * Streams a chat completion through the first commit's sendChatCompletion (RequestCoroutine.kt) on
 * a client of its own holding the platform's key (bearer only when set) and URL, so that sends of
 * several platforms at once do not overwrite each other; the platform's timeout bounds the
 * request. Answer text goes through the thinking-tag parser (visible text and thinking text), a
 * reasoning delta is thinking text, the reported usage becomes the usage event, then the end
 * marker. The stream's error chunk fails the flow with its message (a non-2xx answer as "HTTP
 * <status>: <message>"); with [withFailover] such a failure before anything arrived is tried once more.
 */
fun ChatAttachmentService.openStream(
    request: ChatCompletionRequest,
    modelId: String,
    textDocumentContext: String?,
    platform: PlatformConfig,
    withFailover: Boolean,
): Flow<ChatEvent> = flow {
    // Each stream gets its own parser, so thinking-tag state never carries over from another send.
    val parser = StreamingTextParser()
    // The flag becomes true on the first chunk. After that a retry is ruled out, so a partly shown
    // answer is never requested again.
    var received = false
    var usage: ProviderUsage? = null
    // A blank token counts as no key, so no bearer header is sent. Each send builds its own
    // client, so concurrent platforms keep their own key and URL.
    val client = OpenAiFileClient(modelClient2.httpClient).apply { apiKey = platform.token?.takeIf { it.isNotBlank() }; baseUrl = platform.apiUrl }
    // Error chunks become IOException in onEach, ahead of retryWhen, so a failover retry sees
    // them.
    client.streamFileChunks(request, platform.timeout)
        .onEach { chunk -> chunk.error?.let { throw IOException(if (it.type == "http_error") "HTTP ${it.code}: ${it.message}" else it.message ?: it.toString()) } }
        .retryWhen { cause, attempt -> withFailover && !received && attempt < 1 && cause is IOException }
        .collect { chunk ->
            received = true
            // reasoningContent is preferred over reasoning. Within a choice, the thinking text is
            // fed to the parser before the answer text.
            chunk.choices?.forEach { choice ->
                (choice.delta?.reasoningContent ?: choice.delta?.reasoning)?.takeIf { it.isNotEmpty() }
                    ?.let { parser.addTextAndValue(null, it).forEach { event -> emit(event as ChatEvent) } }
                choice.delta?.content?.takeIf { it.isNotEmpty() }?.let { parser.addTextAndValue(it, null).forEach { event -> emit(event as ChatEvent) } }
            }
            // If several chunks carry usage, the last one wins.
            chunk.usage?.let { usage = it }
        }
    // finish() flushes text the parser is still holding, such as a tag that never closed.
    parser.finish().forEach { emit(it as ChatEvent) }
    // Usage is emitted after all text and before the end marker, as ChatMessageHolder's contract
    // requires.
    usage?.let { emit(ChatMessageHolder(it.toUsage(platform, modelId))) }
    // The end marker is emitted only when the stream completed normally. A thrown failure skips
    // it.
    emit(EmptyResult)
}

/** The box's content under the name the stream collectors read and write. */
var ValueHolder3.value: Any?
    get() = content
    set(v) {
        content = v
    }

/** The flag under the name the stream collectors read and set (ResponseStreamCollector's text-seen flag). */
var BooleanFlag.value: Boolean
    get() = flag
    set(v) {
        flag = v
    }

/**
 * The usage of a finished answer: the one the stream reported, else the usage events among
 * [history]; several rounds' usages are summed (PromptUtils.resolveUsage).
 */
fun ChatAttachmentService.resolveUsage(usage: Attachment?, history: List<ChatEvent>): Attachment? =
    PromptUtils.resolveUsage(usage, history.filterIsInstance<ChatMessageHolder>().mapNotNull { it.usage })
