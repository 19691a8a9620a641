package unnamed

import kotlin.Unit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * View model of one platform's settings screens (routes "platform_settings/{platformUid}" and
 * "context_strategy_settings/{platformUid}"): the platform and its models, read from the platform
 * store for the uid in the route's saved state, and which of the screen's dialogs is open.
 */
class PlatformSessionViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: ModelRepository,
) : ViewModel() {
    val platformUid: String get() = savedStateHandle.get<String>("platformUid").orEmpty()

    private val platformState = MutableStateFlow<PlatformConfig?>(null)
    val platform: StateFlow<PlatformConfig?> = platformState

    private val modelsState = MutableStateFlow<List<PlatformModel>>(emptyList())
    val models: StateFlow<List<PlatformModel>> = modelsState

    private val deleteDialog = MutableStateFlow(false)
    val deleteDialogVisible: StateFlow<Boolean> = deleteDialog

    private val timeoutDialog = MutableStateFlow(false)
    val timeoutDialogVisible: StateFlow<Boolean> = timeoutDialog

    init {
        viewModelScope.launch { load() }
    }

    /** Re-reads the platform and its models from the store. */
    suspend fun load() {
        val uid = platformUid
        platformState.value = repository.modelStore.getPlatform(uid)
        modelsState.value = repository.modelStore.getModelsForPlatform(uid)
    }

    fun openDeleteDialog() {
        deleteDialog.value = true
    }

    fun closeDeleteDialog() {
        deleteDialog.value = false
    }

    fun openTimeoutDialog() {
        timeoutDialog.value = true
    }

    fun closeTimeoutDialog() {
        timeoutDialog.value = false
    }
}
