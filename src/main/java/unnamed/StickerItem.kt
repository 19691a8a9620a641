package unnamed

/** A sticker as the library and the chat see it, with sanitized metadata. */
data class StickerItem(
    val id: String,
    val folderId: String,
    val title: String,
    val description: String,
    val emojis: List<String>,
    val enabled: Boolean,
    val readOnly: Boolean,
    val fileInfo: StickerFileInfo,
    val updatedAt: Long,
    val keywords: List<String>,
)
