package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Started when StreamingViewModel is created: if v2 platforms already exist (the provider step ran
 * before), the provider step shows MIGRATED with their count and the chat step becomes READY;
 * otherwise the initial state (provider READY, chat BLOCKED) stays. A suspend lambda
 * (CoroutineScope, Continuation) the real launch runs.
 */
class StreamingLoop(
    @JvmField val viewModel: StreamingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = { checkPlatforms() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)

    private suspend fun checkPlatforms() {
        val count = viewModel.repository.platformRepository.getPlatforms().size
        // No v2 platforms: the initial state stays as it is.
        if (count == 0) return
        val flow = viewModel.mutableState
        // Compare-and-set retry, so a concurrent update from a migration step is not overwritten.
        while (true) {
            val current = flow.value as StreamingState
            // A step the user already started keeps its status.
            if (current.platformStatus != MigrationState.READY) return
            // chatCount is carried over from the state just read.
            val next = StreamingState(MigrationState.MIGRATED, MigrationState.READY, count, current.chatCount)
            if (flow.compareAndSet(current, next)) return
        }
    }
}
