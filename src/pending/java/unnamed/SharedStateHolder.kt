/*
 * Holds the store state in a MutableStateFlow and merges incoming states into it with a
 * compare-and-set retry loop. The no-argument constructor starts from EmptyState.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class SharedStateHolder {
    val state: MutableStateFlow<Any>

    constructor() {
        state = MutableStateFlow<Any>(EmptyState)
    }

    constructor(size: Int) {
        state = MutableStateFlow<Any>(IntArray(size))
    }

    val value: StoreState
        get() = state.value as StoreState

    // Keeps whichever of the cached and incoming state wins; retries if the state changed meanwhile.
    fun updateState(value: StoreState) {
        while (true) {
            val current = state.value
            // A loaded state yields only to a strictly higher version: cached 3 against incoming 3
            // keeps the cached one. A FinalState is never replaced.
            val next: StoreState = when (val cached = current as StoreState) {
                is FailedResult, EmptyState -> value
                is LoadedState -> if (value.version > cached.version) value else cached
                is FinalState -> cached
                is IntermediateState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                else -> throw NoWhenBranchMatchedException()
            }

            // This fails if another thread changed the state after it was read, and the loop then
            // recomputes from the fresh value.
            if (state.compareAndSet(current, next)) {
                return
            }
        }
    }

    suspend fun collect(collector: FlowCollector<Any>): Nothing = state.collect(collector)
}
