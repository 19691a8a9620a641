package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
 * The session openers of the send pipeline (ChatAttachmentService.openSessionV1: Gemini,
 * openSessionV2: the other OpenAI-compatible hosts): the request builder (MultipartCollector), the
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
    val (users, replies) = splitTurns(history)
    val bundle = buildRuntimeContext(users, replies, provider)
    val system = listOfNotNull(
        requestPrompt?.takeIf { it.isNotBlank() },
        bundle.history.instruction?.takeIf { it.isNotBlank() },
        bundle.runtimeContext,
        extraContext?.takeIf { it.isNotBlank() },
    ).joinToString("\n\n")
    return bundle.history.turns to system
}

/**
 * The request builder of a session opener: [variant] 1 builds the Gemini generateContent request
 * (turns as user/model contents, the system text as the system instruction), 2 the OpenAI-style
 * chat completion request (system message first); the thinking level sets the reasoning effort.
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
    val (turns, system) = service.requestHistory(provider, selectedHistory, requestPrompt, searchDecisionPrompt)
    val model = service.selectModel(currentMessages, provider)
    if (variant == 1) {
        val contents = ArrayList<Content>()
        for (turn in turns) {
            val user = service.buildAttachmentPrompt(turn.userMessage, turn.userMessage.content)
            if (user.isNotBlank()) contents.add(Content(role = ModelRole.USER, parts = listOf(ContentPart.text(user))))
            val reply = turn.assistantMessage?.let { service.messageText(it) }
            if (!reply.isNullOrBlank()) contents.add(Content(role = ModelRole.MODEL, parts = listOf(ContentPart.text(reply))))
        }
        ProviderConfig(
            contents = contents,
            systemInstruction = system.takeIf { it.isNotBlank() }?.let { Content(parts = listOf(ContentPart.text(it))) },
        )
    } else {
        ChatCompletionRequest(
            model = model,
            messages = service.buildSystemMessages(turns, system),
            stream = true,
            temperature = provider.temperature,
            topP = provider.topP,
        )
    }
}

/**
 * The stream opener of a session opener: [variant] 1 streams the Gemini request through the
 * Google client, 3 the chat completion through the OpenAI-compatible client, each with the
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
    service.appendLogEntry(stats, if (variant == 1) "gemini_generate_content" else "chat_completions", request.toString())
    val events = if (variant == 1) {
        service.cacheStore.generateContent(request as ProviderConfig, provider.model, provider.timeout)
    } else {
        service.modelClient.createRequest(request as ChatCompletionRequest, provider.timeout)
    }
    events.toChatEvents(provider, provider.model, thinking)
}

/**
 * One-shot stream events as chat events: answer text through the thinking-tag parser (visible
 * text, and thinking text unless [thinking] is off), the reported usage as the usage record of
 * [provider] and [model].
 */
fun Flow<OneShotEvent>.toChatEvents(provider: PlatformConfig, model: String, thinking: Boolean): Flow<ChatEvent> = flow {
    val parser = StreamingTextParser()
    collect { event ->
        when (event) {
            is TextDeltaEvent -> parser.addTextAndValue(event.delta, null).forEach { e ->
                if (thinking || e !is Payload) emit(e as ChatEvent)
            }
            is CompletedEvent -> {
                parser.finish().forEach { e -> if (thinking || e !is Payload) emit(e as ChatEvent) }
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
