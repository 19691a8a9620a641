package unnamed

import kotlin.Unit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import cn.bellaza.chatwithchat.R

/**
 * The "mcp_servers" route screen (the route calls McpServersScreen.launchScreen): the MCP servers of
 * the app's ServerRegistry with their address and last sync error.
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
        val servers by produceState(emptyList<ConnectRequest>(), registry) { value = registry.listServerInfos() }
        AnimationHelpers.page(modifier, stringResource(R.string.settings_mcp_servers), onBack) {
            for (server in servers) {
                AnimationHelpers.row(server.displayName, server.lastSyncError ?: server.url, null)
            }
        }
    }
}
