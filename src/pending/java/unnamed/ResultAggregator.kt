/*
 * Loads a starting payload from the provider, then passes one shared AggregationSink to each
 * pending handler in list order. After that it marks the run finished under the mutex. It returns
 * a SuccessBox holding the latest payload's hash, the provider's stats count and the payload
 * itself.
 */
package unnamed

class ResultAggregator(private val provider: ResultProvider, private val input: Input) {

    suspend fun aggregate(): SuccessBox {
        val mutex = Mutex()

        val finished = BooleanFlag(0)
        val latest = ValueHolder3(0)

        val data = provider.load(/* isStart = */ true)
        latest.value = data.payload

        val sink =
            AggregationSink(
                mutex,
                finished,
                latest,
                provider
            )

        val handlers = input.pending as List<suspend (AggregationSink) -> Unit>?
        if (handlers != null) {
            val iterator = handlers.iterator()
            while (iterator.hasNext()) {
                val handler = iterator.next()
                handler(sink)
            }
        }

        input.pending = null
        mutex.lock()
        try {
            finished.value = true
        } finally {
            mutex.unlock(null)
        }
        val result = latest.value

        // A null result hashes to 0, so a missing payload and one whose hash is 0 give the same
        // value.
        val hash = result?.let { it.hashCode() } ?: 0

        val stats = provider.stats()
        val count = stats.count()
        val countValue = count.let { it.toInt() }

        return SuccessBox(hash, countValue, result)
    }
}
