/*
 * Runs built-in tools through the graph's tool runtime with a scripted model. In each turn the
 * model asks discover_tools, calls one tool, then answers; the tests check the records, the
 * prompts and the intents started. fetch_url reads a page from a local HttpServer. set_alarm and
 * add_schedule wait for approval, which a ToolCallProcessor resolves. device_location is refused
 * without permission and then answers with a simulated location.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.AlarmClock
import android.provider.CalendarContract
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * fetch_url (VectorTools), set_alarm (ToolWrapper),
 * device_location (ToolWrapper2) and add_schedule (ToolWrapper3) become available through discover_tools in the tool loop of the
 * graph's tool runtime, and their results go back to the model. The model is scripted.
 */
@RunWith(RobolectricTestRunner::class)
class BuiltinDeviceToolsTest {
    private val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
    private val graph = (app.component() as AppComponent).graph as AppComponents
    /**
     * All three values come from the app's graph, so every test shares one runtime and its
     * approval manager.
     */
    private val runtime = (graph.provider71.get() as ChatAttachmentService).agentRuntime

    /** One turn: discover_tools with [query], then [tool] with [arguments], then an answer; the records and the prompts. */
    private suspend fun turn(tool: ToolDefinition, query: String, arguments: String): Pair<List<ToolExecutionRecord>, List<String>> {
        // The pipeline holds only discover_tools and the tool under test, both taken from the
        // built-in catalog.
        val names = listOf(ToolDefinition.DISCOVER_TOOLS.name, tool.name)
        val pipeline = runtime.createPipeline(ToolCatalog.builtinEntries.map { it.definition }.filter { it.name in names }, "1", ToolScopeOptions())
        val prompts = ArrayList<String>()
        val model = object : ToolModelClient {
            // The reply depends on the call count. The first prompt gets a discover_tools call
            // with the query, the second a call to the tool with the raw arguments JSON, and any
            // later prompt the plain answer Done.
            override suspend fun complete(prompt: String, toolChoice: ToolChoice): Result<String> {
                prompts += prompt
                return Result.success(when (prompts.size) {
                    1 -> """{"tool_calls": [{"id": "call_0", "name": "discover_tools", "arguments": {"query": "$query"}}]}"""
                    2 -> """{"tool_calls": [{"id": "call_1", "name": "${tool.name}", "arguments": $arguments}]}"""
                    else -> "Done."
                })
            }
        }
        // The collector drops every chat event. The result is cast to FollowUpResult, so any other
        // result fails with ClassCastException.
        val result = runtime.runToolLoop(pipeline, PromptBuilder("Please help."), FlowCollector<ChatEvent> {}, TOOL_CALL_LIMIT, model)
        // There is one record per tool call, with discover_tools first, so index 1 is the tool
        // under test and prompts[2] is the prompt sent after its result.
        return (result as FollowUpResult).results to prompts
    }

    @Test
    fun fetchUrlReadsThePagesTitleAndText() {
        // Port 0 lets the system pick a free loopback port, read back through server.address.port.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/news") { exchange ->
            val page = """<!DOCTYPE html><html><head><title>Kotlin &amp; Friends</title><style>p { color: red }</style>
                <script>var hidden = 1;</script></head><body><h1>Release</h1><p>Version 2.3 brings<br>rich errors.</p><!-- not shown --></body></html>"""
                .toByteArray()
            // The expected text shows the title's entity decoded, the style, script and comment
            // dropped, and the br turned into a space.
            exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            // The body length is sent up front, so the response has a fixed length.
            exchange.sendResponseHeaders(200, page.size.toLong())
            exchange.responseBody.use { it.write(page) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/news"
            val (records, prompts) = runBlocking { turn(ToolDefinition.FETCH_URL, "read a web page", """{"url": "$url"}""") }
            assertEquals(listOf("discover_tools", "fetch_url"), records.map { it.toolName })
            assertEquals("""{"url":"$url","title":"Kotlin & Friends","text":"Release Version 2.3 brings rich errors."}""", records[1].content)
            assertTrue(prompts[2], prompts[2].contains("Version 2.3 brings rich errors."))

            // No context serves /missing, so the server answers 404, and the tool reports that as
            // fetch_url_failed:404.
            val (missing, _) = runBlocking { turn(ToolDefinition.FETCH_URL, "read a web page", """{"url": "http://127.0.0.1:${server.address.port}/missing"}""") }
            assertEquals("fetch_url_failed:404", missing[1].content)
        } finally {
            // stop(0) stops the server without waiting for open exchanges.
            server.stop(0)
        }
    }

    /** A turn whose tool call waits for approval: the summary the approval sheet shows, then the records once approved. */
    private fun approvedTurn(tool: ToolDefinition, query: String, arguments: String): Pair<String, List<ToolExecutionRecord>> = runBlocking {
        val approvals = runtime.approvalManager as ToolApprovalManager
        // The processor is built from the graph's tool listener, token signer and policy checker.
        val processor = ToolCallProcessor(graph.toolListenerProvider.get() as ToolListener, graph.approvalTokenSignerProvider.get() as ApprovalTokenSigner,
            graph.dragStateProvider.get() as ApprovalPolicyChecker)
        // The turn runs on Dispatchers.Default because it suspends until the approval below is
        // completed by this runBlocking thread.
        val turn = async(Dispatchers.Default) { turn(tool, query, arguments) }
        // Waits up to 30 seconds for the first non-null pending approval; the next line checks
        // that no activity started before approval.
        val request = withTimeout(30_000) { approvals.pendingApproval.filterNotNull().first() }
        assertEquals(null, shadowOf(app).nextStartedActivity)
        // A call the processor resolves to an ApprovalResult is approved with that context; any
        // other result denies it.
        approvals.completeRequest(request.id) { pending ->
            (processor.resolveApproval(pending.request.call, pending.request) as? ApprovalResult)?.let { ApprovalOutcome.WithContext(it) } ?: ApprovalOutcome.Denied
        }
        val records = withTimeout(30_000) { turn.await() }.first
        // Both records, discover_tools and the approved tool, must be free of errors.
        assertEquals(listOf(false, false), records.map { it.isError })
        request.preview.toolPreview.argumentSummary to records
    }

    @Test
    fun setAlarmAsksForApprovalThenOpensTheClockApp() {
        val (summary, _) = approvedTurn(ToolDefinition.SET_ALARM, "set an alarm", """{"hour": 7, "minute": 5, "message": "Run", "days": [2, 4]}""")
        // Hour 7 and minute 5 are padded to 07:05, followed by the message.
        assertEquals("07:05 Run", summary)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AlarmClock.ACTION_SET_ALARM, intent.action)
        assertEquals(7, intent.getIntExtra(AlarmClock.EXTRA_HOUR, -1))
        assertEquals(5, intent.getIntExtra(AlarmClock.EXTRA_MINUTES, -1))
        assertEquals("Run", intent.getStringExtra(AlarmClock.EXTRA_MESSAGE))
        assertEquals(arrayListOf(2, 4), intent.getIntegerArrayListExtra(AlarmClock.EXTRA_DAYS))
    }

    @Test
    fun addScheduleAsksForApprovalThenOpensTheCalendarsNewEvent() {
        // No end is given, so the record and the intent both end one hour after the start, 09:30
        // to 10:30, which is begin plus 3,600,000 ms.
        val (summary, records) = approvedTurn(ToolDefinition.ADD_SCHEDULE, "add a calendar event",
            """{"title": "Dentist", "start": "2026-12-14T09:30", "location": "Main St 1"}""")
        assertEquals("2026-12-14 09:30 Dentist", summary)
        assertEquals("""{"title":"Dentist","start":"2026-12-14T09:30","end":"2026-12-14T10:30"}""", records[1].content)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, intent.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, intent.data)
        assertEquals("Dentist", intent.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals("Main St 1", intent.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
        // The expected begin is the start read as local time in the system default zone.
        val begin = LocalDateTime.parse("2026-12-14T09:30").atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(begin, intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        assertEquals(begin + 3_600_000, intent.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))
    }

    @Test
    fun deviceLocationNeedsThePermissionAndAnswersWithTheLastKnownLocation() {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A fixed GPS location is fed to the LocationManager before any turn runs.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.1372; longitude = 11.5756; accuracy = 12f; time = 1_700_000_000_000L
        })
        // device_location lists fine and coarse location as its permissions.
        assertEquals(listOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"),
            (graph.toolListenerProvider.get() as ToolListener).requirementsFor("device_location").flatMap { (it as ToolPermissionRequirement).permissions() })

        // With neither permission granted, the call's record carries error_code
        // tool_permission_denied in its metadata.
        val (denied, _) = runBlocking { turn(ToolDefinition.DEVICE_LOCATION, "where am I, my location", "{}") }
        assertEquals("tool_permission_denied", denied[1].metadata["error_code"])

        // Coarse location alone is enough for the next turn to succeed.
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION")
        val (records, prompts) = runBlocking { turn(ToolDefinition.DEVICE_LOCATION, "where am I, my location", "{}") }
        assertFalse(records[1].content, records[1].isError)
        // The record carries the simulated values, with accuracy as a double and the provider
        // named gps.
        assertEquals("""{"latitude":48.1372,"longitude":11.5756,"accuracy_meters":12.0,"provider":"gps","time_millis":1700000000000}""", records[1].content)
        assertTrue(prompts[2], prompts[2].contains("48.1372"))
    }
}
