package unnamed

import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.LlmProviderStub

/**
 * Job 50: a request sent from the room (submit -> the graph's chat service -> the LLM stub) is recorded in the
 * prompt trace the debug screen shows (ChatAttachmentService.appendLogEntry into the graph's PromptFormatter2):
 * on a full trace it comes first with its platform, model and system text, and the oldest of the 200 goes.
 */
@RunWith(RobolectricTestRunner::class)
class PromptTraceTest {
    @Test
    fun aSentRequestLeadsTheTraceWhichKeepsTheLast200() = LlmProviderStub().use { llm ->
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        val service = graph.provider71.get() as ChatAttachmentService
        val platform = runBlocking {
            val repo = graph.modelRepositoryProvider.get() as ModelRepository
            val platform = PlatformConfig("stub", ActionKind.OPENAI, true, llm.baseUrl() + "/v1/", "key", "stub-echo", null, null, null, 0)
            repo.insertPlatform(platform)
            repo.modelStore.getPlatform(platform.uid)!!
        }
        repeat(200) { service.appendLogEntry(ModelId.of(9, it, null, platform), "earlier", "earlier request $it") }

        val vm = ChatLaunchViewModel(app, service, null, null, null, null)
        vm.sessionStatuses.value = mapOf("stub" to platform)
        vm.pendingMessage.value = "trace me"
        vm.submit()
        val deadline = System.currentTimeMillis() + 20_000
        while (vm.isUploading.value == true && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(mapOf("stub" to "trace me"), vm.replies.value)

        val trace = (service.analytics.updates.value as List<*>).map { it as PromptTraceEntry }
        assertEquals(200, trace.size)
        val sent = trace.first()
        assertEquals(listOf("chat_completions", platform.uid, "stub-echo", 0, 1), listOf(sent.stage, sent.platformUid, sent.model, sent.chatId, sent.turnNumber))
        assertTrue(sent.systemPrompt, sent.systemPrompt.contains("运行时上下文"))
        assertEquals("earlier request 1", trace.last().systemPrompt)
    }
}
