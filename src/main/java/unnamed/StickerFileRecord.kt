package unnamed

/** A sticker row with its image row (null when the image is missing). */
data class StickerFileRecord(
    val record: StickerRecord,
    val file: StickerFile?,
)
