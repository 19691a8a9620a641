/*
 * Drives the settings view model the way the screen does, then reads every stored value back
 * through the engine taken from the service. It checks tool calling, search mode, backend, the
 * trimmed SearXNG URL and key, and the switch sets. Two real tool names come from the tool
 * listener's enabled built-ins, so the switches act on tools that exist. Each switch is awaited
 * before the next step, and all reads wait until both switches are stored. The last assertion
 * shows how those settings decide the tool list that is built.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The tool settings screen's actions (ModelSettingsViewModel: tool calling, web-search mode, backend, SearXNG
 * URL, AnySearch key, tool switches) are what the chat engine's reader (ChatAttachmentService.clock, the model
 * repository) then finds, and the tools a request offers follow them.
 */
@RunWith(RobolectricTestRunner::class)
class ToolSettingsTest {
    @Test
    fun settingsSetOnTheScreenAreWhatTheChatEngineReads() {
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        val service = graph.provider71.get() as ChatAttachmentService
        val engine = service.clock
        // Keeps tools whose spec is enabled and drops the web search tool. Neither switched name
        // can then be that tool, which the assembled list adds on its own in Always mode.
        val names = (graph.toolListenerProvider.get() as ToolListener).builtins.filterIsInstance<ToolContract>()
            .filter { it.spec.enabled }.map { it.logger.callName }.filter { it != WEB_SEARCH_TOOL }
        // Needs at least two such tools; with fewer, the indexing throws before any setting is
        // touched.
        val (on, off) = names[0] to names[1]
        // The settings view model as the screen gets it: the graph's ViewModelFactory (kind 1) with an owner's extras.
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = ViewModelFactory(1, FactoryDelegate(graph, RetainedComponent(graph), 18))
        val vm = ViewModelProvider(owner.viewModelStore, factory, owner.defaultViewModelCreationExtras)[ModelSettingsViewModel::class.java]

        vm.updateToolCallingMode(AutoMode.Auto)
        vm.updateWebSearchMode(WebSearchMode.Always)
        vm.updateWebSearchBackend(WebSearchBackend.Searxng)
        vm.updateWebSearchSearxngBaseUrl("  https://searx.example.org  ")
        vm.updateWebSearchAnySearchApiKey("  any-key  ")
        vm.setModelEnabled(on, true)
        // Waiting for the first switch before sending the second lets the final sets be checked
        // exactly: enabled holds only on, and disabled holds only off.
        awaitOnMainLooper("the switch on stored") { runBlocking { engine.getModelSets() }.enabled == setOf(on) }
        vm.setModelEnabled(off, false)
        awaitOnMainLooper("the switch off stored") { runBlocking { engine.getModelSets() }.disabled == setOf(off) }

        runBlocking {
            assertEquals(AutoMode.Auto, engine.getAutoMode())
            assertEquals(WebSearchMode.Always, engine.getSearchMode())
            assertEquals(WebSearchBackend.Searxng, WebSearchBackend.of(engine.aiSettings.readWebSearchBackend()))
            assertEquals("https://searx.example.org", engine.aiSettings.readSearxngUrl())
            assertEquals("any-key", engine.aiSettings.readWebSearchApiKey())
            assertTrue("the SearXNG backend has its URL", engine.hasValidKey())
            // With these sets, off is absent from the assembled list below while on leads it,
            // ahead of the default-on tools.
            assertEquals(ToolNameSets(setOf(on), setOf(off)), engine.getModelSets())
            // fetch_url and the sticker tools (automatic sticker replies at its start value On): their rows are On by default.
            assertEquals(listOf(on, "fetch_url", "search_stickers", "send_sticker", WEB_SEARCH_TOOL),
                service.assembleAllToolNames(engine.getSearchMode(), engine.getAutoMode(), engine.getModelSets(), true, true))
        }
    }
}
