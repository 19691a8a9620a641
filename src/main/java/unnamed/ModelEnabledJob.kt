package unnamed

import androidx.datastore.preferences.core.edit

/**
 * Switches a tool on or off: its name goes into enabled_tool_names and out of disabled_tool_names,
 * or the other way round (the two sets are separate keys).
 */
object ModelEnabledJob {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(viewModel: ModelSettingsViewModel, name: String, enabled: Boolean) {
        val settings = viewModel.repository.aiSettings.settings
        // One edit reads and writes both sets, so switches flipped one after another all stay.
        settings.store.edit { prefs ->
            val on = (prefs[settings.enabledToolNamesKey] as Set<String>?).orEmpty()
            // A key never written reads as an empty set.
            val off = (prefs[settings.disabledToolNamesKey] as Set<String>?).orEmpty()
            // Set arithmetic makes a repeat switch a no-op. Adding a present name or removing an
            // absent one changes nothing.
            prefs[settings.enabledToolNamesKey] = if (enabled) on + name else on - name
            prefs[settings.disabledToolNamesKey] = if (enabled) off - name else off + name
        }
    }
}
