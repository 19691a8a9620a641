/*
 * Drives the agent runtime's tool loop with a scripted model client that picks its reply by how
 * many prompts it has seen: first a discover_tools call, then a call to the tool under test, then
 * plain text that ends the loop. Each test builds a pipeline from only the two built-in
 * definitions it needs, runs the loop, and checks the ordered tool records and the third prompt
 * the model received. The web search test first points the settings at a local SearXNG stub and
 * waits until the stored URL reads back.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.SearxngStub

/**
 * In the tool loop of the graph's tool runtime, web_search (FileTools) becomes available
 * through discover_tools, asks SearXNG at the URL the tool settings hold and its results go back to the model in
 * the next prompt; current_datetime (ToolMarker of the graph's tool list) answers with today's date. The model is
 * scripted.
 */
@RunWith(RobolectricTestRunner::class)
class BuiltinToolLoopTest {
    @Test
    fun webSearchRunsInTheToolLoopAndItsResultsReachTheModel() = SearxngStub().use { searx ->
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        val service = graph.provider71.get() as ChatAttachmentService
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The settings view model comes from a set-up activity's store through the graph's
        // factory; its updates are not visible at once, which is why the loop below polls.
        val settings = ViewModelProvider(owner.viewModelStore, ViewModelFactory(1, FactoryDelegate(graph, RetainedComponent(graph), 18)),
            owner.defaultViewModelCreationExtras)[ModelSettingsViewModel::class.java]
        settings.updateWebSearchBackend(WebSearchBackend.Searxng)
        settings.updateWebSearchSearxngBaseUrl(searx.baseUrl())
        // Polls in 100 ms steps of idled main-looper time for up to 20 s of wall-clock time;
        // idling lets main-thread work queued by the updates run, and check fails the test with
        // its message once the deadline passes.
        val deadline = System.currentTimeMillis() + 20_000
        while (runBlocking { service.clock.aiSettings.readSearxngUrl() } != searx.baseUrl()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for the settings" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // The later assertion expects exactly one query, "Kotlin release", so nothing else may
        // search the stub during the test.
        searx.index("Kotlin 2.3 released", "https://kotlin.example.org/news/2-3", "The Kotlin 2.3 release brings rich errors.")

        // Only these two definitions enter the pipeline, so the model reaches web_search only
        // through discover_tools, matching the first scripted reply.
        val names = listOf(ToolDefinition.DISCOVER_TOOLS.name, ToolDefinition.WEB_SEARCH.name)
        val definitions = ToolCatalog.builtinEntries.map { it.definition }.filter { it.name in names }
        val pipeline = service.agentRuntime.createPipeline(definitions, "1", ToolScopeOptions())
        val prompts = ArrayList<String>()
        val model = object : ToolModelClient {
            override suspend fun complete(prompt: String, toolChoice: ToolChoice): Result<String> {
                prompts += prompt
                // Prompt 1 and 2 get JSON tool calls, any later prompt gets plain text; with the
                // loop ending on that text, three prompts yield exactly two tool records.
                return Result.success(when (prompts.size) {
                    1 -> """{"tool_calls": [{"id": "call_0", "name": "discover_tools", "arguments": {"query": "search the web"}}]}"""
                    2 -> """{"tool_calls": [{"id": "call_1", "name": "web_search", "arguments": {"query": "Kotlin release"}}]}"""
                    else -> "Kotlin 2.3 is out."
                })
            }
        }
        val result = runBlocking {
            service.agentRuntime.runToolLoop(pipeline, PromptBuilder("What is new in Kotlin?"), FlowCollector<ChatEvent> {}, TOOL_CALL_LIMIT, model)
        }
        // The cast makes the test fail with a ClassCastException if the loop returns any other
        // result type.
        val records = (result as FollowUpResult).results
        assertEquals(listOf("discover_tools", "web_search"), records.map { it.toolName })
        assertEquals(listOf(false, false), records.map { it.isError })
        assertEquals(listOf("Kotlin release"), searx.queries)
        // prompts[2] is the third prompt, sent after web_search ran, so it must carry the indexed
        // snippet; the whole prompt is the failure message.
        assertTrue(prompts[2], prompts[2].contains("brings rich errors"))
    }

    @Test
    fun currentDatetimeAnswersWithTodaysDate() {
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val service = ((app.component() as AppComponent).graph as AppComponents).provider71.get() as ChatAttachmentService
        val names = listOf(ToolDefinition.DISCOVER_TOOLS.name, ToolDefinition.CURRENT_DATETIME.name)
        val pipeline = service.agentRuntime.createPipeline(ToolCatalog.builtinEntries.map { it.definition }.filter { it.name in names }, "1", ToolScopeOptions())
        val prompts = ArrayList<String>()
        val model = object : ToolModelClient {
            override suspend fun complete(prompt: String, toolChoice: ToolChoice): Result<String> {
                prompts += prompt
                return Result.success(when (prompts.size) {
                    1 -> """{"tool_calls": [{"id": "call_0", "name": "discover_tools", "arguments": {"query": "current date and time"}}]}"""
                    2 -> """{"tool_calls": [{"id": "call_1", "name": "current_datetime", "arguments": {}}]}"""
                    else -> "Today it is."
                })
            }
        }
        // Read before the loop runs; a run that crosses midnight would see another date in the
        // tool's answer.
        val today = LocalDate.now().toString()
        val records = (runBlocking {
            service.agentRuntime.runToolLoop(pipeline, PromptBuilder("What day is it?"), FlowCollector<ChatEvent> {}, TOOL_CALL_LIMIT, model)
        } as FollowUpResult).results
        assertEquals(listOf("discover_tools", "current_datetime"), records.map { it.toolName })
        // The second record's content must hold a JSON datetime field whose value starts with
        // today's ISO date (year-month-day), with the content itself as the failure message.
        assertTrue(records[1].content, !records[1].isError && records[1].content.contains("\"datetime\":\"$today"))
        // The date reaches the model only through the tool result, so the third prompt must
        // contain it.
        assertTrue(prompts[2], prompts[2].contains(today))
    }
}
