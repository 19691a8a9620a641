package unnamed

/** A history turn found by vector search: its turn key and the cosine similarity to the query. */
data class HistoryVectorHit(
    @JvmField val projectionKey: String,
    @JvmField val similarity: Float,
)
