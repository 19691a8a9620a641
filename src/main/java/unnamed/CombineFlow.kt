package unnamed

import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The body ProviderViewModel.selectModel launches (kind 11): the chosen model is saved under the
 * last_selected_model* keys (platform uid, model id, reasoning mode), so the chat list starts with
 * it next time (ChatListModels.saved reads them back).
 */
class CombineFlow(
    private val viewModel: ProviderViewModel,
    private val platformName: String,
    private val modelName: String,
    private val mode: Config,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {

    /**
     * Runs persist on the caller's continuation. The result is COROUTINE_SUSPENDED while the
     * DataStore edit suspends, otherwise Unit. The scope is not used.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<kotlin.Unit>): Any? {
        val body: suspend () -> kotlin.Unit = { persist() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun persist() {
        // Only kind 11 is handled. Any other kind throws IllegalArgumentException inside the
        // launched coroutine.
        require(kind == 11) { "CombineFlow kind $kind" }
        val repository = viewModel.preferences
        // The platform is stored by uid; a name no longer among the platforms saves nothing.
        val platform = repository.modelStore.getAllPlatforms().firstOrNull { it.name == platformName } ?: return
        val settings = repository.aiSettings.settings
        // In one edit: a new chat's room (ChatLaunchArguments) reads the three back and never meets the new model with the old mode.
        settings.store.edit {
            it[settings.lastPlatformUidKey] = platform.uid
            it[settings.lastModelKey] = modelName
            it[settings.lastReasoningModeKey] = mode.name
        }
    }
}
