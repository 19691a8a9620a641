/*
 * Wraps a CacheStore2.fetch call with a fixed retry count as a suspend function.
 */
package unnamed

import kotlin.Unit

class IntArgSuspendLambda(
    val source:     CacheStore2,
    val retryCount: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        CacheStore2.fetch(source, retryCount)
    }
}
