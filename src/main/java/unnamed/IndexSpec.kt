package unnamed

/**
 * What a vector index is built with: the embedding [model], the similarity [metric] and the
 * index layout [version]. Indexes built with another spec are not read.
 */
data class IndexSpec(
    @JvmField val model: EmbeddingModelSpec,
    @JvmField val metric: String = "cosine",
    @JvmField val version: Int = 1,
) {
    /** The vector length of the model. */
    val dimensions: Int
        get() = model.dimension

    /**
     * DEFAULT takes the cosine metric and layout version 1; changing either default changes
     * DEFAULT and which stored indexes are read.
     */
    companion object {
        /** The spec of the memory and history indexes ("memory_vector_index/v1-d512"). */
        @JvmField
        val DEFAULT = IndexSpec(EmbeddingModelSpec.BGE_SMALL_ZH_V15)
    }
}
