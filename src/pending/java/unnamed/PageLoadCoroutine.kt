/*
 * Extension functions on EditorViewModel that load the memory-model picker's data and save a
 * chosen memory model, reporting progress through _state. Each one sets its loading flag and
 * clears error first. On success it writes the results; on failure it clears the flag and sets an
 * error code.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

suspend fun EditorViewModel.loadPage() {
    _state.update { it.copy(isLoading = true, error = null) }
    try {
        val settings = repository.settings
        // first() takes one snapshot of the stored selection, so later preference changes do not
        // update this state.
        val memorySelection = settings.store.data
            .map { prefs -> settings.readMemoryModel(prefs) }
            .first()
        val allChatModels = repository.loadModelList()
        // Only offer chat models whose provider config, set to that model, can be resolved
        val enabledChatModels = allChatModels
            .filter { entry -> resolver.canResolve(entry.platformConfig.copy(model = entry.modelName)) }
            .map { entry ->
                MemoryModelOption(
                    entry.modelEntry,
                    entry.modelName,
                    entry.displayName,
                    entry.platformName
                )
            }
        _state.update {
            it.copy(
                memoryModelSelection = memorySelection,
                chatModels = enabledChatModels,
                isLoading = false
            )
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the coroutine is not caught below and reported as
        // LOAD_FAILED.
        throw e
    } catch (e: Throwable) {
        _state.update { it.copy(isLoading = false, error = MemoryModelError.LOAD_FAILED) }
    }
}

suspend fun EditorViewModel.saveMemoryModel(selection: MemoryModelSelection) {
    _state.update { it.copy(isSaveMemoryLoading = true, error = null) }
    try {
        repository.setMemoryModel(selection)
        // The picker is closed only after the write succeeds; on failure it stays open with
        // SAVE_FAILED set.
        _state.update {
            it.copy(
                memoryModelSelection = selection,
                isSaveMemoryLoading = false,
                showMemoryModelPicker = false
            )
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        _state.update { it.copy(isSaveMemoryLoading = false, error = MemoryModelError.SAVE_FAILED) }
    }
}
