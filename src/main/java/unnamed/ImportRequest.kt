package unnamed

import java.io.File

/**
 * A picked image ready to be stored as a sticker: the temporary copy, its SHA-256 content hash,
 * file extension and MIME type, byte size and pixel size, and the metadata to store with it.
 */
data class ImportRequest(
    val temporaryFile: File,
    val contentHash: String,
    val extension: String,
    val mimeType: String,
    val size: Long,
    val width: Int,
    val height: Int,
    val metadata: StickerSetInfo,
)
