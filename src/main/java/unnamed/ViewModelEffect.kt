package unnamed

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The chat list's effect keyed on the screen's lifecycle state (kind 4): each time the screen is
 * resumed (back from a chat room, for one) the chat list is loaded again, unless a search is
 * showing its filtered list; the models a new chat can start with and the selection are loaded
 * again too (back from Settings, where a platform was added or a model switched or picked).
 */
class ViewModelEffect(
    private val viewModel: ProviderViewModel,
    private val lifecycleState: State<*>,
    private val uiState: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<kotlin.Unit>): Any? {
        // The body starts in the caller's continuation. The call returns either the suspension
        // marker or the finished result, with no dispatch in between.
        val body: suspend () -> kotlin.Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run() {
        // Only kind 4 has a body; any other kind throws IllegalArgumentException.
        require(kind == 4) { "ViewModelEffect kind $kind" }
        val resumed = lifecycleState.value == Lifecycle.State.RESUMED
        // The cast throws if the UI state is not a ChatListState. In search mode the chat list is
        // not reloaded, so the filtered list stays.
        if (resumed && !(uiState.value as ChatListState).isSearchMode) {
            ChatRefreshTask(viewModel).refreshChats()
        }
        // Runs on every resume, in search mode as well.
        if (resumed) ChatRefreshTask(viewModel).collectChanges()
    }
}
