package unnamed

import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.McpServerStub
import java.net.URL
import java.net.URLClassLoader

/**
 * In the tool loop (Repository.runToolLoop) a call of an MCP tool, which needs approval for
 * each call, waits in ToolApprovalManager until the user decides; approved it runs and its result goes
 * back to the model, denied it never reaches the tool and the refusal goes back instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ToolApprovalLoopTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stub = McpServerStub()
    private val db = DatabaseBuilderHelper.databaseBuilder(context, ChatDatabaseV2::class.java, "chat_v2").build() as ChatDatabaseV2
    private val servers = ServerRegistry(db.compactionDao)
    private val sessions = SessionManager(McpTransportFactory(), UrlValidator())

    // As the graph builds them: 61 (listener), 76, 77, 80 with 81 (approvals), 74, 79 and 73 (the loop).
    private val listener = ToolListener(emptyList<Any>())
    private val signer = ApprovalTokenSigner()
    private val checker = ApprovalPolicyChecker()
    private val processor = ToolCallProcessor(listener, signer, checker)
    private val approvals = ToolApprovalManager(processor, PendingRequests())
    private val repository = Repository(
        AgentSettings(listener, ChannelRegistry(context), signer, checker, ChannelRouter.INSTANCE), ToolLoopTools(), approvals,
    )
    private val events = ArrayList<ChatEvent>()

    @After
    fun close() {
        db.close(); stub.close()
    }

    /** The model of the loop: its replies in turn, the prompts it got. */
    private class ScriptedModel(vararg replies: String) : ToolModelClient {
        private val replies = ArrayDeque(replies.toList())
        val prompts = ArrayList<String>()
        override suspend fun complete(prompt: String, toolChoice: ToolChoice): Result<String> {
            prompts += prompt
            return Result.success(replies.removeFirst())
        }
    }

    /** One chat turn: the model asks for upper("hi there"), then answers; [decide] is the user's choice on the sheet. */
    private fun turn(decide: (PendingApproval) -> ApprovalOutcome): Pair<FollowUpResult, List<String>> = runBlocking {
        val server = servers.addServer("Stub", stub.streamableUrl(), TransportType.HTTP, null, emptyMap(), true)
        db.compactionDao.updateEnabled(server.name, true, 1L)
        McpToolRegistrar(servers, ToolSyncer(servers, sessions, ToolSync(servers, sessions, listener))).registerTools()
        val tool = listener.findMcpTool("mcp_stub_upper")!!
        val definition = ToolDefinition(tool.entry.callName, tool.entry.description, Parameters("object", emptyMap<String, Any>(), emptyList<String>(), false, null))
        val pipeline = repository.createPipeline(listOf(definition), "1", ToolScopeOptions())
        val model = ScriptedModel("""{"tool_calls": [{"id": "call_1", "name": "mcp_stub_upper", "arguments": {"text": "hi there"}}]}""", "Done.")
        val sink = FlowCollector<ChatEvent> { synchronized(events) { events += it } }
        val loop = async(Dispatchers.Default) { repository.runToolLoop(pipeline, PromptBuilder("Shout hi there"), sink, 24, model) }

        val request = withTimeout(30_000) { approvals.pendingApproval.filterNotNull().first() }
        assertEquals(ToolCall("call_1", "mcp_stub_upper", """{"text":"hi there"}"""), request.call)
        assertEquals("mcp_stub_upper", request.preview.toolPreview.toolName)
        assertFalse(request.result.approved)
        assertFalse("the tool must not run before the decision", "tools/call" in stub.calls)

        approvals.completeRequest(request.id, decide)
        val result = withTimeout(30_000) { loop.await() }
        assertNull(approvals.pendingApproval.value)
        (result as FollowUpResult) to model.prompts
    }

    @Test
    fun approvedCallRunsAndItsResultGoesBackToTheModel() {
        // Approve once (StoreActionRunnable kind 0): the processor signs the call under the previewed decision.
        val (result, prompts) = turn { pending ->
            (processor.resolveApproval(pending.request.call, pending.request) as? ApprovalResult)
                ?.let { ApprovalOutcome.WithContext(it) } ?: ApprovalOutcome.Denied
        }
        val record = result.results.single()
        assertFalse(record.isError)
        assertEquals("HI THERE", record.content)
        assertTrue("tools/call" in stub.calls)
        assertTrue(prompts[1], prompts[1].contains("Tool mcp_stub_upper (id call_1, ok): HI THERE"))
        assertTrue(result.summary.contains("HI THERE"))
        assertEquals(listOf(ToolStartedEvent::class, ToolExecutionFinishedEvent::class), events.map { it::class })
    }

    @Test
    fun deniedCallNeverRunsTheTool() {
        val (result, prompts) = turn { ApprovalOutcome.Denied }
        val record = result.results.single()
        assertTrue(record.isError)
        assertEquals("tool_approval_required", record.metadata["error_code"])
        assertFalse("tools/call" in stub.calls)
        assertTrue(prompts[1], prompts[1].contains("Tool mcp_stub_upper (id call_1, failed)"))
        assertEquals("tool_approval_required", (events.last() as ToolFailedEvent).errorCode)
    }

    @Test
    fun theAutoChoiceMetFirstIsStillTheLoopsToolChoiceAuto() {
        // A fresh loader meets ToolChoiceAuto (as the deserializer returns it) before ToolChoice, whose Auto the loop sends.
        val classes = URL(ToolChoice::class.java.getResource("ToolChoice.class")!!.toString().removeSuffix("unnamed/ToolChoice.class"))
        URLClassLoader(arrayOf(classes), null).use { loader ->
            val auto = Class.forName("unnamed.ToolChoiceAuto", true, loader).getField("INSTANCE").get(null)
            assertSame(auto, loader.loadClass("unnamed.ToolChoice").getField("Auto").get(null))
        }
    }
}
