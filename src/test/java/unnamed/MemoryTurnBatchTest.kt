/*
 * Sends five questions through the chat view model to an LLM stub platform, with memory switched
 * on and that platform's model chosen as the memory model. After each of the first four answers,
 * the test expects one more memory_pending_turn row and no consolidate_turn_batch job. After the
 * fifth answer it expects exactly one such job, whose id is built from the room id. It also
 * expects a chat checkpoint that has seen a user message. The setup order matters: platform, model
 * list and memory toggle come first, then the memory-model choice, and only then the sends.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.LlmProviderStub

/**
 * From the chats: with memory on and a memory model chosen, each answered question of a room is kept
 * as a pending turn (MemoryRepository.loadTurnBatch -> memory_pending_turn); the fifth one queues the
 * room's consolidate_turn_batch job (MemoryConsolidator.consolidateChat, threshold 5), claiming the five turns.
 */
@RunWith(RobolectricTestRunner::class)
class MemoryTurnBatchTest {
    @Test
    fun theFifthAnsweredQuestionQueuesOneTurnBatch() = LlmProviderStub().use { llm ->
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        val db = graph.databaseProvider.get() as ChatDatabaseV2
        // Returns how many rows the query yields; values are bound in order to the "?"
        // placeholders.
        fun count(sql: String, vararg values: Any) = db.openHelper.readableDatabase.query(sql, arrayOf(*values)).use { it.count }
        // Polls the condition, idling the main looper and sleeping 20 ms between tries, and throws
        // after 20 seconds naming what was awaited.
        fun await(what: String, done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 20_000
            while (!done()) {
                check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
        }
        val models = graph.modelRepositoryProvider.get() as ModelRepository
        val platform = PlatformConfig("stub", ActionKind.OPENAI, true, llm.baseUrl() + "/v1/", "key", "stub-echo", null, null, null, 0)
        // Inserts the platform, gives it a single enabled model, switches memory on, and reads the
        // platform back from the store.
        val stored = runBlocking {
            models.insertPlatform(platform)
            models.modelStore.replaceModels(platform.uid, listOf(PlatformModel(platform.uid, "stub-echo", "stub-echo", null, true, true, null, 0L)))
            (graph.provider87.get() as MemoryRepository).applyMemoryToggle(true)
            // The row read back from the store, not the constructed config, is what the chat view
            // model receives below.
            models.modelStore.getPlatform(platform.uid)!!
        }
        val editor = ViewModelComponentImpl(graph, null, SavedStateHandle()).create(4) as EditorViewModel
        // The choice is saved asynchronously, so isAvailable is polled until the memory model
        // counts as set.
        editor.selectMemoryModel(FixedMemoryModel(platform.uid, "stub-echo"))
        await("the memory model saved") { runBlocking { models.isAvailable() } }

        val vm = ChatLaunchViewModel(app, graph.provider71.get() as ChatAttachmentService, null, null, null, null)
        // The session map sends each question to the stored "stub" platform.
        vm.sessionStatuses.value = mapOf("stub" to stored)
        for (n in 1..4) {
            vm.pendingMessage.value = "question number $n"
            vm.submit()
            // A finished upload alone is not enough: the pending-turn count must also reach n,
            // which shows that each answered question adds exactly one row.
            await("answer $n") { vm.isUploading.value == false && count("SELECT 1 FROM memory_pending_turn") == n }
            // Four pending turns stay below the batch threshold, so no batch job may exist yet.
            assertEquals(0, count("SELECT 1 FROM memory_maintenance_job WHERE type = ?", "consolidate_turn_batch"))
        }
        vm.pendingMessage.value = "question number 5"
        vm.submit()
        // The start's maintenance worker may take the job up at once (it then ends the claimed turns).
        await("the batch job") { vm.isUploading.value == false && count("SELECT 1 FROM memory_maintenance_job WHERE type = ?", "consolidate_turn_batch") == 1 }
        // Every submit uses this one view model, so all five turns belong to the same room, whose
        // id the job id and checkpoint are checked against.
        val roomId = (vm.chatState.value as ChatRoomV2).roomId
        // Exactly one job id matches memory_batch:<room>:turn:<room>:%, so the fifth turn queued a
        // single batch for this room.
        assertEquals(1, count("SELECT 1 FROM memory_maintenance_job WHERE job_id LIKE ?", "memory_batch:$roomId:turn:$roomId:%"))
        // A positive last_observed_user_message_id shows that the checkpoint recorded the room's
        // user messages.
        assertEquals(1, count("SELECT 1 FROM memory_chat_checkpoint WHERE chat_id = ? AND last_observed_user_message_id > 0", roomId))
    }
}
