package unnamed

/** Stores whether a provider is switched on and its API URL. */
object ProviderJob {
    suspend fun run(viewModel: ModelSettingsViewModel, provider: ProviderOption) {
        val settings = viewModel.repository.aiSettings.settings
        settings.write(settings.statusByPlatform[provider.kind], provider.enabled)
        // A blank or whitespace-only URL is written as null.
        settings.write(settings.urlByPlatform[provider.kind], provider.apiUrl.trim().ifEmpty { null })
    }
}
