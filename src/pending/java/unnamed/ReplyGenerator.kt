/*
 * Streams one model reply from Anthropic or Google and emits the final message, which carries the
 * usage, to the collector. Each method first logs the request text under the answer tag. It then
 * collects the stream through TextDeltaCollector, which fills the events list and the text
 * builder, and builds the usage from both.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ReplyGenerator(
    val service: ChatAttachmentService,
    val stats: ChatStats,
    val key: String,
    val provider: Provider,
    val platform: PlatformConfig,
    val flag: Boolean
) {
    suspend fun generateAnthropic(collector: FlowCollector<ChatMessageHolder>) {
        val tag = ChatAttachmentService.answerTagFor(service, key)
        val input = (provider.value as ChatConfig).requestText
        service.appendLogEntry(stats, tag, input)
        val events = mutableListOf<ModelEvent>()
        val builder = StringBuilder()
        service.fileReader.openStream(provider.value as ChatConfig, platform.timeout)
            .collect(TextDeltaCollector(events, collector, builder, 0))
        val usage = PromptUtils.buildChatUsage(events, provider.value as ChatConfig, builder.toString(), platform, "Anthropic")
        // The message goes out whenever text arrived. With blank text it is still sent if the
        // usage is not estimated or flag is set, so a blank reply with only estimated usage is
        // dropped unless flag is true.
        if (!StringUtils.isBlank(builder)) {
            collector.emit(ChatMessageHolder(usage))
        } else if (!usage.isEstimated || flag) {
            collector.emit(ChatMessageHolder(usage))
        }
    }

    suspend fun generateGoogle(collector: FlowCollector<ChatMessageHolder>) {
        val tag = ChatAttachmentService.answerTagFor(service, key)
        val input = PromptUtils.extractTextBlocks(provider.value as ProviderConfig)
        service.appendLogEntry(stats, tag, input)
        val events = mutableListOf<ModelEvent>()
        val builder = StringBuilder()
        service.cacheStore.openStream(provider.value as ProviderConfig, platform.model, platform.timeout)
            .collect(TextDeltaCollector(events, collector, builder, 1))
        val usage = PromptUtils.buildLastUsage(events, provider.value as ProviderConfig, builder.toString(), platform, "Google")
        // Follows the same emit rule as the Anthropic path.
        if (!StringUtils.isBlank(builder)) {
            collector.emit(ChatMessageHolder(usage))
        } else if (!usage.isEstimated || flag) {
            collector.emit(ChatMessageHolder(usage))
        }
    }
}
