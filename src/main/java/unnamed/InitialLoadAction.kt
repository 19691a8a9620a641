package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Loads the sticker library into the view model's state (kind 0, run when the view model is
 * made, and again after an import or removal): the list replaces the shown one and loading ends.
 */
class InitialLoadAction(
    private val viewModel: StickerViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The load suspends; the shown list stays until it finishes.
        val stickers = viewModel.repository.listStickers()
        (viewModel.uiState as kotlinx.coroutines.flow.MutableStateFlow<UiState>).update {
            it.copy(stickers = stickers, isLoading = false)
        }
    }
}
