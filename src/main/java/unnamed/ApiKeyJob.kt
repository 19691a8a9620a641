package unnamed

/** Stores the typed API key of a provider (blank: removes it). */
object ApiKeyJob {
    suspend fun run(viewModel: ModelSettingsViewModel, apiKey: ApiKeyInput) {
        val settings = viewModel.repository.aiSettings.settings
        // Surrounding whitespace is trimmed first. For example, "  " becomes null and clears the
        // stored key.
        settings.write(settings.tokenByPlatform[apiKey.kind], apiKey.key.trim().ifEmpty { null })
    }
}
