/*
 * Filters or unwraps each value by caseIndex before passing it to delegate. Case 0 drops
 * SkippedEvent values, and case 1 forwards a SuccessBox's contents and rethrows a FailureBox's
 * failure. Any other case forwards only non-null values.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowGuard(
    val delegate: FlowCollector<Any?>,
    val caseIndex: Int // selects which filtering is applied before forwarding
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                if (value !is SkippedEvent) delegate.emit(value)
            }

            1 -> {
                when (value) {
                    is FailureBox -> throw (value.failure)
                    is SuccessBox -> delegate.emit(value.value)
                    is FailedResult, is CompletedResult, is IntSizedAdapter -> Logger2.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> ComposeFallback.unmatchedBranch()
                }
            }

            else -> {
                // A null value is dropped here without being forwarded.
                value?.let { delegate.emit(it) }
            }
        }
    }
}
