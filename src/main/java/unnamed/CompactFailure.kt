package unnamed

/** A context compaction that ended without a summary (see [CompactResult]). */
data class CompactFailure(
    @JvmField val status: ContextCompactionStatus,
    @JvmField val fallbackSource: String?,
    @JvmField val diagnostic: String?,
    @JvmField val systemPrompt: String?,
) : CompactResult
