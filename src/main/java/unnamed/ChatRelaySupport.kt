package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Relays a stream's events to [collector] with the usage of earlier rounds added: the stream's
 * own usage record is held back and one usage record summing it with [usages] is sent after the
 * other events (none when neither reported usage).
 */
suspend fun ChatAttachmentService.relayStream(
    collector: FlowCollector<ChatEvent>,
    flow: Flow<ChatEvent>,
    usages: List<Attachment>,
) {
    // If the stream sends several usage records, only the last is kept.
    var usage: Attachment? = null
    // Usage records are held back; every other event is passed on in order.
    flow.collect { event ->
        if (event is ChatMessageHolder) usage = event.usage else collector.emit(event)
    }
    // This runs only after the stream completed. If the stream throws, no combined usage is sent.
    PromptUtils.resolveUsage(usage, usages)?.let { collector.emit(ChatMessageHolder(it)) }
}
