/*
 * Connects a chat turn to the memory layer in both directions: textFor reads memory before a send,
 * and recordTurn writes the finished turn after it. Each call looks up the application's
 * AppComponents graph and stops early when ModelRepository reports memory disabled. A message with
 * a null platformType is the user's question, and the messages with a platform that follow it are
 * that question's replies. Cancellation is rethrown, but any other exception is swallowed, so
 * memory never holds up sending or saving.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.cancellation.CancellationException

/**
 * The memory a chat turn carries: with memory on, the graph's MemoryRepository prepares the
 * turn's memory context (recalled MEMORY.md facts and the cross-chat history recall) from the room's
 * questions, each with the replies that follow it; its joined recall text goes with the request.
 * Null with memory off, with nothing recalled, or when the recall fails (the send goes on without it).
 */
object ChatMemoryRecall {
    suspend fun textFor(context: Context, room: ChatRoomV2, messages: List<MessageV2>): String? = try {
        val graph = EntryPointAccess.fromApplication(context.applicationContext, AppComponents::class.java) as AppComponents
        if (!(graph.modelRepositoryProvider.get() as ModelRepository).isEnabled()) {
            null
        } else {
            // Question positions in the list: platforms [null, A, B, null, A] give [0, 3].
            val questions = messages.indices.filter { messages[it].platformType == null }
            // Each thread is the run of replies right after its question, stopping at the next
            // question. For the example above this gives [[A, B], [A]], so questions and threads
            // line up by position.
            val threads = questions.map { at -> messages.drop(at + 1).takeWhile { it.platformType != null } }
            (graph.provider87.get() as MemoryRepository)
                .prepareMemoryContext(room, questions.map { messages[it] }, threads)
                .joinedRecallText()
        }
    } catch (e: CancellationException) {
        // Rethrown so a cancelled send is not turned into a null recall.
        throw e
    } catch (e: Exception) {
        null
    }

    /**
     * From a chat: with memory on, the stored room's last question and the replies after it go to
     * MemoryRepository.loadTurnBatch (memory_pending_turn; a consolidate_turn_batch job once five wait),
     * the room's first platform preferred, and queues the room's turns for the cross-chat history index.
     * A failure leaves the saved answer as it is.
     */
    suspend fun recordTurn(context: Context, room: ChatRoomV2, messages: List<MessageV2>) {
        try {
            val graph = EntryPointAccess.fromApplication(context.applicationContext, AppComponents::class.java) as AppComponents
            // indexOfLast gives -1 when there is no question, and that ends the call before
            // anything is written.
            val at = messages.indexOfLast { it.platformType == null }
            if (at < 0 || !(graph.modelRepositoryProvider.get() as ModelRepository).isEnabled()) return
            val order = room.enabledPlatforms.map { it.toString() }
            // Everything after the last question counts as its replies. order.firstOrNull() is
            // null for a room with no enabled platforms.
            val replies = messages.drop(at + 1)
            (graph.provider87.get() as MemoryRepository).loadTurnBatch(
                MemoryCompletedTurnInput(room, messages[at], replies, order.firstOrNull(), order, System.currentTimeMillis() / 1000L),
            )
            // The room's turns are queued for the history index (its runner drains the queue on the signal).
            graph.createChatRepository().reconcileRoomMembers(room.roomId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }
}
