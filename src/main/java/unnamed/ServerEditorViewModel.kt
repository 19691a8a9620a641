package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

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
        if (refused != null) {
            testResult.value = TestFailed(refused)
            return null
        }
        testResult.value = null
        while (true) {
            val current = uiState.value
            if (uiState.compareAndSet(current, current.copy(isTesting = true))) break
        }
        val test = DraftServerTest(this, transport, name, url, authToken, allowPrivateNetwork)
        return viewModelScope.launch { test.invoke(this) }
    }
}
