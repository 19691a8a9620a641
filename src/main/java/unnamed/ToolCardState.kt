package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The tool cards of the settings view model: as a source, the tool switches stored in the settings
 * (they change when a switch is flipped, ModelEnabledJob); as a sink, the list of visible tool rows
 * made from them (ModelSettingsViewModel.filterVisibleModels) that the view model shows.
 */
class ToolCardState(private val viewModel: ModelSettingsViewModel) {
    /** The stored tool switches, each time they change. */
    fun switches(): Flow<ToolEnablement> {
        val settings = viewModel.repository.aiSettings.settings
        return settings.store.data.map { ToolEnablement.read(settings, it) }.distinctUntilChanged()
    }

    /** Shows the visible tool rows for these switches. */
    fun show(enablement: ToolEnablement) {
        viewModel.showToolItems(ModelSettingsViewModel.filterVisibleModels(viewModel, enablement), enablement)
    }
}
