/*
 * Passes each value to the source predicate; the first value it accepts is stored in sink, and
 * collection stops by throwing CollectionStopped.
 */
package unnamed

class GuardedFlowCollector(
    private val source: suspend (Any?) -> Boolean,
    private val sink: Holder2,
    private val mode: Int,
) : ClientService {
    override suspend fun invoke(value: Any?): Any? {
        val n = source(value)
        if (n) {
            sink.value = value
            throw CollectionStopped(this)
        }
        return Unit
    }
}
