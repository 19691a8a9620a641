package unnamed

/** Where an imported sticker image was stored (relative to the sticker store) and whether this import moved it there. */
data class StickerFileImport(
    val relativePath: String,
    val moved: Boolean,
)
