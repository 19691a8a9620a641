package unnamed

import kotlinx.coroutines.flow.first

/**
 * The models a new chat on the chat list can start with (ProviderViewModel.models) and the
 * selection restored from the last_selected_model* keys (ProviderViewModel.selectedModel).
 */
object ChatListModels {

    /** Every enabled model of every enabled platform, platform by platform in stored order. */
    suspend fun available(repository: ModelRepository): List<AvailableChatModel> {
        // Models are read once and then filtered per platform, so the store is not queried again
        // for each platform.
        val store = repository.modelStore
        val models = store.getAllModels()
        // A disabled platform hides all of its models, even enabled ones. The order is platform by
        // platform, then the stored model order within each.
        return store.getAllPlatforms().filter { it.enabled }.flatMap { platform ->
            models.filter { it.platformUid == platform.uid && it.enabled }
                .map { AvailableChatModel(platform, it) }
        }
    }

    /** The saved selection, or null when nothing was saved (a name no longer found is dropped by resolveSelection). */
    suspend fun saved(repository: ModelRepository, available: List<AvailableChatModel>): ModelSelection? {
        val settings = repository.aiSettings.settings
        val prefs = settings.store.data.first()
        // Both the platform uid and the model id must be saved. If either is missing, there is no
        // saved selection.
        val platformUid = prefs[settings.lastPlatformUidKey] as String? ?: return null
        val modelId = prefs[settings.lastModelKey] as String? ?: return null
        // A missing or unrecognised mode name falls back to AUTO instead of dropping the
        // selection.
        val mode = (prefs[settings.lastReasoningModeKey] as String?)
            ?.let { saved -> Config.values().firstOrNull { it.name == saved } } ?: Config.AUTO
        // The name is looked up in the available list first, then in the store, so a platform that
        // is no longer listed still resolves. An unknown uid gives null.
        val platformName = available.firstOrNull { it.platformId == platformUid }?.platformName
            ?: repository.modelStore.getPlatform(platformUid)?.name ?: return null
        return ModelSelection(platformName, modelId, mode)
    }

    /**
     * Loads the model list into the view model and sets the selection through resolveSelection;
     * the platform's own default model (isDefault) is preferred when nothing saved matches.
     */
    suspend fun load(viewModel: ProviderViewModel) {
        val available = available(viewModel.preferences)
        val saved = saved(viewModel.preferences, available)
        // This is the first isDefault model in the available order, across all enabled platforms.
        val preferred = available.firstOrNull { it.model.isDefault }
        // The selection is resolved from both candidates; resolveSelection decides which one wins.
        viewModel.mutableSelectedModel.value = ProviderViewModel.resolveSelection(viewModel, available, saved, preferred)
        // The available list is copied into a fresh ArrayList for the content state.
        viewModel.mutableModels.value = ContentData(ArrayList<Any>(available), false, false)
    }
}
