package unnamed

import kotlinx.coroutines.flow.Flow

/*
 * The session opener of the OpenAI Responses API (ChatAttachmentService.openSessionV3): the
 * request builder (ChatRequestBuilder in the opener's call form) and the stream opener
 * (TrackedUploadParams). The two share [accumulator]: the builder leaves the converted input in
 * it, the stream opener logs that input to the prompt trace.
 */

/**
 * Builds the Responses request of the room's history for [provider]: the turns after compaction
 * as input messages (text, text-attachment blocks, images inline or as provider files: uploadAttachments), the system
 * text (prompt, summary, runtime and search context) as the instructions; the platform's sampling.
 * [completion] is the decompiled lambda's continuation slot (unused).
 */
fun ChatRequestBuilder(
    provider: PlatformConfig,
    settings: Config,
    extras: ChatRequestExtras?,
    service: ChatAttachmentService,
    selectedHistory: List<MessageV2>,
    currentMessages: List<MessageV2>,
    accumulator: ValueHolder3,
    requestPrompt: String,
    searchDecisionPrompt: String?,
    completion: Any?,
): suspend () -> Any? = {
    val (turns, system) = service.requestHistory(provider, selectedHistory, requestPrompt, searchDecisionPrompt)
    val model = service.selectModel(currentMessages, provider)
    service.uploadAttachments(turns, provider)
    val input = ArrayList<Any>()
    for (turn in turns) {
        // A user message with no visible text is left out of the input instead of being sent
        // empty.
        if (service.hasVisibleText(turn.userMessage, true)) {
            // true marks the user side for both the check and the conversion.
            input.add(service.buildTextMessages(turn.userMessage, true, model))
        }
        // The reply is null while the turn has none.
        val reply = turn.assistantMessage
        // A turn without a reply, or with a reply that has no visible text, adds only its user
        // message.
        if (reply != null && service.hasVisibleText(reply, false)) {
            // false marks the assistant side. The reply always follows its user message, keeping
            // the turn order.
            input.add(service.buildTextMessages(reply, false, model))
        }
    }
    accumulator.content = input
    ResponsesRequest(
        model = model,
        input = input,
        instructions = system.takeIf { it.isNotBlank() },
        temperature = provider.temperature,
        topP = provider.topP,
    )
}

/**
 * Streams the Responses request through the OpenAI-compatible client with the platform's timeout,
 * after logging its input ([accumulator]) to the prompt trace under [stats]; the output text and
 * the usage become chat events (thinking text only when [thinking] is on).
 */
fun TrackedUploadParams(
    service: ChatAttachmentService,
    stats: ModelId,
    searchDecisionPrompt: String?,
    provider: PlatformConfig,
    accumulator: ValueHolder3,
    thinking: Boolean,
    completion: Any?,
): suspend (Any?) -> Flow<Any?> = { request ->
    val responses = request as ResponsesRequest
    service.appendLogEntry(stats, "responses", (accumulator.content ?: responses.input).toString())
    service.modelClient.createResponse(responses, provider.timeout)
        .toChatEvents(provider, responses.model, thinking)
}
