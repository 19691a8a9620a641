package unnamed

/**
 * The vector namespace a recall needs: the index fingerprint, the embedding model, its dimension,
 * the distance metric, the index schema version and the chunks it must hold.
 */
data class VectorNamespaceKey(
    @JvmField val namespace: String,
    @JvmField val modelId: String,
    @JvmField val dimension: Int,
    @JvmField val metric: String,
    @JvmField val version: Int,
    @JvmField val chunks: List<Song>,
)
