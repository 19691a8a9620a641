/*
 * Tests resolveAttachments, which copies picked file URIs into the app's attachments and passes
 * the resulting drafts and a failure count to a callback. One test checks the display names and
 * copy paths; the other checks that a missing file is skipped.
 */
package unnamed

import android.net.Uri
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A picked file copied into the app's attachments (resolveAttachments, as the room's edit dialog runs it)
 * shows under its picked name: the copy's prefix is one the draft's display name (DisplayNames) strips.
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentDisplayNameTest {
    @Test
    fun aCopiedPickShowsItsPickedName() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val picked = File(app.cacheDir, "note.txt").apply { writeText("a note") }
        // The result is read right after resolveAttachments returns, so the callback must have run
        // by then.
        var resolved: ResolvedAttachments? = null
        // The same file is picked twice. Both drafts keep the name note.txt, yet each gets its own
        // copy path, and the second copy holds the file's text.
        resolveAttachments(app, listOf(Uri.fromFile(picked), Uri.fromFile(picked))) { resolved = it }
        val drafts = resolved!!.drafts.map { it as ChatAttachmentDraft }
        assertEquals(listOf("note.txt", "note.txt"), drafts.map { it.displayName })
        assertTrue(drafts[0].sourceFilePath != drafts[1].sourceFilePath)
        assertEquals("a note", File(drafts[1].sourceFilePath).readText())
    }

    /** A picked file that is gone by the copy is counted as failed and skipped; the other picks are still copied. */
    @Test
    fun aGonePickIsSkippedAndTheOthersAreCopied() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val picked = File(app.cacheDir, "kept.txt").apply { writeText("kept") }
        // gone.txt is never written, so its URI names a missing file.
        val gone = File(app.cacheDir, "gone.txt")
        var resolved: ResolvedAttachments? = null
        resolveAttachments(app, listOf(Uri.fromFile(picked), Uri.fromFile(gone), Uri.fromFile(picked))) { resolved = it }
        assertEquals(listOf("kept.txt", "kept.txt"), resolved!!.drafts.map { (it as ChatAttachmentDraft).displayName })
        // Three picks give two drafts and a failedCount of 1, for the missing file.
        assertEquals(1, resolved!!.failedCount)
    }
}
