/*
 * When the flag is set, waits 1.5 seconds, or 1.6 for nonzero variants, then clears it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedFlagReset(
    private val variant: Int,
    private val flag: MutableState<Boolean>,
) {
    suspend fun reset() {
        if (!flag.value) return
        delay(if (variant == 0) 1500L else 1600L)
        flag.value = false
    }
}
