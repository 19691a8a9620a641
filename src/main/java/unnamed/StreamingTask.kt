package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * One step of the v1 to v2 migration screen, started by StreamingViewModel: step 1 moves the v1
 * providers to v2 platforms (migratePlatform), step 0 moves the v1 chats and their messages to the
 * v2 store (migrateChats, ChatAttachmentService.syncModelProviders). The step's status goes
 * MIGRATING, then MIGRATED with the moved count, or ERROR; the chat step stays BLOCKED until the
 * platforms are in place. A suspend lambda (CoroutineScope, Continuation) the real launch runs.
 */
class StreamingTask(
    @JvmField val viewModel: StreamingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val step: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Any step other than 1 runs the chat migration.
     */
    private val body: suspend CoroutineScope.() -> Unit = { if (step == 1) migratePlatforms() else migrateChats() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)

    /**
     * Retries until compareAndSet succeeds, so transform may run more than once and must have no
     * side effects.
     */
    private fun update(transform: (StreamingState) -> StreamingState) {
        val flow = viewModel.mutableState
        while (true) {
            val current = flow.value as StreamingState
            if (flow.compareAndSet(current, transform(current))) return
        }
    }

    private suspend fun migratePlatforms() {
        // MIGRATING is set before the work starts; the counts stay as they were.
        update { StreamingState(MigrationState.MIGRATING, it.chatStatus, it.platformCount, it.chatCount) }
        try {
            viewModel.repository.migrateV1Platforms()
            // Counts all v2 platforms after the move, not only the ones just moved.
            val count = viewModel.repository.platformRepository.getPlatforms().size
            // The chat step needs the v2 platforms, so it is unblocked here.
            update { StreamingState(MigrationState.MIGRATED, MigrationState.READY, count, it.chatCount) }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of showing ERROR.
            throw e
        } catch (e: Exception) {
            // ERROR keeps the old counts and leaves the chat step's status unchanged.
            update { StreamingState(MigrationState.ERROR, it.chatStatus, it.platformCount, it.chatCount) }
        }
    }

    private suspend fun migrateChats() {
        update { StreamingState(it.platformStatus, MigrationState.MIGRATING, it.platformCount, it.chatCount) }
        try {
            viewModel.context.syncModelProviders()
            // Counts every chat room in the store after syncing.
            val count = viewModel.context.modelDao.getChatRooms().size
            update { StreamingState(it.platformStatus, MigrationState.MIGRATED, it.platformCount, count) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            update { StreamingState(it.platformStatus, MigrationState.ERROR, it.platformCount, it.chatCount) }
        }
    }
}
