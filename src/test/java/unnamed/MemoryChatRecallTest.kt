/*
 * Runs one chat send through the app graph against LlmProviderStub and checks which long-term
 * memory facts reach the provider. Memory is switched on and the platform is stored before
 * MEMORY.md is written and the message is sent. The main looper is idled until the send ends, and
 * then every request body the stub received is searched.
 */
package unnamed

import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.LlmProviderStub

/**
 * During a chat: with memory on, the room's send (ChatSend) has the graph's MemoryRepository
 * (index 87, its retriever MemoryRetrieverImpl of index 90) prepare the turn's memory context from MEMORY.md:
 * the fact matching the question reaches the provider's request, the unrelated one does not.
 */
@RunWith(RobolectricTestRunner::class)
class MemoryChatRecallTest {
    @Test
    fun aQuestionSendsItsMatchingFactToTheProvider() = LlmProviderStub().use { llm ->
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        val repo = graph.modelRepositoryProvider.get() as ModelRepository
        val stored = runBlocking {
            (graph.provider87.get() as MemoryRepository).applyMemoryToggle(true)
            val platform = PlatformConfig("stub", ActionKind.OPENAI, true, llm.baseUrl() + "/v1/", "key", "stub-echo", null, null, null, 0)
            repo.insertPlatform(platform)
            repo.modelStore.getPlatform(platform.uid)!!
        }
        (graph.memoryFileProvider.get() as MemoryFileStore).writeText(
            MemoryFileStore.LONG_TERM_PATH,
            "# Preferences\n- Prefers green tea every morning, never coffee.\n\n# Pets\n- Has a cat named Miso who is three years old.\n",
        )
        // The view model is built on the graph's ChatAttachmentService.
        val vm = ChatLaunchViewModel(app, graph.provider71.get() as ChatAttachmentService, null, null, null, null)
        // The send goes to the stored stub platform read back above.
        vm.sessionStatuses.value = mapOf("stub" to stored)
        // The question shares words with the tea fact and none with the cat fact.
        vm.pendingMessage.value = "What should I drink in the morning, green tea?"
        vm.submit()
        // Each turn of the loop idles the main looper so that work posted there can progress, for
        // up to 20 seconds.
        val deadline = System.currentTimeMillis() + 20_000
        while (vm.isUploading.value == true && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // If the deadline passes while the send is still running, this assertion fails.
        assertEquals("the answer ended", false, vm.isUploading.value)
        // All request bodies are joined, so a fact found in any request to the provider counts.
        val body = synchronized(llm.bodies) { llm.bodies.joinToString("\n") }
        assertTrue(body, "Prefers green tea every morning, never coffee." in body)
        assertFalse(body, "Miso" in body)
    }
}
