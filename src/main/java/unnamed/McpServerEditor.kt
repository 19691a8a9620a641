/*
 * A Compose form for creating or editing one MCP server. Each field lives in local state
 * remembered per server, so switching servers reseeds the fields from that server, or from blanks
 * with HTTP and private access off when adding. Test, Save and Delete call the view model with the
 * current field values. The view model's uiState drives the busy state and its testResult drives
 * the status line. Save and Delete return a Job, and finish waits for it before closing.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import cn.bellaza.chatwithchat.R
import kotlin.Unit
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The MCP server editor McpServersScreen shows for "Add server" ([server] null) or a server's "Edit": the fields
 * ServerRegistry.addServer takes (name, URL, auth token, transport, allow private network), "Test" (the view model's
 * testServer -> DraftServerTest, its outcome shown), "Save" and, for a stored server, "Delete". [onDone] runs once a
 * save or a delete has finished.
 */
object McpServerEditor {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun show(model: ServerEditorViewModel, server: ConnectRequest?, onDone: () -> Unit) {
        // Keyed on server, so every field resets when the edited server changes. Edits otherwise
        // last across recompositions.
        var name by remember(server) { mutableStateOf(server?.displayName.orEmpty()) }
        var url by remember(server) { mutableStateOf(server?.url.orEmpty()) }
        var token by remember(server) { mutableStateOf(server?.token.orEmpty()) }
        // A new server starts on HTTP, with private network access off.
        var transport by remember(server) { mutableStateOf(server?.transport ?: TransportType.HTTP) }
        var allowPrivate by remember(server) { mutableStateOf(server?.allowLocal ?: false) }
        // Both flows are collected as state, so the progress bar and the test outcome follow the
        // view model's emissions.
        val state by model.uiState.collectAsState()
        val outcome by model.testResult.collectAsState()
        val scope = rememberCoroutineScope()
        // This joins the returned job in the screen's scope before calling onDone; a null job
        // calls nothing and the editor stays open. It returns Unit explicitly so it fits the click
        // lambdas.
        val finish = { job: Job? -> if (job != null) scope.launch { job.join(); onDone() }; Unit }
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.mcp_server_name)) }, singleLine = true)
            OutlinedTextField(url, { url = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.mcp_server_url)) }, singleLine = true)
            // The token is masked while it is typed.
            OutlinedTextField(token, { token = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.mcp_server_auth_token)) },
                singleLine = true, visualTransformation = PasswordVisualTransformation())
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // There is one chip per TransportType constant, labelled with the enum name; a
                // choice only changes local state until Save.
                for (type in TransportType.values()) FilterChip(transport == type, { transport = type }, { Text(type.name) })
            }
            // The whole row is the toggle target. The Switch has a null onCheckedChange, so a tap
            // is handled once, by the row.
            Row(Modifier.fillMaxWidth().toggleable(allowPrivate, role = Role.Switch) { allowPrivate = it }, verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.mcp_server_allow_private), Modifier.weight(1f))
                Switch(allowPrivate, onCheckedChange = null)
            }
            // A test outcome takes the place of the progress bar. With no outcome yet, the bar
            // shows only while a test runs.
            when (val result = outcome) {
                is TestSucceeded -> Text(stringResource(R.string.mcp_server_connected, result.label))
                is TestFailed -> Text(stringResource(R.string.server_error, result.message), color = MaterialTheme.colorScheme.error)
                null -> if (state.isTesting) LinearProgressIndicator(Modifier.fillMaxWidth())
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Test sends the unsaved field values, so a draft can be checked before it is
                // stored. The button is disabled while a test runs.
                OutlinedButton({ model.testServer(name, url, token, transport, allowPrivate) }, enabled = !state.isTesting) { Text(stringResource(R.string.mcp_server_test)) }
                // Save needs a non-blank URL, but the name may be empty; server is passed as is,
                // null when adding.
                Button({ finish(model.saveServer(server, name, url, token, transport, allowPrivate)) }, enabled = url.isNotBlank()) { Text(stringResource(R.string.mcp_server_save)) }
                // Delete is offered only when a stored server is being edited.
                if (server != null) TextButton({ finish(model.deleteServer(server)) }) { Text(stringResource(R.string.mcp_server_delete)) }
            }
        }
    }
}
