package unnamed

import kotlin.Unit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import cn.bellaza.chatwithchat.R

/**
 * The "mcp_servers" route screen (the route calls McpServersScreen.launchScreen): the MCP servers of
 * the app's ServerRegistry with their address and last sync error, each with its on/off switch: the first
 * commit's toggle (MessageEditFunction case 13, a (name, enabled) reference) launches BranchingCoroutine kind 1
 * with the screen's McpServerManager. "Add server" and a row's "Edit" open McpServerEditor in place of the list,
 * with the ServerEditorViewModel of the graph's ViewModelFactory; back closes it. Under each server its tools, each
 * with the tool switch of ModelSettingsViewModel (the tool settings list leaves MCP tools out).
 */
object McpServersScreen {
    @Composable
    @JvmStatic
    fun launchScreen(modifier: Modifier?, onBack: ClickHandler) {
        val context = LocalContext.current
        val registry = remember(context) {
            val graph = EntryPointAccess.fromApplication(context.applicationContext, AppComponents::class.java) as AppComponents
            graph.remoteRegistryProvider.get() as ServerRegistry
        }
        val manager = remember(registry) {
            val graph = EntryPointAccess.fromApplication(context.applicationContext, AppComponents::class.java) as AppComponents
            McpServerManager(registry, graph.toolRegistryProvider.get() as SessionManager, graph.toolSyncProvider.get() as ToolSync, graph.pendingRequestsProvider.get() as PendingRequests)
        }
        val scope = rememberCoroutineScope()
        val version = remember { mutableIntStateOf(0) }
        val servers by produceState(emptyList<ConnectRequest>(), registry, version.intValue) { value = registry.listServerInfos() }
        val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        val editorModel = viewModel<ServerEditorViewModel>(owner, factory = SharedUtils.createViewModelFactory(owner, currentComposer))
        val settings = viewModel<ModelSettingsViewModel>(owner, factory = SharedUtils.createViewModelFactory(owner, currentComposer))
        val switches by settings.switches.collectAsState()
        // null: the list; Unit: a new server; a ConnectRequest: that server.
        var editing by remember { mutableStateOf<Any?>(null) }
        val edit = { target: Any -> editorModel.testResult.value = null; editing = target }
        val back = object : ClickHandler {
            override fun getValue(): Any? = if (editing != null) { editing = null; Unit } else onBack.invoke()
        }
        AnimationHelpers.page(modifier, stringResource(R.string.settings_mcp_servers), back) {
            if (editing != null) {
                McpServerEditor.show(editorModel, editing as? ConnectRequest) { editing = null; version.intValue++ }
                return@page
            }
            for (server in servers) {
                val toggle = { on: Boolean -> scope.launch { BranchingCoroutine(1, manager, server.name, on).invoke(this); version.intValue++ }; Unit }
                Row(Modifier.fillMaxWidth().toggleable(server.enabled, role = Role.Switch, onValueChange = toggle).padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(server.displayName, style = MaterialTheme.typography.bodyLarge)
                        Text(server.lastSyncError ?: server.url, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                    TextButton({ edit(server) }) { Text(stringResource(R.string.mcp_server_edit)) }
                    Switch(server.enabled, onCheckedChange = null)
                }
                // The server's tools, each with its switch (MCP tools start off; a tap flips the tool as the tool settings do).
                for (item in settings.mcpToolItems(switches).filter { (it.tool.contract as McpToolAdapter).config.name == server.name }) {
                    AnimationHelpers.row(item.tool.spec.displayName, stringResource(if (item.checked) R.string.tool_switch_on else R.string.tool_switch_off)) {
                        settings.setModelEnabled(item.tool.name, !item.checked)
                    }
                }
                HorizontalDivider()
            }
            AnimationHelpers.row(stringResource(R.string.add_server), null) { edit(Unit) }
        }
    }
}
