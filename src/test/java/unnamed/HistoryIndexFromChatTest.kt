/*
 * A question is sent through ChatLaunchViewModel to the LLM stub while memory is still off, and
 * the test waits for the send to end. It then installs the embedding model files and turns memory
 * on while holding the index-sync handler's monitor. This forces the first indexing round to end
 * FAILED with no vectors. After the lock is released, the test waits for READY with one vector and
 * runs a retrieval from another room id.
 */
package unnamed

import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.EmbeddingModelStub
import stubs.LlmProviderStub

/**
 * From the start: a question answered while memory is off is not indexed; switching memory on
 * (MemoryRepository.applyMemoryToggle -> SessionStore.reconcileHistory) restarts the backfill, which the index
 * runner the start's memory services began (HistoryIndexRunner -> backfillAll) works through
 * (CoroutineOwner.reconcileRoomMembers), and loads the embedding model (the stand-in; MemoryIndexSync.provision).
 * The round that ran before the model was ready failed; the load signals the runner (ChangeNotifier), so with no
 * other chat the index turns READY with the turn's vector and another chat's retrieval finds that room by meaning.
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
        // Unlike a `== true` check, `!= false` also keeps waiting while isUploading is null.
        while (vm.isUploading.value != false && System.currentTimeMillis() < deadline0) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        EmbeddingModelStub.install(File(app.filesDir, MemoryIndexSync.MODEL_DIR))
        val dao = graph.createChatRepository().projectionDao
        // Counts the vector entries of the "current" index under the descriptor hash of the
        // default index spec.
        fun vectors() = runBlocking { dao.loadVectorEntries("current", EmbeddingStore.descriptorHash(IndexSpec.DEFAULT)).size }
        // `await` never fails by itself; when the deadline passes it just returns, and the
        // assertion after it reports the state reached.
        fun await(status: String, count: Int) {
            val deadline = System.currentTimeMillis() + 20_000
            while ((runBlocking { dao.queryAll()?.status } != status || vectors() != count) && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(50)
            }
        }
        // The model's load (MemoryIndexSync.provision, synchronized) is held until the round that wanted it has failed.
        val handlers = MemoryMaintenanceWorker::class.java.getDeclaredField("handlers").apply { isAccessible = true }
        // The handler's lock is taken through reflection on the worker's private map. The model
        // load synchronizes on that same handler object, so it blocks until this block exits, and
        // the round started by the toggle runs without a model and ends FAILED.
        synchronized((handlers.get(app.memoryMaintenanceStartupCoordinator.maintenanceWorker) as Map<*, *>)[MemoryIndexSync.TYPE]!!) {
            runBlocking { (graph.provider87.get() as MemoryRepository).applyMemoryToggle(true) }
            await("FAILED", 0)
        }
        await("READY", 1)
        assertEquals(listOf("READY", 1), listOf(runBlocking { dao.queryAll()?.status }, vectors()))
        val roomId = (vm.chatState.value as ChatRoomV2).roomId
        // Asking from roomId + 1 makes the answered room another chat, which retrieval can return.
        val found = runBlocking { (graph.retrieverProvider.get() as ChatHistoryRetriever).retrieve(HistoryRetrievalRequest("how deeply to plant tulips", roomId + 1, null)) }
        assertEquals(listOf(RetrievalMode.SEMANTIC, listOf(roomId)), listOf(found.metadata.mode, found.metadata.candidates.map { it.chatId }))
    }
}
