package unnamed

/** One sticker found for a query: id, title, description and emojis (what the model is shown). */
data class StickerSearchResult(
    val id: String,
    val title: String,
    val description: String,
    val emojis: List<String>,
)
