package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/**
 * Scrolls [cache] to the index held in [countFlow] once [statusFlow] holds [ScrollReady].
 *
 * The scroll is animated when [forceRefresh] is set, otherwise it jumps directly to the item.
 */
class ConditionalRefresh(
    private val forceRefresh: Boolean,
    private val cache: LazyListState,
    private val statusFlow: MutableState<Any?>,
    private val countFlow: MutableState<Any?>,
) {
    suspend fun refresh() {
        if (statusFlow.value == ScrollReady) {
            // The stored count must be a Number; any other value throws a ClassCastException here.
            val index = (countFlow.value as Number).toInt()
            // Nothing scrolls unless the status is exactly ScrollReady, so the index is only read
            // then.
            if (forceRefresh) cache.animateScrollToItem(index)
            else cache.scrollToItem(index)
        }
    }
}
