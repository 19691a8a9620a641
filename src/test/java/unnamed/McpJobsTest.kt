/*
 * Runs MCP tool registration and a tool-calling chat turn through the app's real dependency graph,
 * with McpServerStub serving both transports on 127.0.0.1. registerStubServers stores two enabled
 * servers and only then runs the start-up registrar, so the registrar finds them enabled. The chat
 * test also switches settings on through the screens. It waits until those settings are stored,
 * then sends a message and approves the pending tool call.
 */
package unnamed

import android.content.Intent
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.LlmProviderStub
import stubs.McpServerStub
import unnamed.ScreenNodes.awaitUntil
import unnamed.ScreenNodes.click
import unnamed.ScreenNodes.texts

/**
 * Through the app's own graph (ChatWithChatApp's AppComponents), with the MCP stub on 127.0.0.1
 * (34 and 35 from the mcp_servers screen: McpServerEditorScreenTest): the start-up job AppStartupTask 0 registers the
 * tools of enabled servers over both transports (36, 54); a chat send whose model asks for a registered MCP tool waits
 * for approval, then the tool runs (37), once the tool is switched on under its server on the mcp_servers screen.
 */
@RunWith(RobolectricTestRunner::class)
class McpJobsTest {
    private val stub = McpServerStub()
    private val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
    /**
     * The graph is the live application's own, so the registry, tool listener and approval manager
     * taken from it are the instances the app and the screens use.
     */
    private val graph = (app.component() as AppComponent).graph as AppComponents
    private val registry = graph.remoteRegistryProvider.get() as ServerRegistry

    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    @After
    fun stop() = stub.close()

    /** Stores both stub servers switched on, then runs the app's start-up tool registration (AppStartupJob). */
    private fun registerStubServers(): ToolListener = runBlocking {
        // One stub, two entries: "Stub" on its streamable HTTP URL and "Stub SSE" on its SSE URL.
        for ((name, url, transport) in listOf(Triple("Stub", stub.streamableUrl(), TransportType.HTTP), Triple("Stub SSE", stub.sseUrl(), TransportType.SSE))) {
            // addServer returns the stored record, and its normalised name is the key that
            // updateEnabled uses to switch the server on.
            registry.dao.updateEnabled(registry.addServer(name, url, transport, null, emptyMap(), true).name, true, 1L)
        }
        // Registration must run after both servers are stored and enabled, or their tools are not
        // picked up.
        AppStartupJob(app).startMcpToolRegistrar()
        graph.toolListenerProvider.get() as ToolListener
    }

    @Test
    fun startUpRegistersTheToolsOfBothTransports() {
        // Call names take the form mcp_<server>_<tool>. "Stub" gives mcp_stub_upper and "Stub SSE"
        // gives mcp_stub-sse_upper.
        val names = registerStubServers().mcpTools.map { it.entry.callName }.toSet()
        assertTrue(names.toString(), names.containsAll(listOf("mcp_stub_upper", "mcp_stub-sse_upper")))
        // The count covers every stored server record. It is more than the two added here.
        assertEquals(6, runBlocking { registry.listServerRecords() }.size)
    }

    @Test
    fun aChatCallsAnMcpToolAfterApproval() = LlmProviderStub().use { llm ->
        registerStubServers()
        val service = graph.provider71.get() as ChatAttachmentService
        val approvals = graph.toolApprovalProvider.get() as ToolApprovalManager
        val repo = graph.modelRepositoryProvider.get() as ModelRepository
        val stored = runBlocking {
            // The platform's base URL points at the LLM stub's /v1/ path, with stub-echo as its
            // model.
            val platform = PlatformConfig("stub", ActionKind.OPENAI, true, llm.baseUrl() + "/v1/", "key", "stub-echo", null, null, null, 0)
            repo.insertPlatform(platform)
            // The stored row is read back because sessionStatuses below maps the session to this
            // row.
            repo.modelStore.getPlatform(platform.uid)!!
        }
        // From the screens: tool calling on (tool settings), the MCP tool switched on under its server (mcp_servers; MCP tools start off).
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        click("Settings")
        click("Tools and web search")
        click("The model decides when to call a tool")
        activity.sendStartRoute("mcp_servers")
        // The server's card opens on a tap on its header and lists its tools, each a switch row (MCP tools start off).
        click("stub")
        click("upper")
        // Screen taps are saved asynchronously, so the send waits until auto tool mode and the
        // enabled tool both read back from storage.
        awaitUntil("the settings stored") { runBlocking { service.clock.getAutoMode() == AutoMode.Auto && "mcp_stub_upper" in service.clock.getModelSets().enabled } }
        // The room's send (as WebSearchSendTest sends): the stub's model asks for the tool, the call waits for approval.
        val vm = ChatLaunchViewModel(app, service, null, null, null, null)
        vm.sessionStatuses.value = mapOf("stub" to stored)
        // The message asks the stub model to call mcp_stub_upper with the JSON arguments that
        // follow.
        vm.pendingMessage.value = """/tool mcp_stub_upper {"text":"hi there"}"""
        vm.submit()
        awaitUntil("the approval request") { approvals.pendingApproval.value != null }
        // While approval is pending, the stub must not have received any tools/call request.
        assertFalse("tools/call" in stub.calls)
        // Approving the pending request once lets this single call run.
        approvals.completeRequest(approvals.pendingApproval.value!!.id, approvals::approveOnce)
        awaitUntil("the answer") { vm.isUploading.value == false }
        assertTrue("tools/call" in stub.calls)
        // The tool's result reaches the answer's request.
        val last = synchronized(llm.requests) { llm.bodies.last() }
        // HI THERE is the upper tool's answer to "hi there", sent back to the model as the tool
        // result for call_1.
        assertTrue(last, last.contains("Tool mcp_stub_upper (id call_1, ok): HI THERE"))
    }
}
