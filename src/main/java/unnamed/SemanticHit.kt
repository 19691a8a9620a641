package unnamed

/** An entry the vector search found, with the stored vector it matched (null when not returned). */
data class SemanticHit(
    @JvmField val entry: MemoryHit,
    @JvmField val vector: FloatArray?,
)
