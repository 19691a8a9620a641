package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A chat event stream of one event: what a send pipeline returns when it fails before its
 * request stream exists (the event is the error).
 */
class TempEntity(private val event: ChatEvent) : Flow<ChatEvent> {
    /**
     * Every collection emits the same single event and then completes, so collecting again repeats
     * it.
     */
    override suspend fun collect(collector: FlowCollector<ChatEvent>) {
        collector.emit(event)
    }
}
