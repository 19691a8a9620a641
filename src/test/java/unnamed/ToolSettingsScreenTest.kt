/*
 * Drives the Tools and web search settings screen, reached from MainActivity's drawer, by clicking
 * row texts. It checks what the chat engine then reads back through ChatAttachmentService.clock.
 * The first test switches tool calling and web search between their modes and waits for each
 * stored value. The second switches built-in tool rows and checks the stored enabled and disabled
 * name sets. It then turns web search off and checks both the row's shown state and the names a
 * send would offer. Last, it sends through ChatLaunchViewModel to the LLM stub and inspects the
 * request bodies.
 */
package unnamed

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ScreenNodes.awaitUntil
import unnamed.ScreenNodes.click
import unnamed.ScreenNodes.nodes
import unnamed.ScreenNodes.texts
import stubs.LlmProviderStub

/**
 * From the start: MainActivity's drawer -> Settings -> "Tools and web search" (the tool_settings route,
 * SettingsScreens.settingsScaffold with the first commit's ToolSettingsLambda rows); the rows' picks are what the chat
 * engine then reads (ChatAttachmentService.clock).
 */
@RunWith(RobolectricTestRunner::class)
class ToolSettingsScreenTest {
    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    @Test
    fun theToolSettingsRowsStoreWhatTheEngineReads() {
        // The platform is inserted before the activity starts, so it exists when the screens first
        // read the store.
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        val platform = PlatformConfig("Tools stub", ActionKind.OPENAI, true, "http://127.0.0.1:9/v1/", "key", "stub-echo", null, null, null, 0)
        runBlocking { (graph.modelRepositoryProvider.get() as ModelRepository).insertPlatform(platform) }
        // clock is where the engine reads its tool and search settings from, so each wait checks
        // what a send would use.
        val engine = (graph.provider71.get() as ChatAttachmentService).clock
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        click("Settings")
        click("Tools and web search")
        // Every pick is stored asynchronously, so each click is followed by a wait. Off followed
        // by Auto tests both directions of the same setting.
        click("Never offer tools to the model")
        awaitUntil("tool calling off stored") { runBlocking { engine.getAutoMode() } == AutoMode.Off }
        click("The model decides when to call a tool")
        awaitUntil("tool calling auto stored") { runBlocking { engine.getAutoMode() } == AutoMode.Auto }
        click("The model searches the web when it needs to")
        awaitUntil("web search auto stored") { runBlocking { engine.getSearchMode() } == WebSearchMode.Auto }
        click("Never search the web")
        awaitUntil("web search off stored") { runBlocking { engine.getSearchMode() } == WebSearchMode.Off }
    }

    /**
     * Each built-in tool row switches, fetch_url and web_search (ToolAdapter entries of the tool list)
     * as well; a row shown On by default (current_datetime) goes out with a request, a row switched Off does not. Under
     * "Never search the web" the web_search row reads Off and no request offers it or searches, though switched on.
     */
    @Test
    fun everyToolRowSwitchesAndARowShownOnIsOffered() = LlmProviderStub().use { llm ->
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        // This time the base URL is the stub's, because this test does send.
        val platform = PlatformConfig("Tools stub", ActionKind.OPENAI, true, llm.baseUrl() + "/v1/", "key", "stub-echo", null, null, null, 0)
        val repository = graph.modelRepositoryProvider.get() as ModelRepository
        // The platform as read back from the store; it becomes the view model's session status
        // below.
        val stored = runBlocking { repository.insertPlatform(platform); repository.modelStore.getPlatform(platform.uid)!! }
        val service = graph.provider71.get() as ChatAttachmentService
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        click("Settings")
        click("Tools and web search")
        click("The model decides when to call a tool")
        click("The model searches the web when it needs to")
        // The tools card is the list's fourth item.
        fun scrollTo(index: Int) = nodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        // Rows are found by their descriptions, so the tools card must be composed before any of
        // them is clicked.
        scrollTo(3)
        val search = "Searches the web and returns result titles, links and snippets."
        // fetch_url starts On, so this click turns it Off and puts it in the disabled set.
        click("Fetches a web page (http or https) and returns its title and readable text.")
        click(search)
        awaitUntil("web_search off") { "web_search" in runBlocking { service.clock.getModelSets() }.disabled }
        // The second click moves web_search from the disabled set into the enabled set, not back
        // to having no entry.
        click(search)
        // set_alarm ends up in the enabled set after a single click, so its row starts Off.
        click("Sets an alarm in the device's clock app at the given hour and minute, with an optional label and repeat days.")
        awaitUntil("the switches stored") {
            // ToolNameSets(enabled, disabled): web_search and set_alarm are on, fetch_url is off,
            // and tool calling is still Auto.
            runBlocking { service.clock.getModelSets() } == ToolNameSets(setOf("web_search", "set_alarm"), setOf("fetch_url")) && runBlocking { service.clock.getAutoMode() } == AutoMode.Auto
        }
        // The web search choices sit earlier in the list and must be composed before they can be
        // clicked.
        scrollTo(1)
        click("Never search the web")
        scrollTo(3)
        // In the flattened text list, a row's state text comes right after its description.
        awaitUntil("the web_search row reads Off") { texts().let { it[it.indexOf(search) + 1] } == "Off" }
        // The names the send offers (ChatAttachmentService.runChatRequest): the rows shown On, none shown Off.
        val offered = runBlocking { service.assembleAllToolNames(service.clock.getSearchMode(), service.clock.getAutoMode(), service.clock.getModelSets(), true, true) }
        // current_datetime is offered although it was never clicked. fetch_url is left out by its
        // switch, and web_search by the search mode despite its switch being on.
        assertTrue(offered.toString(), offered.containsAll(listOf("current_datetime", "set_alarm")) && "fetch_url" !in offered && "web_search" !in offered)
        // A send then runs the tool loop, where the on-demand tools are reached through discover_tools.
        val vm = ChatLaunchViewModel(RuntimeEnvironment.getApplication(), service, null, null, null, null)
        // The session map's stub entry holds the stored platform, so submit sends to the stub.
        vm.sessionStatuses.value = mapOf("stub" to stored)
        vm.pendingMessage.value = "what time is it"
        vm.submit()
        // The answer is done once uploading has ended and at least one reply is present.
        awaitUntil("the answer") { vm.isUploading.value == false && (vm.replies.value as Map<*, *>).isNotEmpty() }
        val sent = synchronized(llm.requests) { llm.bodies.toList() }
        // The last body offers discover_tools, and no body carries shouldSearch, so web search
        // stayed off throughout.
        assertTrue(sent.last(), "discover_tools" in sent.last() && sent.none { "shouldSearch" in it })
    }
}
