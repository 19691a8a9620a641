package unnamed

/**
 * One stored sticker image (a row of sticker_assets): keyed by its SHA-256 content hash; where it
 * is kept (storage kind, relative path), its media kind ("static_raster"), MIME type, optional
 * poster asset, animation length and loop count, byte size and pixel size.
 */
data class StickerFile(
    val id: String,
    val linkSource: String,
    val linkStorage: String,
    val contentType: String,
    val mimeType: String?,
    val linkTarget: String?,
    val durationMs: Long?,
    val loopCount: Int?,
    val byteSize: Long,
    val width: Int,
    val height: Int,
)
