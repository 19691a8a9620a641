package unnamed

/** Loads what the settings screens show first: the platform list and the tool settings. */
object DefaultsLoader {
    suspend fun run(viewModel: ModelSettingsViewModel) {
        // Platforms load first. Tool settings load only after reloadPlatforms has returned.
        viewModel.reloadPlatforms()
        viewModel.loadToolSettings()
    }
}
