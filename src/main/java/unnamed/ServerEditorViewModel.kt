package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * View model of the MCP server editor. "Test server" checks the URL first (a refused URL is shown
 * at once), else marks the editor as testing and runs [DraftServerTest] in the view model's scope,
 * which probes the draft as the temporary server "mcp-draft" and publishes [testResult].
 */
class ServerEditorViewModel(
    @JvmField val repository: McpServerManager,
    @JvmField val messageStore: UrlValidator,
) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(ServerEditorUiState())

    /** The last test outcome; null while none is shown. */
    @JvmField val testResult = MutableStateFlow<TestOutcome?>(null)

    /** The same outcome, under the name the editor's test action writes it by. */
    @JvmField val loadingState = testResult

    fun testServer(name: String, url: String, authToken: String, transport: TransportType, allowPrivateNetwork: Boolean): Job? {
        val refused = messageStore.checkUrlError(url.trim(), allowPrivateNetwork)
        // A refused URL shows as a failed test. isTesting is left unchanged and no job starts,
        // hence the null return.
        if (refused != null) {
            testResult.value = TestFailed(refused)
            return null
        }
        // Clears the last outcome so an earlier result is not shown while this test runs.
        testResult.value = null
        // A compare-and-set loop that retries if another writer changed the state in between, so
        // no concurrent update is lost.
        while (true) {
            val current = uiState.value
            if (uiState.compareAndSet(current, current.copy(isTesting = true))) break
        }
        val test = DraftServerTest(this, transport, name, url, authToken, allowPrivateNetwork)
        // The returned job lets the caller await or cancel the test, and it is cancelled along
        // with the view model.
        return viewModelScope.launch { test.invoke(this) }
    }

    /**
     * "Save": a refused URL is shown as a failed test and nothing is stored. A new server is added through
     * the registry (stored off); an edited one keeps its id, alias (its tools' names), headers and on/off state
     * (SessionManager opens a new session once the address or token differ). Then its tools are fetched as at
     * start-up (ToolSyncer), so that switching it on offers them without a restart.
     */
    fun saveServer(existing: ConnectRequest?, name: String, url: String, authToken: String, transport: TransportType, allowPrivateNetwork: Boolean): Job? {
        val refused = messageStore.checkUrlError(url.trim(), allowPrivateNetwork)
        if (refused != null) {
            testResult.value = TestFailed(refused)
            return null
        }
        val registry = repository.repository
        return viewModelScope.launch {
            val saved = if (existing == null) registry.addServer(name, url, transport, authToken, emptyMap(), allowPrivateNetwork) else {
                val now = System.currentTimeMillis()
                // Headers are stored as a JSON object string mapping name to value.
                val headers = Mappers.json.encodeToString(MapSerializer(String.serializer(), String.serializer()), existing.headers)
                // A blank name falls back to the old display name, and a blank token is stored as
                // null.
                registry.dao.saveServer(McpServerEntity(existing.id, existing.name, name.trim().ifBlank { existing.displayName }, url.trim(), transport.name,
                    authToken.ifBlank { null }, headers, existing.enabled, allowPrivateNetwork, existing.lastSyncedAt, existing.lastSyncError, existing.createdAt, now))
                // Re-reads the stored row for the sync. !! throws if the row is gone between the
                // save and the read.
                registry.findServer(existing.id)!!
            }
            // The returned job ends once the fetch has stored its tools or its error, so the list shows either.
            ToolSyncer(registry, repository.connections, repository.tools).refreshServer(saved)
        }
    }

    /** "Delete": the server row and its tools go (DbOperationTask 17, 18), then its session, grants and offered tools, as when switched off. */
    fun deleteServer(server: ConnectRequest): Job = viewModelScope.launch {
        repository.repository.dao.deleteServer(server.id)
        repository.connections.disconnect(server.name)
        // The trailing ':' keeps server "a" from matching the keys of server "ab".
        repository.toolCache.invalidate("mcp:${server.name}:")
        // Refreshed last, after the row, session and cached tools are gone, so the offered tools
        // leave out this server.
        repository.tools.refresh()
    }
}
