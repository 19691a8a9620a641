package unnamed

import kotlinx.coroutines.flow.first

/**
 * Switches a tool on or off: its name goes into enabled_tool_names and out of disabled_tool_names,
 * or the other way round (the two sets are separate keys).
 */
object ModelEnabledJob {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(viewModel: ModelSettingsViewModel, name: String, enabled: Boolean) {
        val settings = viewModel.repository.aiSettings.settings
        val prefs = settings.store.data.first()
        val on = (prefs[settings.enabledToolNamesKey] as Set<String>?).orEmpty()
        val off = (prefs[settings.disabledToolNamesKey] as Set<String>?).orEmpty()
        settings.write(settings.enabledToolNamesKey, if (enabled) on + name else on - name)
        settings.write(settings.disabledToolNamesKey, if (enabled) off - name else off + name)
    }
}
