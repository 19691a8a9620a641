package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.util.UUID

/**
 * Reads a picked image into a temporary file and checks it can be a sticker: not empty, at most
 * [MAX_BYTES], a still PNG / JPEG / WebP image of at most [MAX_SIDE] pixels a side. The result
 * is Ready (with the request to store) or Rejected (with the reason).
 */
class StickerRemoteSource(
    private val context: Context,
    fileStore: LocalFileStore = LocalFileStore(context),
) {
    /** The first commit's sticker file helper (the graph's case 69 hands it the file store). */
    private val utils = ImageFileUtils(context, fileStore)

    fun import(uri: Uri): ImportState {
        // Copies live in the app cache; the random UUID name keeps concurrent imports from sharing
        // a file.
        val dir = File(context.cacheDir, "sticker_import").apply { mkdirs() }
        val temporary = File(dir, UUID.randomUUID().toString() + ".tmp")
        // The first commit's sticker copy (ImageFileUtils.copyUriToFile, its CopyResult as the first commit's import maps it).
        when (ImageFileUtils.copyUriToFile(utils, uri, temporary)) {
            CopyResult.Copied -> Unit
            CopyResult.Empty -> return reject(temporary, ImageStatus.EMPTY_INPUT)
            CopyResult.TooLarge -> return reject(temporary, ImageStatus.INPUT_TOO_LARGE)
            CopyResult.Failed -> return reject(temporary, ImageStatus.MALFORMED_IMAGE)
        }
        val size = temporary.length()
        // Only the first 16 bytes are read; a shorter file leaves the rest zero, and the checks
        // use at most bytes 0 to 11.
        val header = temporary.inputStream().use { stream -> ByteArray(16).also { stream.read(it) } }
        val (mimeType, extension) = when {
            // The type comes from the leading bytes, not the file name or the picker's MIME type.
            header[0] == 0x89.toByte() && header[1] == 'P'.code.toByte() -> "image/png" to "png"
            header[0] == 0xFF.toByte() && header[1] == 0xD8.toByte() -> "image/jpeg" to "jpg"
            String(header, 0, 4, Charsets.US_ASCII) == "RIFF" && String(header, 8, 4, Charsets.US_ASCII) == "WEBP" -> "image/webp" to "webp"
            // Any GIF is refused as animated, even a single-frame one.
            String(header, 0, 3, Charsets.US_ASCII) == "GIF" -> return reject(temporary, ImageStatus.ANIMATED_MEDIA)
            else -> return reject(temporary, ImageStatus.UNSUPPORTED_MEDIA)
        }
        // Reads only the dimensions, allocating no pixels; an undecodable file leaves them at or
        // below zero.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(temporary.path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return reject(temporary, ImageStatus.MALFORMED_IMAGE)
        // Either side over 4096 refuses the image, e.g. 4097 x 10.
        if (bounds.outWidth > MAX_SIDE || bounds.outHeight > MAX_SIDE) return reject(temporary, ImageStatus.IMAGE_TOO_LARGE)
        val hash = ImageFileUtils.sha256Hex(utils, temporary)
        // Drops only the last extension: "cat.happy.png" gives "cat.happy"; a missing or blank
        // name gives "Sticker".
        val title = displayName(uri)?.substringBeforeLast('.')?.takeIf { it.isNotBlank() } ?: "Sticker"
        // On Ready the temporary file is kept and passed on in the request; only a rejection
        // deletes it.
        return Ready(
            ImportRequest(temporary, hash, extension, mimeType, size, bounds.outWidth, bounds.outHeight, StickerSetInfo(title, "", emptyList<String>(), emptyList<String>())),
        )
    }

    private fun reject(temporary: File, reason: ImageStatus): ImportState {
        temporary.delete()
        return Rejected(reason)
    }

    private fun displayName(uri: Uri): String? {
        // A file URI has no resolver row, so its last path segment is the name.
        if (uri.scheme == "file") return uri.lastPathSegment
        // A failing query, no row or a null name falls back to the last path segment.
        return runCatching {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
            }
        }.getOrNull() ?: uri.lastPathSegment
    }

    companion object {
        /** ImageFileUtils.copyUriToFile's cap. */
        const val MAX_BYTES = 10L * 1024 * 1024
        const val MAX_SIDE = 4096
    }
}
