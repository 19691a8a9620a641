package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Keeps the automatic sticker replies switch of the state in step with the stored setting. */
class StickerCoroutine(
    private val viewModel: StickerViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // collect does not return while the setting keeps emitting, so this runs until its scope
        // is cancelled. update retries on conflict, so concurrent edits to other state fields are
        // kept.
        viewModel.settingsProvider.automaticStickerRepliesEnabled.collect { enabled ->
            (viewModel.uiState as MutableStateFlow<UiState>).update { it.copy(automaticStickerRepliesEnabled = enabled) }
        }
    }
}
