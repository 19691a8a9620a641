/*
 * Runs suspend blocks under a shared JobHolder lock and reports the counter's current
 * AtomicInteger value.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class RequestLimiter(name: String) {
    val mutex = JobHolder()
    val counter = ObjectHolder(8)
    val retryHandler = RetryHandler(6, RetryOptions(2, null, 4))

    fun count(): Int {
        return (counter.value as AtomicInteger).get()
    }

    suspend fun <T> runLocked(block: suspend () -> T): T {
        mutex.lock()
        try {
            return block()
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun <T> tryRunLocked(block: suspend (Boolean) -> T): T {
        val acquired = mutex.tryLock()
        return try {
            block(acquired)
        } finally {
            // Unlocks only if tryLock succeeded; the block runs in both cases and learns the
            // outcome from its Boolean argument.
            if (acquired) {
                mutex.unlock(null)
            }
        }
    }
}
