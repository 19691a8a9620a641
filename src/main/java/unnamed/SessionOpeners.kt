/*
 * Builds and streams the one-shot chat requests of the send pipeline. requestHistory and
 * joinPromptParts turn the room's messages into compacted turns and one system text.
 * MultipartCollector's lambda picks the model, prepares the file client and uploads local images
 * before building the request, so the builders find the recorded file ids. UploadParams' lambda
 * then opens that request's event stream. The openSessionV1 to V3 wrappers pass the messages as
 * both history and current messages, with thinking on unless the level is Config.OFF.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.coroutineScope
import java.io.File

/*
 * The session openers of the send pipeline (ChatAttachmentService.openSessionV1: Gemini,
 * openSessionV2: Anthropic and the other OpenAI-compatible hosts): the request builder (MultipartCollector), the
 * stream opener (UploadParams) and the mapping of the one-shot stream events to chat events.
 */

/**
 * The room's history as compaction leaves it for [provider]: the user messages and their replies
 * (splitTurns), compacted by buildRuntimeContext; with the system text that leads the request
 * (the platform's or the room's prompt, the summary of older turns, the runtime context and the
 * search or document context).
 */
suspend fun ChatAttachmentService.requestHistory(
    provider: PlatformConfig,
    history: List<MessageV2>,
    requestPrompt: String?,
    extraContext: String?,
): Pair<List<ConversationTurn>, String> {
    // splitTurns separates the user messages from their replies, which buildRuntimeContext then
    // compacts for this provider.
    val (users, replies) = splitTurns(history)
    val bundle = buildRuntimeContext(users, replies, provider)
    // The system text joins the request prompt, the bundle's instruction, its runtime context and
    // the extra context, in that order; when all are blank, orEmpty yields an empty string.
    return bundle.history.turns to joinPromptParts(requestPrompt, bundle.history.instruction, bundle.runtimeContext, extraContext).orEmpty()
}

/** The non-blank parts of a request's system text, in order, a blank line apart (null when none is left). */
fun joinPromptParts(vararg parts: String?): String? =
    parts.filterNot { it.isNullOrBlank() }.joinToString("\n\n").takeIf { it.isNotEmpty() }

/**
 * The image attachments of [turns] that a platform with a files API (Anthropic, Google, the OpenAI Responses
 * host: ModelLimits gives them no byte limit) gets by reference. Each one its model does not hold yet is uploaded
 * through that provider's file client (set to the platform by the session opener) and recorded in RemoteFileCache,
 * where the request builders (buildMessageParts, buildTextMessages) take its file id in place of the inline image.
 */
suspend fun ChatAttachmentService.uploadAttachments(turns: List<ConversationTurn>, provider: PlatformConfig) {
    // Only these three compatible types have a file client here; any other platform returns at
    // once without uploading.
    val kind = when (provider.compatibleType) {
        ModelType.ANTHROPIC -> FileProvider2.ANTHROPIC_FILE
        ModelType.GOOGLE -> FileProvider2.GOOGLE_FILE
        ModelType.OPENAI_RESPONSES -> FileProvider2.OPENAI_FILE
        else -> return
    }
    // Both sides of each turn are scanned, and listOfNotNull drops a missing user or assistant
    // message.
    for (message in turns.flatMap { listOfNotNull(it.userMessage, it.assistantMessage) }) {
        for (ref in message.attachments.filterIsInstance<AttachmentRef>()) {
            // A blank localUri falls back to originalUri, and a blank mimeType is then guessed
            // from whichever path was chosen.
            val path = ref.localUri.ifBlank { ref.originalUri }
            val mimeType = ref.mimeType.ifBlank { FileUtils2.guessMimeType(context, path) }
            // Skips anything that is not an image, whose path is not an existing regular file, or
            // that already has a record of this kind for this model. A record of another kind does
            // not stop a new upload.
            if (!mimeType.startsWith("image/") || !File(path).isFile || ref.remoteFileFor(provider.model)?.kind == kind) continue
            // Each kind has its own client: fileReader for Anthropic, cacheStore for Google, and
            // modelClient for the Responses host. An upload error is not caught, so it ends the
            // loop and leaves earlier records in place.
            val fileId = when (kind) {
                FileProvider2.ANTHROPIC_FILE -> fileReader.uploadFile(path, ref.name, mimeType).fileId
                FileProvider2.GOOGLE_FILE -> cacheStore.uploadFile(path, ref.name, mimeType).fileId
                else -> modelClient.uploadFile(path, ref.name, mimeType).fileId
            }
            // The record is keyed by the attachment's id and holds the kind and model that the
            // skip check above compares.
            RemoteFileCache.record(ref.id, RemoteFileRef(kind, fileId, mimeType, provider.model))
        }
    }
}

/**
 * The request builder of a session opener: the first commit's RequestPairBuilder over the room's
 * history as compaction leaves it, in the room's thinking level ([settings]); [variant] 1 builds the
 * Gemini generateContent request (kind 1), 2 the Anthropic messages request for an Anthropic
 * platform (kind 0) and the OpenAI-style chat completion request for the others (kind 2). The
 * selected request goes out; the LOW-level fallback of the pair is not sent.
 * [completion] is the decompiled lambda's continuation slot (unused).
 */
fun MultipartCollector(
    provider: PlatformConfig,
    settings: Config,
    extras: ChatRequestExtras?,
    service: ChatAttachmentService,
    selectedHistory: List<MessageV2>,
    currentMessages: List<MessageV2>,
    requestPrompt: String?,
    searchDecisionPrompt: String?,
    completion: Any?,
    variant: Int,
): suspend () -> Any? = {
    service.selectModel(currentMessages, provider)
    val (users, replies) = splitTurns(selectedHistory)
    val bundle = service.buildRuntimeContext(users, replies, provider)
    val kind = if (variant == 1) 1 else if (provider.compatibleType == ModelType.ANTHROPIC) 0 else 2
    if (kind == 0) {
        // Only a variant other than 1 on an Anthropic platform reaches here, because variant 1
        // always gives kind 1. fileReader gets this platform's token and URL before
        // uploadAttachments runs, since Anthropic uploads go through it.
        service.fileReader.apiKey = provider.token
        service.fileReader.baseUrl = provider.apiUrl
    }
    service.uploadAttachments(bundle.history.turns, provider)
    val builder = RequestPairBuilder(service, ChatTurnInput(bundle.history, requestPrompt), provider, searchDecisionPrompt.orEmpty(),
        bundle, ModelDescriptor.values()[settings.ordinal], kind)
    (coroutineScope { builder(this) } as Pair<*, *>).first
}

/**
 * The stream opener of a session opener: [variant] 1 streams the Gemini request through the
 * Google client, 3 the chat completion through the OpenAI-compatible client and an Anthropic
 * messages request through the service's messages round (streamChat), each with the
 * platform's model and timeout; the prompt goes to the prompt trace under [stats]; the one-shot
 * events become chat events (text through the thinking-tag parser, the usage, the end marker).
 */
fun UploadParams(
    service: ChatAttachmentService,
    stats: ModelId,
    searchDecisionPrompt: String?,
    provider: PlatformConfig,
    thinking: Boolean,
    completion: Any?,
    variant: Int,
): suspend (Any?) -> Flow<Any?> = { request ->
    if (request is MessageRequest) {
        // An Anthropic platform's request (the request builder set the client's key and URL): the service's native
        // messages round (v1/messages).
        flow {
            // The flow is cold, so a new Anthropic round runs each time the returned flow is
            // collected. Every event streamChat hands the callback is emitted at once, except
            // thinking payloads while thinking is off.
            val round = service.streamChat({ if (thinking || it !is Payload) emit(it); Unit.INSTANCE }, request, provider.timeout, provider,
                provider.name, stats, "anthropic_messages", ChatRequestExtras())
            // A failed round ends the flow with an exception after any text already emitted, so
            // collectors see partial output first.
            round.errorMessage?.let { throw IllegalStateException(it) }
            round.usage?.let { emit(ChatMessageHolder(it)) }
        }
    } else {
        // Only this branch writes the request text to the prompt trace: variant 1 is labelled
        // Gemini, and any other variant chat completions.
        service.appendLogEntry(stats, if (variant == 1) "gemini_generate_content" else "chat_completions", request.toString())
        // The request must match the variant: a ChatCompletionRequest with variant 1, or a
        // ProviderConfig with any other variant, fails the cast.
        val events = if (variant == 1) {
            service.cacheStore.generateContent(request as ProviderConfig, provider.model, provider.timeout)
        } else {
            service.modelClient.createRequest(request as ChatCompletionRequest, provider.timeout)
        }
        events.toChatEvents(provider, provider.model, thinking)
    }
}

/**
 * One-shot stream events as chat events: answer text through the thinking-tag parser (visible
 * text, and thinking text unless [thinking] is off), the reported usage as the usage record of
 * [provider] and [model].
 */
fun Flow<OneShotEvent>.toChatEvents(provider: PlatformConfig, model: String, thinking: Boolean): Flow<ChatEvent> = flow {
    // A fresh parser is made for each collection, since the flow body runs again every time it is
    // collected.
    val parser = StreamingTextParser()
    // Events other than text deltas and completion are ignored. If the stream ends without a
    // CompletedEvent, finish is never called and no usage is emitted.
    collect { event ->
        when (event) {
            is TextDeltaEvent -> parser.addTextAndValue(event.delta, null).forEach { e ->
                if (thinking || e !is Payload) emit(e as ChatEvent)
            }
            is CompletedEvent -> {
                parser.finish().forEach { e -> if (thinking || e !is Payload) emit(e as ChatEvent) }
                // The parser's remaining output goes out before the usage, which toUsage tags with
                // the provider and model passed in.
                event.usage?.let { emit(ChatMessageHolder(it.toUsage(provider, model))) }
            }
        }
    }
}

/** selectPipeline's call form of the Gemini opener: the room's messages, with the thinking level. */
fun ChatAttachmentService.openSessionV1(
    messages: List<MessageV2>,
    modelIds: List<ModelId>,
    platform: PlatformConfig,
    systemPrompt: String?,
    descriptor: Config,
    textDocumentContext: String?,
    withFailover: Boolean,
    callbacks: SendCallbacks?,
): Flow<ChatEvent> = openSessionV1(messages, messages, platform, systemPrompt.orEmpty(), descriptor, textDocumentContext, descriptor != Config.OFF, callbacks)

/** selectPipeline's call form of the OpenAI-compatible opener. */
fun ChatAttachmentService.openSessionV2(
    messages: List<MessageV2>,
    modelIds: List<ModelId>,
    platform: PlatformConfig,
    systemPrompt: String?,
    descriptor: Config,
    textDocumentContext: String?,
    withFailover: Boolean,
    callbacks: SendCallbacks?,
): Flow<ChatEvent> = openSessionV2(messages, messages, platform, systemPrompt.orEmpty(), descriptor, textDocumentContext, descriptor != Config.OFF, callbacks)

/** selectPipeline's call form of the Responses opener. */
fun ChatAttachmentService.openSessionV3(
    messages: List<MessageV2>,
    modelIds: List<ModelId>,
    platform: PlatformConfig,
    systemPrompt: String?,
    descriptor: Config,
    textDocumentContext: String?,
    withFailover: Boolean,
    callbacks: SendCallbacks?,
): Flow<ChatEvent> = openSessionV3(messages, messages, platform, systemPrompt.orEmpty(), descriptor, textDocumentContext, descriptor != Config.OFF, callbacks)
