/*
 * Checks the enable switch on a server's card in the mcp_servers list against the store, the
 * offered tools and the session grants. The server is stored directly through the registry and
 * starts off. The test switches it on, runs the start-up registrar by hand so its tools are
 * offered, and plants a session grant. It then switches the server off and checks that its tools
 * are withdrawn and that only its grant is removed.
 */
package unnamed

import android.content.Intent
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.McpServerStub
import unnamed.ScreenNodes.awaitUntil
import unnamed.ScreenNodes.texts

/**
 * The on/off from the start: the mcp_servers route's card (the first commit's PlatformScreenContent2 kind 1, "Not
 * connected" before a sync) has a switch that runs BranchingCoroutine kind 1, so a server
 * switched on is stored on (the start-up registration then offers its tools); switched off it is stored off, its tools leave the
 * offered list (its card still counts them) and the session grants of its tools are dropped.
 */
@RunWith(RobolectricTestRunner::class)
class McpServerSwitchTest {
    private val stub = McpServerStub()
    private val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
    private val graph = (app.component() as AppComponent).graph as AppComponents
    private val registry = graph.remoteRegistryProvider.get() as ServerRegistry

    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    @After
    fun stop() = stub.close()

    /** Taps the card's switch. */
    private fun flip() {
        // The first node with a toggle state is taken as the card's switch and is tapped through
        // its OnClick action.
        ScreenNodes.nodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        ScreenNodes.idle()
    }

    @Test
    fun theRowSwitchTurnsAServerOnAndOff() {
        runBlocking {
            (graph.modelRepositoryProvider.get() as ModelRepository).insertPlatform(PlatformConfig("stub", ActionKind.OPENAI, true, "http://127.0.0.1:9/v1/", "key", "stub-echo", null, null, null, 0))
            registry.addServer("Docs Server", stub.streamableUrl(), TransportType.HTTP, null, emptyMap(), true)
        }
        // This expects exactly one stored server.
        fun stored() = runBlocking { registry.listServerInfos() }.single().enabled
        val tools = graph.toolListenerProvider.get() as ToolListener
        fun offered() = tools.mcpTools.map { it.entry.callName }
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        awaitUntil("the start") { (activity.viewModel.value as MainViewModel).status.value != LaunchLoading.INSTANCE }
        activity.sendStartRoute("mcp_servers")
        // A server that has never synced shows its normalised name, its URL and "Not connected".
        awaitUntil("the stored server's card") { texts().containsAll(listOf("docs_server", stub.streamableUrl(), "Not connected")) }
        // A server added through addServer starts off.
        assertFalse(stored())
        flip()
        awaitUntil("the server on") { stored() }
        // Switched on, the start-up registration takes its tools up.
        runBlocking { AppStartupJob(app).startMcpToolRegistrar() }
        // The tool name uses "docs-server", while the card shows "docs_server":
        // mcp_docs-server_upper.
        awaitUntil("the server's tools") { "mcp_docs-server_upper" in offered() }
        // A session grant for the tool, as ToolApprovalManager.approveForSession records it (scope 1, the tool's subject).
        val grants = graph.pendingRequestsProvider.get() as PendingRequests
        val subject = tools.mcpTools.single { it.entry.callName == "mcp_docs-server_upper" }.serverKey
        // Grant set 1 is filled directly under the grants lock with the tool's serverKey and an
        // unrelated web_search entry, so that the test can later show that only the server's own
        // grant is removed.
        synchronized(grants.lock) { @Suppress("UNCHECKED_CAST") (grants.tagGroups as MutableMap<Any, Any>)[1] = linkedSetOf(subject, "web_search") }
        flip()
        // Once the switch is off, the server must be stored off and none of its mcp_docs-server_
        // tools may still be offered.
        awaitUntil("the server off") { !stored() && offered().none { it.startsWith("mcp_docs-server_") } }
        // Its card still counts its stored tools.
        awaitUntil("the off server's tools") { "3 tools, 0 unavailable" in texts() }
        // Switched off, the server's grants go; the others stay.
        assertEquals(setOf("web_search"), grants.tagGroups[1])
    }
}
