/*
 * Runs block on response. Variant 0 returns the Result so failures stay visible. Other variants
 * swallow every exception, including cancellation, drain the body and return Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedRetryCoroutine(
    private val block: suspend (StreamingResponse) -> Unit,
    private val response: StreamingResponse,
    private val variant: Int,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any = when (variant) {
        0 -> runCatching { block(response) }
        else -> {
            // the body is drained whether or not the block fails
            runCatching {
                runCatching { block(response) }
                response.bodyChannel().drain(Long.MAX_VALUE)
            }
            Unit
        }
    }
}
