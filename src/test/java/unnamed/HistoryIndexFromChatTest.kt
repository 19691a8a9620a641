package unnamed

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
 * Job 48 from the start: a question answered while memory is off is not indexed; switching memory on
 * (MemoryRepository.applyMemoryToggle -> SessionStore.reconcileHistory) restarts the backfill, which the index
 * runner the start's memory services began (HistoryIndexRunner -> backfillAll) works through
 * (CoroutineOwner.reconcileRoomMembers), so another chat's retrieval finds that room by its words.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryIndexFromChatTest {
    @Test
    fun anAnsweredQuestionBecomesFindableFromAnotherChat() = LlmProviderStub().use { llm ->
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        val models = graph.modelRepositoryProvider.get() as ModelRepository
        val stored = runBlocking {
            val platform = PlatformConfig("stub", ActionKind.OPENAI, true, llm.baseUrl() + "/v1/", "key", "stub-echo", null, null, null, 0)
            models.insertPlatform(platform)
            models.modelStore.getPlatform(platform.uid)!!
        }
        val vm = ChatLaunchViewModel(app, graph.provider71.get() as ChatAttachmentService, null, null, null, null)
        vm.sessionStatuses.value = mapOf("stub" to stored)
        vm.pendingMessage.value = "How deep should I plant tulip bulbs?"
        vm.submit()
        val deadline0 = System.currentTimeMillis() + 20_000
        while (vm.isUploading.value != false && System.currentTimeMillis() < deadline0) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        runBlocking { (graph.provider87.get() as MemoryRepository).applyMemoryToggle(true) }
        val retriever = graph.retrieverProvider.get() as ChatHistoryRetriever
        val deadline = System.currentTimeMillis() + 20_000
        fun found(): List<Int> {
            val room = vm.chatState.value as? ChatRoomV2 ?: return emptyList()
            if (room.roomId <= 0) return emptyList()
            return runBlocking { retriever.retrieve(HistoryRetrievalRequest("tulip bulbs", room.roomId + 1, null)) }.metadata.candidates.map { it.chatId }
        }
        while (found().isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertEquals(listOf((vm.chatState.value as ChatRoomV2).roomId), found())
    }
}
