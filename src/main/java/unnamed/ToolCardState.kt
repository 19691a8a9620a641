package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The tool cards of the settings view model: as a source, the tool switches stored in the settings
 * (they change when a switch is flipped, ModelEnabledJob) with the Sticker library's automatic sticker
 * replies switch; as a sink, the list of visible tool rows made from them (ModelSettingsViewModel.filterVisibleModels) that the view model shows.
 */
class ToolCardState(private val viewModel: ModelSettingsViewModel) {
    /** The stored tool switches with the automatic sticker replies switch (unset: on), each time they change. */
    fun switches(): Flow<Pair<ToolEnablement, Boolean>> {
        val settings = viewModel.repository.aiSettings.settings
        // An unset sticker key counts as on. ToolEnablement and Pair compare by content, so
        // distinctUntilChanged drops store updates that leave both the tool switches and the
        // sticker flag as they were. Edits to other preferences then redraw nothing.
        return settings.store.data.map { ToolEnablement.read(settings, it) to ((it[settings.stickerRepliesKey] as Boolean?) ?: true) }.distinctUntilChanged()
    }

    /** Shows the visible tool rows for these switches. */
    fun show(switches: Pair<ToolEnablement, Boolean>) {
        viewModel.showToolItems(ModelSettingsViewModel.filterVisibleModels(viewModel, switches.first, switches.second), switches.first)
    }
}
