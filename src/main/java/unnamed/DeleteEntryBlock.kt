package unnamed

import kotlin.Unit

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Kind 3, the job TrimCacheCoroutine launches for each accepted draft: the draft's file becomes its
 * AttachmentRef (name shown, MIME type) and the draft at [path] turns Ready with it; a file that
 * cannot be read turns it Failed (as MultiStateLambda kind 9 does) and its message goes to [feedback].
 * Nothing changes once the drafts' owner [isOpen] has closed.
 */
internal class DeleteEntryBlock(
    private val isOpen: ValueSource,
    preparing: ValueSource,
    private val path: String,
    private val state: Callback,
    private val feedback: Callback,
    private val viewModel: ChatLaunchViewModel,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The file checks and the MIME lookup run on the IO dispatcher. A missing or unreadable
        // file yields null.
        val ref = withContext(Dispatchers.IO) {
            val file = File(path)
            if (!file.isFile || !file.canRead()) null
            else AttachmentRef(sourcePath = path, name = DisplayNames.displayName(file.name), mimeType = FileUtils2.getMimeType(viewModel.context, path) ?: "")
        }
        // This check comes after the IO work because the owner may have closed while the work ran.
        if (!(isOpen.getValue2() as Boolean)) return
        val failure = if (ref == null) viewModel.context.getString(2131558576) else null
        state.transform({ drafts: List<*> ->
            drafts.map { d ->
                val draft = d as ChatAttachmentDraft
                when {
                    // Only drafts with this source path change. All others pass through as they
                    // are.
                    draft.sourceFilePath != path -> draft
                    ref == null -> ChatAttachmentDraft.copy(draft, null, null, null, PreparationState.Failed, false, null, failure, 239)
                    else -> ChatAttachmentDraft.copy(draft, null, ref, ref.mimeType, PreparationState.Ready, false, null, null, 2)
                }
            }
        })
        // Feedback is sent only on failure, and only after the drafts have been updated.
        if (failure != null) feedback.transform(failure)
    }
}
