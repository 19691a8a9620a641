package unnamed

/** A nearest-neighbour search of the vector index of [identity]: the query vector and how many neighbours to return. */
data class MemoryVectorSearch(
    @JvmField val identity: MemoryVectorIndexIdentity,
    @JvmField val vector: FloatArray,
    @JvmField val limit: Int,
)
