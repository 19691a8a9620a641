package unnamed

/** Makes the platform's model the selected one (keys last_selected_model_platform_uid / last_selected_model). */
object SelectModelJob {
    suspend fun run(viewModel: ModelSettingsViewModel, config: PlatformConfig) {
        val settings = viewModel.repository.aiSettings.settings
        // The platform uid is written first and the model second, as two separate writes.
        settings.write(settings.lastPlatformUidKey, config.uid)
        settings.write(settings.lastModelKey, config.model)
    }
}
