package unnamed

/** The image facts of a sticker the library shows: id, media kind, MIME type and where it is kept. */
data class StickerFileInfo(
    val id: String,
    val contentType: String,
    val mimeType: String?,
    val linkSource: String,
    val linkStorage: String,
    val linkTarget: String?,
)
