/*
 * Loads cache entries for the drafts being prepared and for the duplicate-conflict drafts on the
 * IO dispatcher, and plans which entries to accept. It then deletes files that are no longer
 * needed and adds the accepted entries as preparing drafts, all while holding the view model's job
 * lock. A deletion job is launched for each accepted entry that is still listed among the current
 * drafts while the open flag holds. Whatever happens, the outer finally cleans up the removed
 * paths and then reads the conflicted-locals source.
 */
package unnamed

import kotlin.Unit
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import cn.bellaza.chatwithchat.R
// The drafts' merge step it hands the state is the first commit's ListFunction kind 3 (appends drafts not yet listed).
import unnamed.ListFunction as ChatAttachmentLoadState

internal class TrimCacheCoroutine(
    private val `this$0`: ChatLaunchViewModel,
    private val `$removedPaths`: List<String>,
    private val `$conflictedLocals`: ValueSource,
    private val `$preparing`: ValueSource,
    private val `$isOpen`: ValueSource,
    private val `$state`: Callback,
    private val `$maxBytes`: Int,
    private val `$feedback`: Callback,
    private val `$setLatest`: ValueSource,
    private val `$duplicateConflicts`: List<ChatAttachmentDraft>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The lock covers both loads, the planning and the deletions, and the inner finally
            // releases it even on failure or cancellation.
            `this$0`.jobLock.lock(null)
            try {
                // This snapshot supplies both the entries to load and the current paths for
                // deletion; the loop below re-reads the list instead.
                val currentAttachments = `$preparing`.getValue2() as List<ChatAttachmentDraft>
                val messageRef = withContext(Dispatchers.IO, TrimCacheBlock(currentAttachments, `this$0`, null, 1)) as List<CacheEntry>
                val storedEntries = withContext(Dispatchers.IO, TrimCacheBlock(`$duplicateConflicts`, `this$0`, null, 0)) as List<CacheEntry>
                val maxBytes = `$maxBytes`
                // A LinkedHashSet keeps first-seen order and drops repeated keys before they are
                // passed to plan.
                val keys = messageRef.mapTo(LinkedHashSet()) { it.key }
                // Negative sizes count as zero
                val totalBytes = messageRef.sumOf { if (it.size < 0L) 0L else it.size }
                val result = plan(keys, totalBytes, storedEntries)
                val validAttachments = result.accepted as List<CacheEntry>
                val currentPaths = currentAttachments.mapTo(LinkedHashSet()) { it.sourceFilePath }
                val toDeleteFiles = selectDeletions(currentPaths, storedEntries, result)
                for (trash in toDeleteFiles) {
                    // Only app-owned paths are deleted from disk, but every candidate is dropped
                    // from tempFiles.
                    if (`this$0`.isAppOwnedPath(trash)) {
                        File(trash).delete()
                    }
                    `this$0`.tempFiles.remove(trash)
                }
                if (validAttachments.isNotEmpty()) {
                    val attachments = ArrayList<ChatAttachmentDraft>(validAttachments.size)
                    for (file in validAttachments) {
                        val path = file.path
                        val isOwned = `this$0`.isAppOwnedPath(path)
                        attachments.add(ChatAttachmentDraft(path, null, null, "", PreparationState.Preparing, isOwned, 286))
                    }

                    // The merge is skipped while closed, yet the loop below still runs and skips
                    // each entry on its own check.
                    if (`$isOpen`.getValue2() as Boolean) {
                        `$state`.transform(ChatAttachmentLoadState(3, attachments))
                    }

                    for (attachment in validAttachments) {
                        // The open flag is re-read on each pass, so closing the view part-way
                        // through stops any further jobs from launching.
                        if (!(`$isOpen`.getValue2() as Boolean)) continue
                        val currentDrafts = `$preparing`.getValue2() as List<ChatAttachmentDraft>

                        // An entry whose draft disappeared after the merge gets no job and stays
                        // in tempFiles.
                        val itemExists = currentDrafts.any {
                            it.sourceFilePath == attachment.path
                        }
                        if (!itemExists) continue

                        `this$0`.tempFiles.remove(attachment.path)

                        `this$0`.viewModelScope.launch(
                            block = DeleteEntryBlock(
                                `$isOpen`,
                                `$preparing`,
                                attachment.path,
                                `$state`,
                                `$feedback`,
                                `this$0`,
                                null,
                                3
                            )
                        )
                    }
                }

                val totalRemoved = result.duplicateCount + result.invalidCount + result.oversizedCount + (if (maxBytes < 0) 0 else maxBytes)
                // Nothing is reported when the total is zero.
                if (totalRemoved > 0) {
                    val errMsg = `this$0`.context.getString(R.string.chat_token_count_fmt, totalRemoved)
                    `$feedback`.transform(errMsg)
                }

                // The rejection hook fires only when nothing was accepted and something was
                // removed; setLatest is read in both branches.
                if (validAttachments.isEmpty() && totalRemoved > 0) {
                    `this$0`.onAttachmentsRejected()
                    `$setLatest`.getValue2()
                } else {
                    `$setLatest`.getValue2()
                }
            } finally {
                `this$0`.jobLock.unlock(null)
            }
        } finally {
            for (path in `$removedPaths`) {
                // Deletion depends on tempFiles.remove returning true, so paths already removed
                // from tempFiles above are not deleted here.
                if (`this$0`.tempFiles.remove(path)) {
                    File(path).delete()
                }
            }
            `$conflictedLocals`.getValue2()
        }
    }
}
