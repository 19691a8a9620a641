/*
 * Keeps the chat screen state in step with the server URL, network state and API key. Whenever one
 * of these changes and the URL is not blank, it reloads server data and, after a successful load,
 * refreshes the model sets. collectLatest cancels a load that is still running when a newer
 * combination arrives, so the latest inputs are the last to write state. Error and loading
 * messages are exposed as separate flows, each wrapped in a FlowHolder.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class ChatViewModel(
    private val repository: ServerRegistry,
    private val sendMessageUseCase: ModelRepository,
    private val preferences: SessionManager,
    private val networkMonitor: ToolSyncer,
    private val chatHistory: ToolSync,
    private val messageStore: UrlValidator,
    private val settings: PendingRequests
) : ViewModel() {

    // internal state; update with copy{}
    private val _uiState =
        MutableStateFlow(ChatUiState(modelSets = ModelSets()))
    val uiState: FlowHolder<ChatUiState> = FlowHolder(_uiState)

    /**
     * Holds the last failure text, and is set back to null when a load succeeds.
     */
    private val _errorState = MutableStateFlow<String?>(null)
    val errorState: FlowHolder<String?> = FlowHolder(_errorState)

    /**
     * Gets the same text as errorState on failure and is cleared on success, so it carries
     * messages rather than a progress flag.
     */
    private val _loadingState = MutableStateFlow<String?>(null)
    val loadingState: FlowHolder<String?> = FlowHolder(_loadingState)

    private val eventQueue = Mutex()

    init {
        viewModelScope.launch {
            // combine first emits only after all three flows have produced a value, and then again
            // on each later change to any of them.
            combine(
                repository.serverUrlFlow,
                networkMonitor.networkState,
                preferences.apiKeyFlow
            ) { url, network, key ->
                Triple(url, network, key)
            }.filter { (url, _, _) ->
                url?.isNotBlank() == true
            }.collectLatest { triple ->
                val rawUrl = triple.first
                val url = messageStore.ensureHttpsUrl(rawUrl)
                val networkState = triple.second
                val apiKey = triple.third
                if (networkState.isAvailable) {
                        // load server data
                        val behaviorData = repository.loadServerData(
                            url,
                            apiKey, incomingUrl = url
                        )
                        // On failure, the exception message, or Unknown when there is none, goes
                        // into both message flows; a failure whose message is timeout gives Data:
                        // timeout.
                        if (behaviorData.isFailure) {
                            _errorState.value = "Data: ${behaviorData.exceptionOrNull()?.message ?: "Unknown"}"
                            _loadingState.value = "Data: ${behaviorData.exceptionOrNull()?.message ?: "Unknown"}"
                            _uiState.value = _uiState.value.copy(isLoading = false)
                        } else {
                            _errorState.value = null
                            _loadingState.value = null
                            _uiState.value = _uiState.value.copy(isLoading = false)
                            // Model sets are fetched only after a successful load, after isLoading
                            // has already been set to false.
                            resetUiState()
                        }
                } else {
                    // no network
                    _errorState.value = "No network available"
                    _loadingState.value = "No network available"
                    _uiState.value = _uiState.value.copy(isLoading = false)
                }
            }
        }
    }
    /**
     * Replaces modelSets with what getModelSets returns; because update retries when another
     * writer changes the state at the same moment, its lambda, including the getModelSets call,
     * can run more than once.
     */
    private suspend fun resetUiState() {
        _uiState.update { currentUiState ->
            currentUiState.copy(
                modelSets = sendMessageUseCase.getModelSets()
            )
        }
    }
}
