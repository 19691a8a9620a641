package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class RetryRunner(
    val channel: Channel<IndexedValue<Any?>>,
    val index: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Tags each value with this collector's index so the receiver knows which source produced
        // it.
        channel.send(IndexedValue(index, value))
        // Gives the other collectors a chance to run between updates.
        yield()
    }
}
