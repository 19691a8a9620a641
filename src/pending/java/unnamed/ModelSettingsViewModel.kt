package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ModelSettingsViewModel(
    private val settingsStore: ModelRepository,
    private val provider: MemoryRepository,
    private val catalog: ToolListener,
    private val modelFilter: MiscHelpers,
) : ViewModel() {
    /**
     * Replaced as a whole by loadModels; verifyModels then copies the same list into the chat
     * state so both stay in step.
     */
    private val _providerList = MutableStateFlow<List<PlatformConfig>>(emptyList())
    val providerList: FlowHolder<List<PlatformConfig>> = FlowHolder(_providerList)

    private val events = EventQueue()
    private var pendingModelName: String? = null
    private var syncJob: TaskHandle? = null

    private val _isLoading = MutableStateFlow(false)
    val isLoading: FlowHolder<Boolean> = FlowHolder(_isLoading)

    private val _isEnabled = MutableStateFlow(true)
    val isEnabled: FlowHolder<Boolean> = FlowHolder(_isEnabled)

    private val _uiState = MutableStateFlow(ActionsWrapper())
    val uiState: FlowHolder<ActionsWrapper> = FlowHolder(_uiState)

    private val _chat = MutableStateFlow(
        ChatUiState(
            pendingAttachments = emptyList(),
            pendingContextMessages = emptyMap(),
            agentUiCommands = emptySet(),
        )
    )
    val chat: FlowHolder<ChatUiState> = FlowHolder(_chat)

    companion object {
        // Keeps only items whose tool spec is enabled and whose source is not an MCP server; order
        // from buildToolItems is preserved.
        fun filterVisibleModels(viewModel: ModelSettingsViewModel, context: ToolContext): ArrayList<ActionItem> {
            val filter = viewModel.modelFilter
            val tools = viewModel.catalog.registry.tools
            // The third argument is passed as true for every call from here.
            val items = filter.buildToolItems(tools, context, true)
            val enabledItems = ArrayList<ActionItem>()
            for (item in items) {
                if (item.tool.spec.enabled) {
                    enabledItems.add(item)
                }
            }
            val visibleItems = ArrayList<ActionItem>()
            for (item in enabledItems) {
                if (item.tool.spec.source == ToolSource.McpServer) {
                    continue
                }
                visibleItems.add(item)
            }
            return visibleItems
        }
    }

    /**
     * Loads stored details for each config id; duplicate ids keep the last loaded value, as
     * associate does.
     */
    suspend fun verifyModels(list: List<PlatformConfig>) {
        val details = list.associate { config ->
            val id = config.id
            id to settingsStore.details.load(id)
        }
        // Retries compareAndSet until no concurrent writer replaced the state in between, so
        // attachments and context messages are set together.
        while (true) {
            val current = _chat.value
            if (_chat.compareAndSet(current, current.copy(pendingAttachments = list, pendingContextMessages = details))) break
        }
    }

    private val _models = MutableStateFlow<ModelFetchState>(IdleState)
    val models: FlowHolder<ModelFetchState> = FlowHolder(_models)

    private val _settings = MutableStateFlow(DeleteDialogState())
    val settings: FlowHolder<DeleteDialogState> = FlowHolder(_settings)

    private var fetchJob: TaskHandle? = null

    /**
     * Observers start before defaults load, so updates from loadDefaults are seen by the
     * collectors.
     */
    init {
        startObserving()
        viewModelScope.launch {
            ToggleCollector.collect(
                ToolCardState(this),
                ToolCardState(this),
            )
        }
        viewModelScope.launch {
            ToggleCollector.collect(
                ToolCardState(this),
                ToolCardState(this),
            )
        }
        loadDefaults()
    }

    /**
     * The fetch result only drives the status; the shown list is always reloaded from the model
     * store, even after a failed fetch.
     */
    private suspend fun loadModels(providerId: String) {
        val result = settingsStore.fetchModels(providerId)
        val list = settingsStore.modelStore.loadModelList()
        while (true) {
            val current = _providerList.value
            if (_providerList.compareAndSet(current, list)) break
        }
        verifyModels(list)
        while (true) {
            val current = _models.value
            val next = if (result.succeeded) {
                // Counts only enabled models; for example 5 fetched with 3 enabled gives
                // SuccessState(3).
                SuccessState(result.models.count { it.enabled })
            } else {
                // A null error message falls back to a fixed key, and failures are always marked
                // retryable.
                FailureState(result.errorMessage ?: "model_fetch_failed", isRetryable = true)
            }
            if (_models.compareAndSet(current, next)) break
        }
    }

    /**
     * State is updated first so the UI reflects the input before the background job runs.
     */
    fun setApiKey(apiKey: ApiKeyInput) {
        while (true) {
            val current = _uiState.value
            if (_uiState.compareAndSet(current, current.copy(apiKey = apiKey))) break
        }
        viewModelScope.launch { ApiKeyJob.run(this@ModelSettingsViewModel, apiKey) }
    }

    fun updateModelParams(params: ModelParams) {
        while (true) {
            val current = _uiState.value
            if (_uiState.compareAndSet(current, current.copy(params = params))) break
        }
        viewModelScope.launch { ParamsJob.run(this@ModelSettingsViewModel, params) }
    }

    fun updateProvider(provider: ProviderOption) {
        while (true) {
            val current = _uiState.value
            if (_uiState.compareAndSet(current, current.copy(provider = provider))) break
        }
        viewModelScope.launch { ProviderJob.run(this@ModelSettingsViewModel, provider) }
    }

    /** Stores a new platform, then fetches its models as loadModels does for the shown list. */
    fun addPlatformAndRefreshModels(platform: PlatformConfig) {
        viewModelScope.launch {
            settingsStore.insertPlatform(platform)
            loadModels(platform.uid)
        }
    }

    fun selectModel(config: PlatformConfig) {
        viewModelScope.launch { SelectModelJob.run(this@ModelSettingsViewModel, config) }
    }

    fun setModelEnabled(modelId: String, enabled: Boolean) {
        val tool = catalog.find(modelId)
        // Unknown ids and tools whose spec is disabled are ignored without launching a job.
        if (tool == null || !tool.spec.enabled) return
        viewModelScope.launch { ModelEnabledJob.run(this@ModelSettingsViewModel, modelId, enabled) }
    }

    fun startObserving() {
        viewModelScope.launch { ResumableLambda.run(this@ModelSettingsViewModel) }
    }

    fun loadDefaults() {
        viewModelScope.launch { DefaultsLoader.run(this@ModelSettingsViewModel) }
    }
}
