package unnamed

import kotlin.Unit

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The room bar's onAttach (ChatMessageContent hands it to AttachmentBar): the picked uris are copied
 * into the app's files (resolveAttachments) and TrimCacheCoroutine adds them to the room's drafts
 * (ChatLaunchViewModel.downloads, whose tiles the bar shows), preparing each accepted one. Its notices
 * show as the room's error. A data class over the view model, so that the bar's composition can skip.
 */
data class RoomAttachmentPick(val viewModel: ChatLaunchViewModel) : (Context, List<Uri>) -> Unit {
    /**
     * Returns at once; the copying and the draft update happen in the launched coroutine.
     */
    override fun invoke(context: Context, uris: List<Uri>) {
        // Runs in viewModelScope, so the work stops when the view model is cleared.
        viewModel.viewModelScope.launch {
            // The drafts source reads downloads on each call, so TrimCacheCoroutine sees the
            // current list rather than a snapshot.
            resolveAttachments(context, uris) { resolved ->
                val drafts = object : ValueSource { override fun getValue(): Any? = viewModel.downloads.value }
                val open = object : ValueSource { override fun getValue(): Any? = true }
                val done = object : ValueSource { override fun getValue(): Any? = Unit }
                // The transform TrimCacheCoroutine hands in is applied through
                // MutableStateFlow.update, which retries until its compare-and-set wins, so the
                // transform may run more than once.
                @Suppress("UNCHECKED_CAST")
                val update = object : Callback {
                    override fun transform(p: Any?): Any? {
                        viewModel.downloads.update { (p as (Any?) -> Any?)(it) }
                        return Unit
                    }
                }
                val notice = object : Callback {
                    override fun transform(p: Any?): Any? {
                        viewModel.errorMessage.value = p
                        return Unit
                    }
                }
                // Started as its own coroutine in the same scope, so it is also cancelled with the
                // view model.
                @Suppress("UNCHECKED_CAST")
                viewModel.viewModelScope.launch(block = TrimCacheCoroutine(viewModel, emptyList(), done, drafts, open, update,
                    resolved.failedCount, notice, done, resolved.drafts as List<ChatAttachmentDraft>))
            }
        }
    }
}
