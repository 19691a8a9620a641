package unnamed

import androidx.compose.ui.unit.Velocity

class DifferenceTracker(
    val logic: PendingRequests
) : suspend (Velocity) -> Velocity {

    // Returns the part of the velocity consumed by the parents and the fling itself.
    override suspend fun invoke(velocity: Velocity): Velocity {
        val preConsumed = logic.nestedScrollDispatcher.dispatchPreFling(velocity)
        val available = velocity - preConsumed
        val left = logic.fling(available)
        val consumedPost = logic.nestedScrollDispatcher.dispatchPostFling(available - left, left)
        // Consumed equals velocity minus what remains after the parents' post-fling share, e.g.
        // 100 with 30 left and 10 taken by parents gives 80.
        return velocity - (left - consumedPost)
    }
}
