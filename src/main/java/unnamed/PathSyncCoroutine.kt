/*
 * Extension functions on ModelSettingsViewModel that add a path and refresh the provider list, and
 * that store trimmed path values in DataStore preferences. fetchAndAddPath marks the path as
 * pending in _uiState while it is saved, reloaded and verified.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.update

suspend fun ModelSettingsViewModel.fetchAndAddPath(path: String) {
    _uiState.update { it.copy(pendingPaths = it.pendingPaths + path) }
    settingsStore.addPath(path)

    val models = settingsStore.modelStore.getPlatforms()
    _providerList.update { models }
    verifyModels(models)

    _uiState.update { it.copy(pendingPaths = it.pendingPaths - path) }
}

suspend fun ModelSettingsViewModel.fetchPathModels(path: String) {
    _models.update { IdleState.IDLE }
    loadModels(path)
}

suspend fun ModelSettingsViewModel.resolveDefaultPath(path: String) {
    val settings = settingsStore.aiSettings.settings
    val value = path.trim()
    settings.store.edit { prefs -> prefs[settings.defaultPathKey] = value }
}

suspend fun ModelSettingsViewModel.resolveSlashPath(path: String) {
    val settings = settingsStore.aiSettings.settings
    // Strips surrounding whitespace and then any trailing slashes, so " /models// " is saved as
    // "/models".
    val value = path.trim().trimEnd('/')
    settings.store.edit { prefs -> prefs[settings.basePathKey] = value }
}
