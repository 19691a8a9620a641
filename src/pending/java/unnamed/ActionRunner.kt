/*
 * Calls the target with the stored payload, then cancels the scope captured at construction, not
 * the one passed to invoke. If the target throws, the cancel step is skipped.
 */
package unnamed

import kotlin.Unit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ActionRunner(
    private val target: suspend (Any?) -> Any?,
    private val payload: Any?,
    private val scope: CoroutineScope,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(callerScope: CoroutineScope) {
        target(payload)
        // The mode only selects which cancellation cause ends the captured scope.
        when (mode) {
            0 -> scope.cancel(ChatRequestCancelled())
            else -> scope.cancel(ChatRequestAborted())
        }
    }
}
