/*
 * Sends one chat message against two local stubs and checks whether a web search happened and what
 * reached the model. The send helper stores tool calling, search mode, the SearXNG backend and the
 * stub's URL through the settings view model, then waits until the engine reads them. It then
 * registers a platform pointing at the LLM stub, submits through a chat view model and waits for
 * the upload to end. The first test checks the SearXNG query log and the last model request body;
 * the second checks that neither shows any search.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.LlmProviderStub
import stubs.SearxngStub

/**
 * With web search on (tool settings screen: web search, the SearXNG backend at the stub's URL) and tool
 * calling at its start value Off, the room's send asks the search decision first (runChatRequest -> searchFirst ->
 * runSearchDecision -> SearchDecisionPlanner -> SearchPlanner at the LLM stub), runs the planned queries
 * through the web_search tool against SearXNG, and the answer's request carries the results; with web
 * search off no search is asked.
 */
@RunWith(RobolectricTestRunner::class)
class WebSearchSendTest {
    /**
     * Returns the chat view model after the send has finished, so callers can read its errors and
     * replies straight away.
     */
    private fun send(tools: AutoMode, mode: WebSearchMode, searx: SearxngStub, llm: LlmProviderStub, text: String): ChatLaunchViewModel {
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        val service = graph.provider71.get() as ChatAttachmentService
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val settings = ViewModelProvider(owner.viewModelStore, ViewModelFactory(1, FactoryDelegate(graph, RetainedComponent(graph), 18)),
            owner.defaultViewModelCreationExtras)[ModelSettingsViewModel::class.java]
        settings.updateToolCallingMode(tools)
        settings.updateWebSearchMode(mode)
        settings.updateWebSearchBackend(WebSearchBackend.Searxng)
        settings.updateWebSearchSearxngBaseUrl(searx.baseUrl())
        // Both the mode and the URL are checked. The submit cannot start before the engine's
        // reader sees the values the send depends on.
        awaitOnMainLooper("the settings stored") {
            runBlocking { service.clock.getSearchMode() == mode && service.clock.aiSettings.readSearxngUrl() == searx.baseUrl() }
        }
        val repo = graph.modelRepositoryProvider.get() as ModelRepository
        val stored = runBlocking {
            // The platform's base URL is the LLM stub's address plus "/v1/", so every model
            // request in this send reaches the stub.
            val platform = PlatformConfig("stub", ActionKind.OPENAI, true, llm.baseUrl() + "/v1/", "key", "stub-echo", null, null, null, 0)
            repo.insertPlatform(platform)
            // Reading the platform back by its uid proves the insert stored it; the !! fails the
            // test otherwise.
            repo.modelStore.getPlatform(platform.uid)!!
        }
        val vm = ChatLaunchViewModel(app, service, null, null, null, null)
        // The "stub" key here is the same key the second test uses to look up the reply.
        vm.sessionStatuses.value = mapOf("stub" to stored)
        vm.pendingMessage.value = text
        vm.submit()
        // The send counts as finished once isUploading turns false; the assertions that follow
        // rely on that.
        awaitOnMainLooper("the answer ended") { vm.isUploading.value == false }
        return vm
    }

    @Test
    fun webSearchAutoWithToolCallingOffSearchesSearxngAndTheAnswerRequestCarriesTheResults() = SearxngStub().use { searx ->
        LlmProviderStub().use { llm ->
            searx.index("Kotlin 2.3 released", "https://kotlin.example.org/news/2-3", "The Kotlin 2.3 release brings rich errors.")
            // This page is a control: its text must not reach the answer request, which shows that
            // only matching results are passed on.
            searx.index("Lisbon weather", "https://weather.example.org/lisbon", "Sunny spells over Lisbon.")
            val vm = send(AutoMode.Off, WebSearchMode.Auto, searx, llm, "What is new in the latest Kotlin release?")
            // An empty error map means no slot failed during the search or the answer.
            assertEquals(emptyMap<Any, Any>(), vm.slotErrors.value)
            // The planner's query (the stub plans the message itself) reached SearXNG.
            assertEquals(listOf("What is new in the latest Kotlin release?"), searx.queries)
            // The bodies are read while holding llm.requests's monitor. The last body is taken as
            // the answer's request, sent after the search.
            val last = synchronized(llm.requests) { llm.bodies.last() }
            assertTrue("the answer's request carries the result: $last", last.contains("brings rich errors"))
            assertFalse(last.contains("Sunny spells"))
        }
    }

    @Test
    fun webSearchOffAsksNoSearch() = SearxngStub().use { searx ->
        LlmProviderStub().use { llm ->
            searx.index("Kotlin 2.3 released", "https://kotlin.example.org/news/2-3", "The Kotlin 2.3 release brings rich errors.")
            // Tool calling is Auto here, so the lack of any search below comes from the search
            // mode alone, not from tools being off.
            val vm = send(AutoMode.Auto, WebSearchMode.Off, searx, llm, "What is new in the latest Kotlin release?")
            // The tools shown On still go with the request (a tool round, whose prompt the stub echoes).
            assertTrue(vm.replies.value.toString(), (vm.replies.value as Map<*, *>)["stub"].toString().contains("What is new in the latest Kotlin release?"))
            // An empty query log shows no search call reached SearXNG, and the next line shows no
            // model request held the indexed snippet.
            assertEquals(emptyList<String>(), searx.queries)
            assertFalse(synchronized(llm.requests) { llm.bodies.any { it.contains("rich errors") } })
        }
    }
}
