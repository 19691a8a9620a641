package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Hands control back to [target] once the observed flow has finished.
 */
suspend fun notifyCompletion(target: CompletionTarget) {
    CompletionTarget.handleCompletion(target)
}

/**
 * Sets the two flags of the sticker UI state (all other fields keep their defaults)
 * and then publishes the reset event.
 */
suspend fun resetStickerState(viewModel: StickerViewModel) {
    // Built from the current state inside update, so a concurrent change is retried rather than
    // overwritten.
    viewModel.uiState.update { StickerUiState.copyWithMask(it, null, true, false, false, 0, 0, 121) }
    // Sent only after the state update, so listeners see the reset state.
    viewModel.events.t(StateResetEvent, )
}

/**
 * Runs the resource's task on the resource's own context; fails once the resource is closed.
 */
suspend fun runInFileResource(resource: FileResource): Any? {
    // Checked before switching context, so a closed resource fails at once with
    // IllegalStateException and never dispatches its task.
    check(!resource.closed.get()) { "This scope has already been closed." }
    return withContext(resource.context, ScopedTask(resource, null, 6))
}
