package unnamed

/**
 * One sticker (a row of sticker_items): its pack ("folder"), image, title, description (alt
 * text), emoji tags and keywords as JSON lists, whether it is enabled, whether it is read-only
 * (built in), and its times in epoch seconds.
 */
data class StickerRecord(
    val id: String,
    val folderId: String,
    val fileId: String,
    val title: String,
    val description: String,
    val emojisJson: String,
    val keywordsJson: String,
    val enabled: Boolean,
    val readOnly: Boolean,
    val createdAt: Long,
    val updatedAt: Long,
)
