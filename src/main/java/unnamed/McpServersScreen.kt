/*
 * Draws the MCP server settings page. It takes the server registry, a server manager and a tool
 * syncer from the application's component graph. It reads the server list and all stored tools
 * through produceState calls keyed on a version counter, and every action that changes stored data
 * bumps that counter afterwards, which reruns both reads. An editing state chooses between the
 * list and the editor; while it is set, both the top bar's back and the system back clear it
 * instead of leaving the screen. Tool checkboxes read and write the shared model settings view
 * model.
 */
package unnamed

import kotlin.Unit
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import cn.bellaza.chatwithchat.R

/**
 * The "mcp_servers" route screen (the route calls McpServersScreen.launchScreen): the MCP servers of
 * the app's ServerRegistry, each drawn by the first commit's card (PlatformScreenContent2 kind 1: address, tool
 * counts, "Not connected" or the sync error, refresh through ToolSyncer, the tools when opened), whose on/off switch
 * launches BranchingCoroutine kind 1 with the screen's McpServerManager. "Add server" and a row's "Edit" open McpServerEditor in place of the list,
 * with the ServerEditorViewModel of the graph's ViewModelFactory; back closes it. The card's tool switches are the tool
 * switches of ModelSettingsViewModel (the tool settings list leaves MCP tools out).
 */
object McpServersScreen {
    /**
     * Wraps a Kotlin lambda in the ClickHandler interface so the card and page helpers can take
     * it.
     */
    private fun click(action: () -> Unit) = object : ClickHandler { override fun invoke(): Any? = action() }
    /**
     * Does the same for one-argument ValueTransform callbacks; the argument arrives untyped and
     * each caller casts it.
     */
    private fun fn(action: (Any?) -> Any?) = object : ValueTransform { override fun invoke(value: Any?): Any? = action(value) }

    @Composable
    @JvmStatic
    fun launchScreen(modifier: Modifier?, onBack: ClickHandler) {
        val context = LocalContext.current
        // Keyed on the context, so the graph lookup runs once rather than on every recomposition.
        val registry = remember(context) {
            val graph = EntryPointAccess.fromApplication(context.applicationContext, AppComponents::class.java) as AppComponents
            graph.remoteRegistryProvider.get() as ServerRegistry
        }
        // Rebuilt only when the registry instance changes; its collaborators come from the same
        // graph.
        val manager = remember(registry) {
            val graph = EntryPointAccess.fromApplication(context.applicationContext, AppComponents::class.java) as AppComponents
            McpServerManager(registry, graph.toolRegistryProvider.get() as SessionManager, graph.toolSyncProvider.get() as ToolSync, graph.pendingRequestsProvider.get() as PendingRequests)
        }
        val scope = rememberCoroutineScope()
        // Bumped after every write. Both produceState calls below take it as a key, so a change
        // from 0 to 1 restarts them and reloads the servers and tools.
        val version = remember { mutableIntStateOf(0) }
        // Starts as an empty list, so the first frame shows no rows until the registry read
        // completes.
        val servers by produceState(emptyList<ConnectRequest>(), registry, version.intValue) { value = registry.listServerInfos() }
        // Loads the tools of every server at once; each card filters them by serverId below.
        val tools by produceState(emptyList<ToolDescriptor>(), registry, version.intValue) { value = registry.repository.listAllTools().map(Mappers::toToolDescriptor) }
        val syncer = remember(context) {
            val graph = EntryPointAccess.fromApplication(context.applicationContext, AppComponents::class.java) as AppComponents
            ToolSyncer(registry, graph.toolRegistryProvider.get() as SessionManager, graph.toolSyncProvider.get() as ToolSync)
        }
        val palette = AppThemeDefaults.currentPalette(currentComposer)
        // Id of the one server whose card is open; null means all are closed, and opening another
        // card closes the first.
        var expanded by remember { mutableStateOf<String?>(null) }
        // Shared by every card, so one refresh shows progress on all of them; the finally resets
        // it, so a failing sync cannot leave it set.
        var refreshing by remember { mutableStateOf(false) }
        // Both view models are scoped to this owner, so recompositions get the same instances
        // back.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        val editorModel = viewModel<ServerEditorViewModel>(owner, factory = SharedUtils.createViewModelFactory(owner, currentComposer))
        val settings = viewModel<ModelSettingsViewModel>(owner, factory = SharedUtils.createViewModelFactory(owner, currentComposer))
        val switches by settings.switches.collectAsState()
        // Recomputed whenever the switches flow emits; the per-tool checked test below searches
        // this list.
        val offered = settings.mcpToolItems(switches)
        // null: the list; Unit: a new server; a ConnectRequest: that server.
        var editing by remember { mutableStateOf<Any?>(null) }
        // Clears the last connection test result before opening, so the editor does not show a
        // result left over from another server.
        val edit = { target: Any -> editorModel.testResult.value = null; editing = target }
        val back = object : ClickHandler {
            // Closing an open editor consumes the back; only with the list showing does it reach
            // the caller's handler.
            override fun invoke(): Any? = if (editing != null) { editing = null; Unit } else onBack.invoke()
        }
        // The system back closes an open editor as the top bar's back does.
        BackHandler(editing != null) { editing = null }
        AnimationHelpers.page(modifier, stringResource(R.string.settings_mcp_servers), back) {
            if (editing != null) {
                // The done callback returns to the list and bumps the version, so a saved server
                // appears in it.
                McpServerEditor.show(editorModel, editing as? ConnectRequest) { editing = null; version.intValue++ }
                return@page
            }
            for (server in servers) {
                // Runs the switch in the screen's scope and bumps the version only after that
                // coroutine finishes, so the list shows the stored state. Ends with Unit so the
                // lambda fits the ValueTransform adapter.
                val toggle = { on: Boolean -> scope.launch { BranchingCoroutine(1, manager, server.name, on).invoke(this); version.intValue++ }; Unit }
                // The first commit's card (PlatformScreenContent2 kind 1): name, address, tool counts or "Not connected" or
                // the sync error, refresh, the on/off switch; a tap on the header shows the tools and the add row.
                val listing = ToolListing(server, tools.filter { it.serverId == server.id })
                // The last two callbacks tie tool rows to the settings. A tool shows as checked
                // only when an offered item with the same call name is checked, and toggling it
                // writes through setModelEnabled under that call name.
                val card = PlatformScreenContent2(
                    click { expanded = if (expanded == server.id) null else server.id }, expanded == server.id, palette, listing,
                    click { edit(Unit) }, refreshing, click { scope.launch { refreshing = true; try { syncer.refreshServer(server) } finally { refreshing = false; version.intValue++ } } },
                    server, fn { toggle(it as Boolean) }, fn { tool -> offered.any { it.tool.name == (tool as ToolDescriptor).callName && it.checked } },
                    object : BinaryOperation { override fun invoke(obj: Any?, obj2: Any?): Any? = settings.setModelEnabled((obj as ToolDescriptor).callName, obj2 as Boolean) },
                )
                // Passes the current composer so the card composes as part of this page.
                Column(Modifier.fillMaxWidth()) { card.apply(this, currentComposer, 0) }
                TextButton({ edit(server) }, Modifier.padding(horizontal = 8.dp)) { Text(stringResource(R.string.mcp_server_edit)) }
                HorizontalDivider()
            }
            // Always drawn after the rows, so the editor can be reached even with no servers.
            AnimationHelpers.row(stringResource(R.string.add_server), null) { edit(Unit) }
        }
    }
}
