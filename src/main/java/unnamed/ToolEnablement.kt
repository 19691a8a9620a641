package unnamed

import androidx.datastore.preferences.core.Preferences

/**
 * The tool switches the user set, as stored under ConfigStore's keys: the names switched on
 * (enabled_tool_names) and off (disabled_tool_names). A tool in neither set follows its defaults.
 */
data class ToolEnablement(
    @JvmField val enabledIds: Set<String> = emptySet(),
    @JvmField val disabledIds: Set<String> = emptySet(),
) {
    /**
     * A missing key reads as an empty set. A fresh store therefore leaves every tool on its
     * defaults.
     */
    companion object {
        /** The switches stored in [prefs]; a missing key is an empty set. */
        @Suppress("UNCHECKED_CAST")
        fun read(settings: ConfigStore, prefs: Preferences): ToolEnablement = ToolEnablement(
            (prefs[settings.enabledToolNamesKey] as Set<String>?).orEmpty(),
            (prefs[settings.disabledToolNamesKey] as Set<String>?).orEmpty(),
        )
    }
}
