/*
 * Builds the MCP stack by hand: a Room database named chat_v2 and a local MCP stub feed the
 * registry, sessions, tool sync and manager that back the ServerEditorViewModel under test. The
 * test helper starts a probe and spins the main looper with short sleeps until the returned job
 * ends, then reads testResult. The edit test polls lastSyncedAt the same way, bounded by a
 * 20-second deadline. The database and stub are closed after every test.
 */
package unnamed

import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.McpServerStub

/** "Test server" in the MCP server editor probes the draft as "mcp-draft" and shows the outcome. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServerEditorViewModelTest {
    private val stub = McpServerStub()
    private val db = DatabaseBuilderHelper.databaseBuilder(RuntimeEnvironment.getApplication(), ChatDatabaseV2::class.java, "chat_v2")
        .build() as ChatDatabaseV2
    private val registry = ServerRegistry(db.compactionDao)
    private val sessions = SessionManager(McpTransportFactory(), UrlValidator())
    /**
     * ToolSync gets an empty ToolListener, so synced tools land in the registry without any
     * built-in tools.
     */
    private val manager = McpServerManager(registry, sessions, ToolSync(registry, sessions, ToolListener(emptyList<Any>())), PendingRequests())
    private val editor = ServerEditorViewModel(manager, UrlValidator())

    @After
    fun close() {
        db.close()
        stub.close()
    }

    /**
     * The name and the third argument are empty; only the URL, the transport and the
     * private-network flag vary.
     */
    private fun test(url: String, allowPrivate: Boolean): TestOutcome? {
        val job = editor.testServer("", url, "", TransportType.HTTP, allowPrivate)
        // A null job skips the wait, and the current result is read at once.
        while (job != null && job.isActive) {
            // Idling runs work posted to the main looper; the sleep gives other threads time
            // between turns.
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        return editor.testResult.value
    }

    @Test
    fun aDraftServerIsProbedAndTheOutcomeShown() {
        // The label is the stub's server name and version joined by a space.
        assertEquals("stub-mcp 1.0", (test(stub.streamableUrl(), true) as TestSucceeded).label)
        // Once the probe ends, the testing flag is cleared again.
        assertFalse(editor.uiState.value.isTesting)
    }

    @Test
    fun aPrivateAddressIsRefusedBeforeAnyProbeAndADeadServerFails() {
        // The stub is live here, so this failure comes from allowPrivate being false for its local
        // address.
        assertEquals(TestFailed::class.java, test(stub.streamableUrl(), false)!!.javaClass)
        val url = stub.streamableUrl()
        // Closing the stub leaves its URL pointing at nothing.
        stub.close()
        assertEquals("mcp_connect_failed", (test(url, true) as TestFailed).message)
    }

    @Test
    fun anEditedServerKeepsItsAliasAndOnStateAndItsToolsComeFromTheNewAddress() {
        val moved = McpServerStub()
        try {
            val added = runBlocking { registry.addServer("Docs", stub.streamableUrl(), TransportType.HTTP, null, emptyMap(), true) }
            // Sets the stored server on before the edit, so the test can show the on state
            // survives it.
            runBlocking { registry.dao.updateEnabled(added.name, true, 1L) }
            val stored = runBlocking { registry.findServer(added.id)!! }
            editor.saveServer(stored, "Docs moved", moved.streamableUrl(), "", TransportType.HTTP, true)
            val deadline = System.currentTimeMillis() + 20_000
            // lastSyncedAt turns non-null once tools have synced after the save; the check throws
            // if the deadline passes first.
            while (runBlocking { registry.findServer(added.id)!!.lastSyncedAt } == null) {
                check(System.currentTimeMillis() < deadline) { "timed out waiting for the tools of the new address" }
                ShadowLooper.idleMainLooper()
                Thread.sleep(5)
            }
            val edited = runBlocking { registry.listServerInfos() }.single()
            // The generated name is kept, while the display name and URL take the edited values.
            assertEquals(listOf(added.name, "Docs moved", moved.streamableUrl()), listOf(edited.name, edited.displayName, edited.url))
            assertTrue(edited.enabled)
            // The new stub received tools/list, so the tools came from the moved address.
            assertTrue("tools/list" in synchronized(moved.calls) { moved.calls.toList() })
        } finally {
            moved.close()
        }
    }
}
