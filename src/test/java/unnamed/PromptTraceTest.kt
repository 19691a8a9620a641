/*
 * Checks the prompt trace kept by the chat service. The first test fills the trace with 200
 * entries through appendLogEntry, sends one question through a ChatLaunchViewModel to the LLM
 * stub, and reads the trace from the service's analytics flow: the new request must lead it and
 * the oldest filler entry must have gone. The second test adds two entries, opens the trace page
 * from Settings and About in MainActivity, and opens and closes one entry's dialog and the clear
 * dialog.
 */
package unnamed

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.LlmProviderStub
import unnamed.ScreenNodes.awaitUntil
import unnamed.ScreenNodes.click
import unnamed.ScreenNodes.texts

/**
 * A request sent from the room (submit -> the graph's chat service -> the LLM stub) is recorded in the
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
        // Entries 0 to 199 with system text "earlier request N"; a full trace has to drop entry 0
        // to take the new request.
        repeat(200) { service.appendLogEntry(ModelId.of(9, it, null, platform), "earlier", "earlier request $it") }

        // Built directly on the graph's service, with its remaining constructor arguments null.
        val vm = ChatLaunchViewModel(app, service, null, null, null, null)
        // One slot keyed "stub"; its reply comes back under the same key.
        vm.sessionStatuses.value = mapOf("stub" to platform)
        vm.pendingMessage.value = "trace me"
        vm.submit()
        val deadline = System.currentTimeMillis() + 20_000
        // Polls until isUploading clears or 20 s pass, idling the main looper so the view model's
        // main-thread work runs.
        while (vm.isUploading.value == true && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // stub-echo repeats the question, so the slot's reply is the question itself.
        assertEquals(mapOf("stub" to "trace me"), vm.replies.value)

        // The newest entry is first in the list the flow holds.
        val trace = (service.analytics.updates.value as List<*>).map { it as PromptTraceEntry }
        assertEquals(200, trace.size)
        val sent = trace.first()
        // Stage, platform, model, chat id 0 and turn number 1 of the sent request.
        assertEquals(listOf("chat_completions", platform.uid, "stub-echo", 0, 1), listOf(sent.stage, sent.platformUid, sent.model, sent.chatId, sent.turnNumber))
        // The system text holds the runtime-context section, found by the marker text it contains.
        assertTrue(sent.systemPrompt, sent.systemPrompt.contains("运行时上下文"))
        // Entry 0 was dropped, so entry 1 is now the oldest, at the end.
        assertEquals("earlier request 1", trace.last().systemPrompt)
    }

    /** From the About screen's Prompt trace row (the page's title): an entry opens its dialog and Close shuts it; the clear dialog's Cancel keeps the log. */
    @Test
    fun aTraceEntryOpensAndCloses() {
        // This test has no @Before, so it rearms the UI dispatcher itself.
        ScreenNodes.rearmUiDispatcher()
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        val service = graph.provider71.get() as ChatAttachmentService
        val platform = PlatformConfig("stub", ActionKind.OPENAI, true, "http://127.0.0.1:9/v1/", "key", "stub-echo", null, null, null, 0)
        runBlocking { (graph.modelRepositoryProvider.get() as ModelRepository).insertPlatform(platform) }
        service.appendLogEntry(ModelId.of(9, 1, null, platform), "chat_completions", "first system text")
        // Added last, the second entry is the newest and is shown before the first.
        service.appendLogEntry(ModelId.of(9, 2, null, platform), "chat_completions", "second system text")
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        click("Settings")
        click("About")
        click("Prompt trace")
        // No Close on screen means no entry dialog is open yet.
        awaitUntil("the page under its own title") { texts().containsAll(listOf("Prompt trace", "second system text")) && "Close" !in texts() }
        click("second system text")
        awaitUntil("the entry's dialog") { texts().containsAll(listOf("Close", "Copy")) }
        click("Close")
        // The first entry visible again means the list is back in view.
        awaitUntil("the dialog closed") { "Copy" !in texts() && "first system text" in texts() }
        // The top bar's clear action is an icon (content description Clear).
        ScreenNodes.nodes().first { "Clear" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil("the clear dialog") { texts().containsAll(listOf("Clear the prompt trace?", "Cancel")) }
        click("Cancel")
        // Cancel gone and the entry still shown means the trace was not cleared.
        awaitUntil("the log kept") { "Cancel" !in texts() && "second system text" in texts() }
    }
}
