/*
 * The single function returns a ResolvedAttachments holding one Preparing draft per uri that could
 * be opened, plus the count of uris that were skipped. Any other I/O error during a copy
 * propagates as an IOException, and every file made before it is already listed in created.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.UUID

/**
 * Copies each picked uri into the app's attachments folder (external files "attachments", else
 * files/attachments) so that the draft owns its file (AttachmentUtils.resolveAttachments runs it on
 * the IO dispatcher). A copy is named after the uri's display name (sanitizeFileName) behind a
 * random-id prefix, with the extension getFileExtension finds when the name lacks one. Every
 * file made is put in [created] before it is written, so the caller can delete all of them when a
 * later copy fails. A uri the resolver cannot open is counted as failed and skipped.
 */
@Throws(IOException::class)
fun copyAttachments(context: Context, uris: List<Uri>, created: MutableSet<File>): ResolvedAttachments {
    // getExternalFilesDir returns null when external storage is unavailable, so the internal files
    // dir is used instead.
    val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "attachments")
    // mkdirs reports failure by returning false rather than throwing. This check turns that into
    // an IOException before any uri is read.
    if (!dir.exists() && !dir.mkdirs()) throw IOException("Cannot create $dir")
    val drafts = ArrayList<ChatAttachmentDraft>(uris.size)
    var failed = 0
    uris.forEachIndexed { index, uri ->
        val uriString = uri.toString()
        val mimeType = FileUtils2.getMimeType(context, uriString)
        // Example: a uri for which the resolver gives no display name and which has no last path
        // segment is named attachment.
        val displayName = FileUtils2.getDisplayName(context, uriString) ?: uri.lastPathSegment ?: "attachment"
        var name = sanitizeFileName(displayName)
        val extension = getFileExtension(displayName, mimeType)
        // The suffix test ignores case. Example: a name ending in .PDF with extension pdf is kept
        // as is, while name photo with extension jpg becomes photo.jpg. An empty extension never
        // adds a suffix.
        if (extension.isNotEmpty() && !name.endsWith(".$extension", ignoreCase = true)) {
            name = "$name.$extension"
        }
        // openInputStream may return null, and these two exceptions mean the uri cannot be read.
        // All three cases add to the failed count instead of aborting the remaining uris.
        val input = try {
            context.contentResolver.openInputStream(uri)
        } catch (e: FileNotFoundException) {
            null
        } catch (e: SecurityException) {
            null
        }
        if (input == null) {
            failed++
            return@forEachIndexed
        }
        // The prefix is one DisplayNames strips, so the draft (ChatAttachmentDraft.displayName) shows the picked name.
        val target = File(dir, "${UUID.randomUUID()}_$name")
        created.add(target)
        // use closes both streams even when copyTo throws. A partly written file then stays on
        // disk, but it is already in created.
        input.use { source -> target.outputStream().use { sink -> source.copyTo(sink) } }
        // A null mime type is stored as an empty string, so the draft's mime type is never null.
        drafts.add(ChatAttachmentDraft(target.absolutePath, null, null, mimeType ?: "", PreparationState.Preparing, true, false, null, null))
    }
    return ResolvedAttachments(drafts, failed)
}
