/*
 * Provides pointer-input handlers chosen by variant, both reporting through callback. Variant 0
 * waits for a single press, consumes it and reports its position, then consumes the matching
 * release if one arrives. Any other variant reports, for each initial-pass event, whether that
 * event is still unhandled.
 */
package unnamed

import kotlin.Unit
class PollingSuspendLambda(
    val variant:  Int,
    val callback: (Any?) -> Unit
) : suspend (PointerScope) -> Unit {

    override suspend fun invoke(scope: PointerScope) {
        when (variant) {
            0 -> {
                val down = NodeHelpers.awaitDown(scope)
                down.consume()
                callback(PackedOffset(down.position))
                val up = GestureHelpers.awaitRelease(scope, PointerPass.Main)
                // The release may be null, in which case nothing is consumed.
                up?.consume()
            }
            else -> {
                // reports every event of the initial pass until the scope is cancelled
                while (true) {
                    val frame = scope.awaitEvent(PointerPass.Initial)
                    callback(!PointerEventChecks.isHandled(frame))
                }
            }
        }
    }
}
