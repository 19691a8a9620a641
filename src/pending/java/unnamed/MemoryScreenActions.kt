package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/** The memory screen's view-model work that suspends (EditorViewModel hands to it). */
object MemoryScreenActions {
    /**
     * Saves the memory model choice under memory_model_platform_uid / memory_model_id (a fixed
     * model or a picker option; anything else, e.g. IdentityAbsent, clears both so memory follows
     * the chat model), then shows it as the selection and closes the picker. On a failed write the
     * picker stays open and the error flag is set.
     */
    @JvmStatic
    fun saveMemoryModel(viewModel: EditorViewModel, preference: Any?) {
        val fixed = when (preference) {
            is FixedMemoryModel -> preference
            is MemoryModelOption -> FixedMemoryModel(preference.platformUid, preference.modelId)
            else -> null
        }
        viewModel.viewModelScope.launch {
            val settings = viewModel.modelRepository.aiSettings.settings
            val saved = try {
                settings.write(settings.memoryPlatformUidKey, fixed?.platformUid)
                settings.write(settings.memoryModelIdKey, fixed?.modelId)
                true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                false
            }
            while (true) {
                val state = viewModel.uiState.value
                // Saved: slots 10 (selection) and 12 (picker shown) change; failed: slot 9 (error).
                val next = if (saved) {
                    EditorState.copy(state, null, null, null, null, null, 0, null, false, null, false, fixed ?: IdentityAbsent,
                        null, false, false, false, null, false, false, false, false, null, 2092031)
                } else {
                    EditorState.copy(state, null, null, null, null, null, 0, null, false, null, true, null,
                        null, false, false, false, null, false, false, false, false, null, 2096639)
                }
                if (viewModel.uiState.compareAndSet(state, next)) break
            }
        }
    }
}
