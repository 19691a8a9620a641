package unnamed

/** One nearest-neighbour match of the vector index: the chunk's id, its similarity (1 - cosine distance) and its stored vector. */
data class VectorHit(
    @JvmField val chunkId: String,
    @JvmField val score: Float,
    @JvmField val vector: FloatArray?,
)
