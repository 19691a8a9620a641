package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes every event of a stream on to [downstream] ([mode] 0), or every event but the usage
 * record (mode 1: the caller reports a combined usage itself).
 */
class ForwardingCollector(
    private val downstream: FlowCollector<ChatEvent>,
    private val mode: Int,
) : FlowCollector<ChatEvent> {
    override suspend fun emit(value: ChatEvent) {
        // Only mode 1 drops events, and only ChatMessageHolder ones. Every other mode forwards
        // everything, in arrival order.
        if (mode == 1 && value is ChatMessageHolder) return
        downstream.emit(value)
    }
}
