/*
 * Streams one Responses request for the model, logging its instructions first, and passes every
 * event to a ResponsesEventCollector along with a shared event list, text buffer and two flags.
 * Only after the whole stream ends does it build last-step usage from these, hand the events to
 * any history compactor held in compactorRef, and emit the usage as a ChatMessageHolder.
 */
package unnamed

class OpenAiResponsesFetcher(
    private val service: ChatAttachmentService,
    private val modelId: ModelId,
    private val key: String,
    private val provider: Provider,
    private val config: PlatformConfig,
    private val compactorRef: ValueHolder3,
    private val alwaysEmit: Boolean,
) {
    suspend operator fun invoke(collector: FlowCollector) {
        val answerTag = ChatAttachmentService.answerTagFor(service, key)
        val instructions = (provider.request as ResponsesRequest).instructions
        service.appendLogEntry(modelId, answerTag, instructions)
        val collected = ArrayList<Any?>()
        val text: StringBuilder = StringBuilder()
        val eventFlag = BooleanFlag(0)
        val resultFlag = BooleanFlag(0)
        val events = service.modelClient.streamResponses(provider.request as ResponsesRequest, config.timeout)
        val eventCollector = ResponsesEventCollector(collected, collector, eventFlag, text, resultFlag)
        // collect suspends until the stream ends, so usage below sees every event and the whole
        // text.
        events.collect(eventCollector)
        val usage = PromptUtils.buildLastStepUsage(collected, provider.request as ResponsesRequest, text.toString(), config, "OpenAI Responses")
        val compactor =
            compactorRef.value as HistoryCompactor?
        if (compactor != null) {
            compactor.collectItems(collected)
            if (resultFlag.value) {
                compactor.compactIfNeeded()
            } else {
                compactor.compactInternal()
            }
        }
        // Skip an empty answer whose usage is only estimated, unless emitting is forced.
        if (StringUtils.isBlank(text) && usage.isEstimated && !alwaysEmit) {
            return
        }
        collector.emit(ChatMessageHolder(usage))
    }
}
