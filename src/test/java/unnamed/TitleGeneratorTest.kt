/*
 * Checks that the graph's TitleGenerator turns a single user turn into a title through the echoing
 * stub provider, and that it makes exactly one request to the responses endpoint.
 */
package unnamed

import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.LlmProviderStub

/**
 * The graph's TitleGenerator asks the stub through ModelDispatcher; the stub (model
 * stub-echo) repeats the prompt, so the title is the prompt's first line, cleaned and cut to 50 characters.
 */
@RunWith(RobolectricTestRunner::class)
class TitleGeneratorTest {
    @Test
    fun theTitleIsTheFirstLineOfTheStubAnswer() = LlmProviderStub().use { llm ->
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        val titles = graph.provider96.get() as TitleGenerator
        // Same platform shape as the other tests, but its base URL is the stub's own.
        val platform = PlatformConfig("stub", ActionKind.OPENAI, true, llm.baseUrl() + "/v1/", "key", "stub-echo", null, null, null, 0)
        val user = MessageV2(0, 1, "How do tides work?", emptyList<Any>(), 0, null, 0L, 0x1401)
        // generateTitle suspends, so runBlocking waits for the one round trip.
        val title = runBlocking { titles.generateTitle(platform, listOf(ConversationTurn(user, null, true))) }
        // The expected text is the start of the title instruction as echoed back, not the user's
        // question, which never reaches the title.
        assertEquals("请为这段聊天生成一个概括性标题。输出必须使用用户和助手正在使用的语言，并且少于 50 个字符。输出只", title)
        // Exactly one request: a retry or a second call would fail this.
        assertEquals(listOf("POST /v1/responses"), llm.requests)
    }
}
