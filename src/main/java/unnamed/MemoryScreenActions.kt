package unnamed

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.catch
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
        // A picker option is stored as its platform and model. Any other value, null included,
        // clears both keys.
        val fixed = when (preference) {
            is FixedMemoryModel -> preference
            is MemoryModelOption -> FixedMemoryModel(preference.platformUid, preference.modelId)
            else -> null
        }
        viewModel.viewModelScope.launch {
            val settings = viewModel.modelRepository.aiSettings.settings
            // Cancellation is rethrown so the launch stops with the view model. Any other failure
            // only turns into saved = false.
            val saved = try {
                // Both keys change in one edit, so no reader sees a half-written (incomplete) choice.
                settings.store.edit { prefs ->
                    for ((key, value) in listOf(settings.memoryPlatformUidKey to fixed?.platformUid, settings.memoryModelIdKey to fixed?.modelId)) {
                        // A null value removes the key rather than storing anything in its place.
                        if (value == null) prefs.remove(key) else prefs[key] = value
                    }
                }
                true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                false
            }
            // compareAndSet retries against the latest state, so an update made meanwhile to other
            // fields is not overwritten.
            while (true) {
                val state = viewModel.uiState.value
                // Saved: slots 10 (selection) and 12 (picker shown) change; failed: slot 9 (error).
                val next = if (saved) {
                    // On success the selection becomes the fixed model, or IdentityAbsent when
                    // both keys were cleared.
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

    /** Applies the memory switch through the repository (index 87), then shows the stored value. */
    @JvmStatic
    fun setMemoryEnabled(viewModel: EditorViewModel, enabled: Boolean) {
        viewModel.viewModelScope.launch {
            // The shown value is read back from storage rather than taken from enabled, so a
            // toggle that did not apply shows what is actually stored.
            viewModel.memoryRepository.applyMemoryToggle(enabled)
            viewModel.memoryEnabled.value = viewModel.modelRepository.isEnabled()
        }
    }

    /**
     * Loads the page once when the view model is made: the stored memory model identity (a
     * complete one as FixedMemoryModel, none as IdentityAbsent, an incomplete one as it is) and
     * the picker's options, every enabled model of an enabled platform that LocalModelResolver accepts. Only the current stored
     * values are taken; a failed load leaves the error flag set. Loading ends either way.
     */
    @JvmStatic
    fun loadPage(viewModel: EditorViewModel) {
        viewModel.viewModelScope.launch {
            val repository = viewModel.modelRepository
            val loaded = try {
                // An incomplete identity is kept as it is so the screen can show it. It never
                // becomes a FixedMemoryModel.
                val selection: Any = when (val identity = repository.aiSettings.readMemoryIdentity()) {
                    is MemoryAiIdentity.Complete -> FixedMemoryModel(identity.platformUid, identity.modelId)
                    is MemoryAiIdentity.Incomplete -> identity
                    else -> IdentityAbsent
                }
                // Only enabled platforms are keyed. A model of a disabled platform finds no entry
                // and is filtered out, so getValue below always finds the platform of a kept
                // model.
                val platforms = repository.modelStore.getAllPlatforms().filter { it.enabled }.associateBy { it.uid }
                val options = repository.modelStore.getAllModels()
                    // Only a model the resolver can use for memory work (PageLoadCoroutine's canResolve rule).
                    .filter { it.enabled && platforms[it.platformUid]?.let { p -> LocalModelResolver.isEligible(p.copy(model = it.modelId)) } == true }
                    .map { model ->
                        val name = (model.displayName ?: "").ifBlank { model.modelId }
                        MemoryModelOption(model.platformUid, model.modelId, platforms.getValue(model.platformUid).name, name)
                    }
                Pair(selection, options)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
            // Read outside the load's try, so a failed page load still refreshes the switch. A
            // failing read shows it off.
            viewModel.memoryEnabled.value = try { repository.isEnabled() } catch (e: CancellationException) { throw e } catch (e: Throwable) { false }
            while (true) {
                val state = viewModel.uiState.value
                // Slots 7 (loading), 9 (error), 10 (selection) and 11 (options).
                val next = EditorState.copy(state, null, null, null, null, null, 0, null, false, null, loaded == null,
                    loaded?.first ?: state.modelSelection, loaded?.second ?: state.modelOptions,
                    false, false, false, null, false, false, false, false, null, 2093439)
                if (viewModel.uiState.compareAndSet(state, next)) break
            }
        }
    }

    /**
     * While the screen's view model lives: the history tab's rows and the overview, read again each time the activity log
     * or MEMORY.md's record changes (the switch, a turn batch, a consolidation). Rows that cannot be read leave the tabs as they are.
     */
    @JvmStatic
    fun followMemory(viewModel: EditorViewModel) {
        viewModel.viewModelScope.launch {
            // On an error, catch {} ends the collection quietly: the tabs keep their last rows and
            // stop following later changes.
            viewModel.memoryRepository.activityLog().observeRecentActivity().catch {}.collect { history ->
                MemoryFileImporter.loadOverview(viewModel)
                while (true) {
                    val state = viewModel.uiState.value
                    // Slots 5 and 6 (history count and rows).
                    val next = EditorState.copy(state, null, null, null, null, null, history.size, history, false, null, false, null, null,
                        false, false, false, null, false, false, false, false, null, 2097055)
                    if (viewModel.uiState.compareAndSet(state, next)) break
                }
            }
        }
    }
}
