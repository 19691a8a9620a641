package unnamed

import kotlin.Unit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model of one platform's settings screens (routes "platform_settings/{platformUid}" and
 * "context_strategy_settings/{platformUid}"): the platform and its models, read from the platform
 * store for the uid in the route's saved state, and which of the screen's dialogs is open.
 */
class PlatformSessionViewModel(
    private val savedStateHandle: SavedStateHandle,
    @JvmField val repository: ModelRepository,
) : ViewModel() {
    /**
     * A route without the argument reads as "", never null.
     */
    val platformUid: String get() = savedStateHandle.get<String>("platformUid").orEmpty()

    private val platformState = MutableStateFlow<PlatformConfig?>(null)
    /**
     * platform, pendingTarget and selected are all this one flow, so a value set through selected
     * reaches every reader.
     */
    val platform: StateFlow<PlatformConfig?> = platformState

    /** The platform the edit dialogs change (EditorActionHandler, SettingsValueUpdate read it so). */
    @JvmField val pendingTarget: StateFlow<PlatformConfig?> = platformState

    /** The platform as last stored by ContinuationWorker 7 (the shown one), and whether that store failed. */
    @JvmField val selected: MutableStateFlow<PlatformConfig?> = platformState
    @JvmField val failed = MutableStateFlow(false)

    private val modelsState = MutableStateFlow<List<PlatformModel>>(emptyList())
    val models: StateFlow<List<PlatformModel>> = modelsState

    private val deleteDialog = MutableStateFlow(false)
    val deleteDialogVisible: StateFlow<Boolean> = deleteDialog

    private val timeoutDialog = MutableStateFlow(false)
    val timeoutDialogVisible: StateFlow<Boolean> = timeoutDialog

    init {
        // Launched once in viewModelScope, so it is cancelled with the view model. Until it
        // finishes, the flows hold null and an empty list.
        viewModelScope.launch { load() }
    }

    /** Re-reads the platform and its models from the store. */
    suspend fun load() {
        // Read once so both queries use the same uid.
        val uid = platformUid
        platformState.value = repository.modelStore.getPlatform(uid)
        // The platform is published before the models, so a collector can briefly see the new
        // platform with the old list.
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

    private val editDialogs = MutableStateFlow(emptySet<String>())
    /** The open edit dialogs of the settings rows (ComposeLambda5 opens them, ObservableTask's dialogs close them). */
    val openEditDialogs: StateFlow<Set<String>> = editDialogs
    /**
     * A set: opening twice keeps one entry, and closing a dialog that is not open changes nothing.
     */
    private fun editDialog(name: String, open: Boolean) = editDialogs.update { if (open) it + name else it - name }
    fun openPlatformNameDialog() = editDialog("platformName", true)
    fun closePlatformNameDialog() = editDialog("platformName", false)
    fun openApiUrlDialog() = editDialog("apiUrl", true)
    fun closeApiUrlDialog() = editDialog("apiUrl", false)
    fun openApiTokenDialog() = editDialog("apiToken", true)
    fun closeApiTokenDialog() = editDialog("apiToken", false)
    fun openTemperatureDialog() = editDialog("temperature", true)
    fun closeTemperatureDialog() = editDialog("temperature", false)
    fun openTopPDialog() = editDialog("topP", true)
    fun closeTopPDialog() = editDialog("topP", false)
    fun openSystemPromptDialog() = editDialog("systemPrompt", true)
    fun closeSystemPromptDialog() = editDialog("systemPrompt", false)

    /** The timeout dialog's confirm (ObservableTask.timeoutSetting): stores the request timeout in seconds, a negative one as 0. */
    fun updateTimeout(timeout: Int) {
        // The dialog closes at once; the store runs later in the launched job.
        timeoutDialog.value = false
        // -5 stores 0 and 30 stores 30. write binds the uid after this value.
        write("UPDATE platform_v2 SET timeout = ? WHERE uid = ?" to listOf(timeout.coerceAtLeast(0)))
    }

    /** Saves an edited copy of the platform (the edit dialogs' confirms, SettingsValueUpdate kinds 0..5). */
    fun handleEvent(config: PlatformConfig) = viewModelScope.launch {
        repository.activate(config)
        // Reloaded after activate, so the screen shows what the store now holds.
        load()
    }

    /** The delete dialog's confirm (ObservableTask.deletePlatformSetting): the platform and its models go. */
    fun deletePlatform(): Job {
        deleteDialog.value = false
        // Models are deleted before the platform, in one transaction. Each statement binds only
        // the uid.
        return write("DELETE FROM platform_model_v2 WHERE platform_uid = ?" to emptyList(), "DELETE FROM platform_v2 WHERE uid = ?" to emptyList())
    }

    /** Runs each statement (its values bound first, then this platform's uid) in one transaction, then reloads. */
    private fun write(vararg statements: Pair<String, List<Any?>>) = viewModelScope.launch {
        val uid = platformUid
        // false, true marks a write run in one transaction, so all the statements apply together
        // or none do.
        performSuspending(repository.platformDao.db, false, true) { connection ->
            for ((sql, values) in statements) connection.prepare(sql).use { statement ->
                (values + uid).forEachIndexed { i, value ->
                    when (value) {
                        // Placeholders are 1-based, hence i + 1. A Float goes through its text, so
                        // 0.7f binds as 0.7, not 0.699999988079071.
                        null -> statement.bindNull(i + 1)
                        is Float -> statement.bindDouble(i + 1, value.toString().toDouble())
                        is Int -> statement.bindLong(i + 1, value.toLong())
                        else -> statement.bindText(i + 1, value.toString())
                    }
                }
                // Each statement runs once; none of them returns rows.
                statement.step()
            }
        }
        // Reloads only after the transaction has ended, so it reads the committed rows.
        load()
    }
}
