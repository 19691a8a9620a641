/*
 * Drives the MCP server editor through Compose semantics nodes: it opens the mcp_servers route,
 * fills the text fields by index and taps buttons by their text. After each step it checks what is
 * stored by reading ServerRegistry directly. Every wait goes through awaitUntil, because saving,
 * tool fetching and deleting finish after the tap that starts them. The second test saves a server
 * at an address where nothing answers and checks that its stored sync error appears on the card.
 */
package unnamed

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
import stubs.McpServerStub
import unnamed.ScreenNodes.awaitUntil
import unnamed.ScreenNodes.texts

/**
 * From the mcp_servers route: "Add server" opens the editor; "Test" probes the draft through
 * ServerEditorViewModel.testServer (a private address refused until allowed), "Save" stores the server through
 * ServerRegistry.addServer and fetches its tools, the list shows it; its "Edit" then "Delete" removes it and its tools.
 */
@RunWith(RobolectricTestRunner::class)
class McpServerEditorScreenTest {
    private val stub = McpServerStub()
    private val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
    private val graph = (app.component() as AppComponent).graph as AppComponents
    private val registry = graph.remoteRegistryProvider.get() as ServerRegistry

    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    @After
    fun stop() = stub.close()

    /** Types into the [index]-th text field of the screen (the editor's name, URL, token). */
    private fun typeInto(index: Int, text: String) {
        // This waits until at least index + 1 editable fields exist. Fields are counted in the
        // order the semantics tree lists them: name first, then URL.
        awaitUntil("text field $index") { ScreenNodes.nodes().count { it.config.getOrNull(SemanticsActions.SetText) != null } > index }
        // Calling SetText directly replaces the field's whole content, as typing would do.
        ScreenNodes.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        ScreenNodes.idle()
    }

    private fun servers() = runBlocking { registry.listServerInfos() }

    private fun storedTools() = runBlocking { registry.dao.listAllTools() }

    @Test
    fun aServerIsAddedTestedSavedAndDeletedOnTheScreen() {
        runBlocking {
            (graph.modelRepositoryProvider.get() as ModelRepository).insertPlatform(PlatformConfig("stub", ActionKind.OPENAI, true, "http://127.0.0.1:9/v1/", "key", "stub-echo", null, null, null, 0))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // Routing is sent only after the main view model has left LaunchLoading.
        awaitUntil("the start") { (activity.viewModel.value as MainViewModel).status.value != LaunchLoading.INSTANCE }
        activity.sendStartRoute("mcp_servers")
        ScreenNodes.click("Add server")
        typeInto(0, "Docs Server")
        typeInto(1, stub.streamableUrl())
        ScreenNodes.click("Test")
        awaitUntil("the refused address") { "Error: private_url_rejected" in texts() }
        ScreenNodes.click("Allow private network")
        ScreenNodes.click("Test")
        // The stub reports its name and version in its reply, and the screen shows them after
        // "Connected:".
        awaitUntil("the test outcome") { "Connected: stub-mcp 1.0" in texts() }
        // The draft's session went with the test.
        assertTrue(servers().isEmpty())
        ScreenNodes.click("Save")
        // The entered name "Docs Server" is stored and shown as docs_server. "Add server" shows
        // again once the editor has closed and the list is back.
        awaitUntil("the saved server's card in the list (its name)") { "docs_server" in texts() && "Add server" in texts() }
        val saved = servers().single()
        assertEquals(stub.streamableUrl(), saved.url)
        assertTrue(saved.allowPrivateNetwork)
        // A saved server is stored switched off, with private networks allowed as chosen in the
        // draft.
        assertFalse(saved.enabled)
        // The tool fetch runs after the save returns, so the test polls until tools with this
        // server's id appear.
        awaitUntil("its tools fetched") { storedTools().any { it.serverId == saved.id } }
        ScreenNodes.click("Edit")
        ScreenNodes.click("Delete")
        awaitUntil("the server gone") { servers().isEmpty() && "docs_server" !in texts() }
        // Deleting the server also removes its stored tools.
        assertTrue(storedTools().isEmpty())
    }

    /** A server saved at an address that answers nothing shows its refresh error on its card. */
    @Test
    fun aServerWhoseRefreshFailsShowsItsError() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        awaitUntil("the start") { (activity.viewModel.value as MainViewModel).status.value != LaunchLoading.INSTANCE }
        activity.sendStartRoute("mcp_servers")
        ScreenNodes.click("Add server")
        typeInto(0, "Dead Server")
        typeInto(1, "http://127.0.0.1:1/mcp")
        // Private networks are allowed first, so the stored error comes from the failed connection
        // and not from the address check.
        ScreenNodes.click("Allow private network")
        ScreenNodes.click("Save")
        awaitUntil("the saved server in the list") { "dead_server" in texts() && "Add server" in texts() }
        val error = servers().single().lastSyncError
        // The card may wrap the error in other text, so the check only needs some shown text to
        // contain it.
        assertTrue(texts().toString(), error != null && texts().any { error in it })
    }
}
