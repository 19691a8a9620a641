package unnamed

/** A memory recall's query: its text, its search keywords (space separated) and the text that is embedded for the semantic side. */
data class RecallQuery(
    @JvmField val text: String,
    @JvmField val keywords: String,
    @JvmField val embeddingText: String,
)
