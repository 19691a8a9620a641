/*
 * An internal suspend wrapper that delays the coroutine by a number of milliseconds.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun delayLambda(delayMillis: Long) = delay(delayMillis)
