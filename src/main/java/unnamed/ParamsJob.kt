/*
 * Writes one provider's four model settings in turn as suspending writes, each into the entry its
 * map holds for params.kind.
 */
package unnamed

/** Stores a provider's model, temperature, top-p and system prompt. */
object ParamsJob {
    suspend fun run(viewModel: ModelSettingsViewModel, params: ModelParams) {
        val settings = viewModel.repository.aiSettings.settings
        // A null model, or one that trims to empty such as "  ", is stored as null.
        settings.write(settings.modelByPlatform[params.kind], params.model?.trim()?.ifEmpty { null })
        settings.write(settings.temperatureByPlatform[params.kind], params.temperature)
        settings.write(settings.topPByPlatform[params.kind], params.topP)
        settings.write(settings.systemPromptByPlatform[params.kind], params.systemPrompt)
    }
}
