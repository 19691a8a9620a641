package unnamed

/**
 * A local sentence-embedding model: its id, output [dimension], whether its vectors are
 * L2-normalized, the longest input in tokens, and the prefixes put before a search query and
 * before a stored document (BGE models retrieve better with an instruction before the query).
 */
data class EmbeddingModelSpec(
    @JvmField val modelId: String,
    @JvmField val dimension: Int,
    @JvmField val normalized: Boolean,
    @JvmField val maxTokens: Int,
    @JvmField val queryPrefix: String,
    @JvmField val documentPrefix: String,
) {
    companion object {
        /** The model provisioned under memory_models/bge-small-zh-v1.5 (512 dimensions, CLS pooling). */
        @JvmField
        val BGE_SMALL_ZH_V15 = EmbeddingModelSpec(
            modelId = "bge-small-zh-v1.5",
            dimension = 512,
            normalized = true,
            maxTokens = 512,
            queryPrefix = "为这个句子生成表示以用于检索相关文章：",
            documentPrefix = "",
        )
    }
}
