/*
 * Runs body while a concurrent job runs source.start with timeoutMillis and onTimeout. Whether
 * body returns or throws, the timer job is cancelled and joined before the result or exception
 * propagates.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

class TimedRunner(
    private val body: suspend () -> Any?,
    private val timeoutMillis: Long,
    private val source: Source,
    private val onTimeout: TimeoutListener,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val timer = scope.launch { source.start(timeoutMillis, onTimeout) }
        return try {
            body()
        } finally {
            timer.cancelAndJoin()
        }
    }
}
