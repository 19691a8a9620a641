package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import androidx.datastore.preferences.core.edit

class ModelSettingsViewModel(
    internal val settingsStore: ModelRepository,
    private val provider: MemoryRepository,
    private val catalog: ToolListener,
    private val modelFilter: ToolItemBuilder,
) : ViewModel() {
    /**
     * Replaced as a whole by loadModels; verifyModels then copies the same list into the chat
     * state so both stay in step.
     */
    internal val _providerList = MutableStateFlow<List<PlatformConfig>>(emptyList())
    val providerList: FlowHolder<List<PlatformConfig>> = FlowHolder(_providerList)

    private val events = EventQueue()
    private var pendingModelName: String? = null
    private var syncJob: Job? = null

    private val _isLoading = MutableStateFlow(false)
    val isLoading: FlowHolder<Boolean> = FlowHolder(_isLoading)

    private val _isEnabled = MutableStateFlow(true)
    val isEnabled: FlowHolder<Boolean> = FlowHolder(_isEnabled)

    internal val _uiState = MutableStateFlow(ActionsWrapper())
    val uiState: FlowHolder<ActionsWrapper> = FlowHolder(_uiState)

    private val _chat = MutableStateFlow(
        ChatUiState(
            pendingAttachments = emptyList(),
            pendingContextMessages = emptyMap(),
            agentUiCommands = emptySet(),
        )
    )
    val chat: FlowHolder<ChatUiState> = FlowHolder(_chat)

    private val _toolItems = MutableStateFlow<List<ActionItem>>(emptyList())

    /** The visible tool rows of the tool settings (built-in tools, each with its switch). */
    val toolItems: FlowHolder<List<ActionItem>> = FlowHolder(_toolItems)

    private val _switches = MutableStateFlow(ToolEnablement())

    /** The stored tool switches the rows were last made from. */
    val switches: FlowHolder<ToolEnablement> = FlowHolder(_switches)

    internal fun showToolItems(items: List<ActionItem>, enablement: ToolEnablement) {
        _toolItems.value = items
        _switches.value = enablement
    }

    /** The rows of the MCP tools offered now (the tool list leaves them out): the mcp_servers screen shows them under their server. */
    fun mcpToolItems(enablement: ToolEnablement): List<ActionItem> =
        modelFilter.buildToolItems(catalog.registry.tools, enablement, true).filter { it.tool.provider.enablementGroup == EnablementGroup.McpServer }

    companion object {
        // Keeps only items whose tool spec is enabled and whose source is not an MCP server; order
        // from buildToolItems is preserved. [stickerReplies]: the Sticker library's automatic sticker replies switch.
        fun filterVisibleModels(viewModel: ModelSettingsViewModel, context: ToolEnablement, stickerReplies: Boolean): ArrayList<ActionItem> {
            val filter = viewModel.modelFilter
            val tools = viewModel.catalog.registry.tools
            val items = filter.buildToolItems(tools, context, stickerReplies)
            val enabledItems = ArrayList<ActionItem>()
            for (item in items) {
                if (item.tool.provider.userVisible) {
                    enabledItems.add(item)
                }
            }
            val visibleItems = ArrayList<ActionItem>()
            for (item in enabledItems) {
                if (item.tool.provider.enablementGroup == EnablementGroup.McpServer) {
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

    internal val _models = MutableStateFlow<ModelFetchState>(IdleState.IDLE)
    val models: FlowHolder<ModelFetchState> = FlowHolder(_models)

    private val _settings = MutableStateFlow(DeleteDialogState())
    val settings: FlowHolder<DeleteDialogState> = FlowHolder(_settings)

    private var fetchJob: Job? = null

    /**
     * Observers start before defaults load, so updates from loadDefaults are seen by the
     * collectors.
     */
    init {
        startObserving()
        viewModelScope.launch {
            ToggleCollector.collect(
                ToolCardState(this@ModelSettingsViewModel),
                ToolCardState(this@ModelSettingsViewModel),
            )
        }
        viewModelScope.launch {
            ToggleCollector.collect(
                ToolCardState(this@ModelSettingsViewModel),
                ToolCardState(this@ModelSettingsViewModel),
            )
        }
        loadDefaults()
    }

    /**
     * The fetch result only drives the status; the shown list is always reloaded from the model
     * store, even after a failed fetch.
     */
    internal suspend fun loadModels(providerId: String) {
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
            refreshAddedPlatform(platform.uid)
        }
    }

    /**
     * The uid of a just-added platform whose model refresh did not succeed; the retry action
     * (ViewModelActionRef kind 0) refreshes it again while it is set.
     */
    @JvmField
    var pendingValue: String? = null

    /** The model repository (platforms, models, settings) the jobs of this view model use. */
    internal val repository: ModelRepository get() = settingsStore

    internal suspend fun refreshAddedPlatform(uid: String) {
        loadModels(uid)
        pendingValue = if (_models.value is SuccessState) null else uid
    }

    /** Reloads the platform list from the model store and the stored details of each. */
    internal suspend fun reloadPlatforms() {
        val list = settingsStore.modelStore.loadModelList()
        _providerList.value = list
        verifyModels(list)
    }

    /** Reads the tool and web-search settings (ConfigStore keys) into the form state. */
    internal suspend fun loadToolSettings() {
        val ai = settingsStore.aiSettings
        val url = ai.readSearxngUrl().orEmpty()
        val next = _uiState.value.copy(
            toolCallingMode = AutoMode.of(ai.readToolCallingMode()),
            webSearchMode = WebSearchMode.of(ai.readWebSearchMode()),
            webSearchBackend = WebSearchBackend.of(ai.readWebSearchBackend()),
            searxngBaseUrl = url,
            searxngBaseUrlValid = isValidBaseUrl(url),
            anySearchApiKey = ai.readWebSearchApiKey().orEmpty(),
        )
        _uiState.value = next
    }

    private fun isValidBaseUrl(url: String): Boolean {
        if (url.isBlank()) return true
        val uri = runCatching { java.net.URI(url.trim()) }.getOrNull() ?: return false
        val scheme = uri.scheme?.lowercase()
        return (scheme == "http" || scheme == "https") && !uri.host.isNullOrEmpty()
    }

    /** Writes one ConfigStore key of the app's preferences DataStore. */
    private fun storeSetting(key: androidx.datastore.preferences.core.Preferences.Key<Any>, value: String) {
        val settings = settingsStore.aiSettings.settings
        viewModelScope.launch { settings.store.edit { it[key] = value } }
    }

    /** Tool calling off or auto (key tool_calling_mode, stored by name). */
    fun updateToolCallingMode(mode: AutoMode) {
        _uiState.value = _uiState.value.copy(toolCallingMode = mode)
        storeSetting(settingsStore.aiSettings.settings.toolCallingModeKey, mode.name)
    }

    /** Web search off / auto / always (key web_search_mode, stored by name). */
    fun updateWebSearchMode(mode: WebSearchMode) {
        _uiState.value = _uiState.value.copy(webSearchMode = mode)
        storeSetting(settingsStore.aiSettings.settings.webSearchModeKey, mode.name)
    }

    /** The search backend (key web_search_backend, stored by name). */
    fun updateWebSearchBackend(backend: WebSearchBackend) {
        _uiState.value = _uiState.value.copy(webSearchBackend = backend)
        storeSetting(settingsStore.aiSettings.settings.webSearchBackendKey, backend.name)
    }

    /** The SearXNG base URL (key web_search_searxng_base_url); the form shows whether it is valid. */
    fun updateWebSearchSearxngBaseUrl(url: String) {
        _uiState.value = _uiState.value.copy(searxngBaseUrl = url, searxngBaseUrlValid = isValidBaseUrl(url))
        storeSetting(settingsStore.aiSettings.settings.webSearchSearxngUrlKey, url.trim())
    }

    /** The AnySearch API key (key web_search_anysearch_api_key). */
    fun updateWebSearchAnySearchApiKey(key: String) {
        _uiState.value = _uiState.value.copy(anySearchApiKey = key)
        storeSetting(settingsStore.aiSettings.settings.webSearchApiKeyKey, key.trim())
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

    /** Switches one of a platform's models on or off (model management), then shows the stored lists again. */
    fun setPlatformModelEnabled(model: PlatformModel, enabled: Boolean) {
        viewModelScope.launch {
            settingsStore.modelStore.updateModelEnabled(model.platformUid, model.modelId, enabled)
            reloadPlatforms()
        }
    }

    fun startObserving() {
        viewModelScope.launch { ResumableLambda.run(this@ModelSettingsViewModel) }
    }

    fun loadDefaults() {
        viewModelScope.launch { DefaultsLoader.run(this@ModelSettingsViewModel) }
    }

    /**
     * Leaves the add-platform screen's result behind when the screen closes (AddPlatformScreen.closeScreen):
     * the model-fetch status returns to idle and no refresh retry stays pending.
     */
    fun clearAddPlatformResult() {
        _models.value = IdleState.IDLE
        pendingValue = null
    }
}
