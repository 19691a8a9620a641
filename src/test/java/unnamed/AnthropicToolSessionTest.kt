/*
 * Robolectric tests for the chat send path and SSE line reading. The first test sets tool calling
 * to Auto and enables one built-in tool. It then stores a Claude-kind platform aimed at
 * LlmProviderStub's base URL and submits a message through ChatLaunchViewModel. It checks that the
 * reply carries the text, that no slot errors appear and that the provider saw a POST to
 * /v1/messages. The second test feeds fixed inputs to readSseLine.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import java.time.Duration
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.MalformedInputException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.LlmProviderStub

/**
 * With tools on: an Anthropic room's send takes runChatRequest's Claude tool session (openClaudeSession),
 * whose tool-loop completions go through the service's native messages round (streamChat) to v1/messages; they
 * went through selectPipeline, which has no Anthropic branch, to v1/chat/completions.
 */
@RunWith(RobolectricTestRunner::class)
class AnthropicToolSessionTest {
    @Test
    fun anAnthropicRoomWithToolsOnAsksTheMessagesApi() = LlmProviderStub().use { llm ->
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        val service = graph.provider71.get() as ChatAttachmentService
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val settings = ViewModelProvider(owner.viewModelStore, ViewModelFactory(1, FactoryDelegate(graph, RetainedComponent(graph), 18)),
            owner.defaultViewModelCreationExtras)[ModelSettingsViewModel::class.java]
        settings.updateToolCallingMode(AutoMode.Auto)
        settings.updateWebSearchMode(WebSearchMode.Off)
        // One built-in tool switched on, as the tool settings screen does (discover_tools comes with it).
        val names = (graph.toolListenerProvider.get() as ToolListener).builtins.filterIsInstance<ToolContract>()
            .filter { it.spec.enabled }.map { it.logger.callName }
        // Picks the first catalog entry that is among the listener's enabled built-ins and is not
        // the web search tool; first throws NoSuchElementException if none matches.
        val tool = ToolCatalog.builtinEntries.first {
            it.definition.name in names && it.definition.name != WEB_SEARCH_TOOL
        }.definition.name
        settings.setModelEnabled(tool, true)
        // The send below must see both settings, so the test waits until the service's clock
        // reports Auto and lists the tool as enabled.
        awaitOnMainLooper("the settings stored") {
            runBlocking { service.clock.getAutoMode() == AutoMode.Auto && tool in service.clock.getModelSets().enabled }
        }
        val repo = graph.modelRepositoryProvider.get() as ModelRepository
        val stored = runBlocking {
            // The base URL gets a trailing slash. The platform is read back from the store so that
            // the view model is given the stored record.
            val platform = PlatformConfig("claude", ActionKind.ANTHROPIC, true, llm.baseUrl() + "/", "key", "stub-echo", null, null, null, 0)
            repo.insertPlatform(platform)
            repo.modelStore.getPlatform(platform.uid)!!
        }
        val vm = ChatLaunchViewModel(app, service, null, null, null, null)
        vm.sessionStatuses.value = mapOf("claude" to stored)
        vm.pendingMessage.value = "hello with tools"
        vm.submit()
        // The checks after this line read the state once isUploading has turned false.
        awaitOnMainLooper("the answer ended") { vm.isUploading.value == false }
        assertEquals(emptyMap<Any, Any>(), vm.slotErrors.value)
        assertTrue(vm.replies.value.toString(), vm.replies.value.toString().contains("hello with tools"))
        // This passes only if one recorded request equals POST /v1/messages exactly; the list's
        // string form is the failure message.
        assertTrue(llm.requests.toString(), synchronized(llm.requests) { llm.requests.contains("POST /v1/messages") })
    }

    /** The stream's lines (readSseLine): LF or CRLF ends one, a last line without LF still counts, an over-long line is refused. */
    @Test
    fun sseLinesDropTheirCrAndAreCapped() {
        runBlocking {
            // The CR before the first LF is dropped, the bare LF after it gives an empty line, the
            // last line counts without an LF, and end of input then gives null.
            val channel = ByteReadChannel("data: a\r\n\ndata: b")
            assertEquals("data: a", channel.readSseLine())
            assertEquals("", channel.readSseLine())
            assertEquals("data: b", channel.readSseLine())
            assertEquals(null, channel.readSseLine())
        }
        // The line holds 131073 characters, one more than 128 KiB, before its LF.
        val long = ByteReadChannel("x".repeat(128 * 1024 + 1) + "\n")
        assertThrows(MalformedInputException::class.java) { runBlocking { long.readSseLine() } }
    }
}
