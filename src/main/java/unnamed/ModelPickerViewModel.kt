package unnamed

import androidx.lifecycle.ViewModel
import androidx.room.util.performSuspending
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ModelPickerViewModel(
    private val repository: ModelRepository
) : ViewModel() {

    private val modelList = MutableStateFlow<List<PlatformModel>>(emptyList())
    val models = FlowHolder(modelList)

    @JvmField val loadingCount = MutableStateFlow(0)
    val loadingCountFlow = FlowHolder(loadingCount)

    private val selectedModel = MutableStateFlow<PlatformModel?>(null)
    val selectedModelFlow = FlowHolder(selectedModel)
    /** The platform name, API URL and API key the setup form edits (ActionTask kind 1 fills them from a preset). */
    @JvmField val platformName = MutableStateFlow("")
    private val selectedModelName get() = platformName
    @JvmField val selectedModelNameFlow = FlowHolder(selectedModelName)
    @JvmField val baseUrl = MutableStateFlow("")
    private val errorMessage get() = baseUrl
    @JvmField val errorMessageFlow = FlowHolder(errorMessage)
    @JvmField val statusText = MutableStateFlow("")
    @JvmField val statusTextFlow = FlowHolder(statusText)
    @JvmField val status = MutableStateFlow<UiStatus>(UiStatusIdle)
    val statusFlow = FlowHolder(status)

    /**
     * The setup wizard's current step as SettingsPanel reads it: the loading counter, which the
     * next action raises and finishLoading (the back action) lowers; 0 is the first step.
     */
    @JvmField val step: StateFlow<Int> = loadingCount

    /** The provider kind the setup panel shows, null until one is chosen. */
    @JvmField val provider = MutableStateFlow<ActionKind?>(null)

    /** The provider preset chosen in the setup's type list (ActionTask kind 1), null until one is chosen. */
    @JvmField val selectedPlatform = MutableStateFlow<ProviderType?>(null)

    /** The wizard form's inputs as SettingsPanel reads them: platform name, API URL, API key. */
    @JvmField val firstInput: StateFlow<String> = selectedModelNameFlow
    @JvmField val secondInput: StateFlow<String> = errorMessageFlow
    @JvmField val thirdInput: StateFlow<String> = statusTextFlow

    private var query: String? = null

    /** The uid of the platform this setup stored (the first save inserts it, later ones update it). */
    private var savedUid: String? = null

    init {
        // Fills the list from the store at construction, before any query is loaded.
        viewModelScope.launch {
            fetchModelList()
        }
    }

    suspend fun loadModels(query: String) {
        val result = repository.fetchModels(query)
        // The list is re-read from the store even when the fetch failed, so the picker always
        // reflects what the store holds.
        fetchModelList()
        // Only enabled models count; a successful fetch with none enabled still ends in a
        // recoverable error.
        val selectableCount = result.models.count { it.enabled }
        status.value = if (result.succeeded && selectableCount > 0) {
            UiStatusReady(selectableCount)
        } else {
            UiStatusError(
                result.errorMessage ?: "未获取到可用模型，请检查供应商配置后重试。",
                recoverable = true,
            )
        }
    }

    /**
     * Stores the platform the setup form describes (the chosen kind, else an OpenAI-compatible one,
     * with the name, API URL and key of the form) and loads its models.
     */
    suspend fun savePlatform() {
        val kind = selectedPlatform.value?.kind ?: provider.value ?: ActionKind.OPENAI
        val config = PlatformConfig(selectedModelName.value.trim(), kind, true, errorMessage.value.trim(), statusText.value.trim().ifEmpty { null }, "", null, null, null, 0)
        val uid = savedUid
        if (uid == null) {
            repository.insertPlatform(config)
            savedUid = config.uid
        } else {
            // A later save (Retry, or the key step again after a failed check, or another preset) rewrites the row this setup stored.
            performSuspending(repository.platformDao.db, false, true) { connection ->
                connection.prepare("UPDATE platform_v2 SET compatible_type = ?, name = ?, api_url = ?, token = ? WHERE uid = ?").use { statement ->
                    listOf(kind.name, config.name, config.apiUrl, config.token, uid).forEachIndexed { i, value ->
                        if (value == null) statement.bindNull(i + 1) else statement.bindText(i + 1, value)
                    }
                    statement.step()
                }
            }
        }
        loadModels(savedUid!!)
    }

    fun finishLoading() {
        // Clamped at zero so an extra finish call cannot drive the counter negative.
        loadingCount.update { (it - 1).coerceAtLeast(0) }
    }

    private suspend fun fetchModelList() {
        repository.modelStore.fetchModelList().let {
            modelList.value = it
        }
    }

    /**
     * Leaves the model list and status untouched; only loading and selection state is cleared.
     */
    fun reset() {
        loadingCount.value = 0
        selectedModel.value = null
        selectedModelName.value = ""
        errorMessage.value = ""
        statusText.value = ""
    }

    // The setup form keeps the platform name, API URL and API key in the name, error and status
    // flows that its screen collects.
    fun updatePlatformName(name: String) {
        selectedModelName.value = name
    }

    fun updateApiUrl(url: String) {
        errorMessage.value = url
    }

    fun updateApiKey(key: String) {
        statusText.value = key
    }
}
