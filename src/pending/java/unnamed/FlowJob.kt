/*
 * Picks a gesture routine by kind: 0 tracks, 1 repeats a step, and any other value detects drags
 * with callbacks tied to state.
 */
package unnamed

class FlowJob(private val scope: InputScope, private val state: GestureState, private val kind: Int) {
    suspend fun run() {
        when (kind) {
            0 -> trackGesture(scope, state)
            1 -> repeatGesture(scope, GestureStep(state, null, 1))
            else -> detectDrags(scope, ReadAction(state, 0), EndAction(state, 0), EndAction(state, 1), CancelAction(14, state))
        }
    }
}
