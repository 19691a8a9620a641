package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Imports picked pictures into the sticker library: the state shows the import running, the
 * repository imports each picture once (animated and unreadable ones are rejected), the list is
 * reloaded, and the counts are shown and sent to the screen as an ImportFinished event.
 */
class AddStickersAction(
    private val viewModel: StickerViewModel,
    private val uris: List<*>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast holds only while uiState is the view model's MutableStateFlow.
        val state = viewModel.uiState as MutableStateFlow<UiState>
        // Hides any earlier result while this import runs.
        state.update { it.copy(isImporting = true, showImportResult = false) }
        try {
            // Every element must be a Uri; anything else throws before any picture is imported.
            val result = viewModel.repository.importStickers(uris.map { it as Uri })
            val stickers = viewModel.repository.listStickers()
            state.update {
                it.copy(
                    stickers = stickers,
                    isLoading = false,
                    showImportResult = true,
                    importedCount = result.imported.size,
                    rejectedCount = result.rejected.size,
                )
            }
            // Sent after the state update, so the list already holds the new stickers when the
            // event arrives.
            viewModel.pendingEvents.emit(ImportFinished(result.imported.size, result.rejected.size))
        } finally {
            // Clears isImporting even when importing or listing throws or the coroutine is
            // cancelled.
            state.update { it.copy(isImporting = false) }
        }
    }
}
