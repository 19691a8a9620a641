/*
 * Wraps an upstream Source, pulling its buffered bytes into a local buffer on each access.
 * Waiting, cancellation and errors are delegated upstream.
 */
package unnamed

class ThrottledSource(private val upstream: Source) : Source {
    private val counter = Buffer()
    private var consumedBytes = 0L
    private var pendingBytes = 0L

    override val buffer: Buffer
        get() {
            syncCounter()
            return counter
        }

    override val exhausted: Boolean
        get() = counter.exhausted && upstream.exhausted

    override suspend fun require(byteCount: Int): Boolean {
        syncCounter()
        if (counter.size >= byteCount) return true
        if (!upstream.require((byteCount - counter.size).toInt())) return false
        syncCounter()
        return true
    }

    override fun cancel(e: Throwable?) = upstream.cancel(e)

    override fun getError(): Throwable? = upstream.getError()

    fun syncCounter() {
        updateDebt()
        consumedBytes += counter.transferFrom(upstream.buffer)
    }

    // Adds the bytes read out of the buffer since the last sync to pendingBytes.
    fun updateDebt() {
        // Example: a sync leaves 10 bytes, so consumedBytes is 10. A reader takes 4, leaving size
        // 6, and pendingBytes grows by 10 - 6 = 4. consumedBytes then becomes 6 before the next
        // transfer is added.
        val animationToRun = pendingBytes - counter.size + consumedBytes
        val velocity2 = animationToRun
        consumedBytes = counter.size
        pendingBytes = velocity2
    }
}
