package unnamed

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Payload as ThoughtChunk

class RequestContinuation2(private val mode: Int, private val service: FlowCollector<Any?>) {
    /** The chat request's event collector as the tool events' continuation (mode 0: chat events). */
    @Suppress("UNCHECKED_CAST")
    constructor(collector: FlowCollector<ChatEvent>) : this(0, collector as FlowCollector<Any?>)

    suspend operator fun invoke(event: Any?) {
        when (this.mode) {
            // Mode 5 wraps the string as a ThoughtChunk; other modes 0 to 6 expect a ChatEvent and
            // throw on a mismatch.
            5 -> service.emit(ThoughtChunk(event as String))
            in 0..6 -> service.emit(event as ChatEvent)
            else -> service.emit(event)
        }
    }
}
