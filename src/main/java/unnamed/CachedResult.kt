package unnamed

/**
 * What memory retrieval did for one request (MemoryRepository caches it by request; the prompt
 * trace entry carries it as its memory recall): the retrieval mode, the selected memory entries,
 * the sources, the pinned and recalled match counts, the index state, the prompt's token cost and
 * the chat-history retrieval that ran beside it (status, sessions, timing, summary, detail,
 * warnings).
 */
data class CachedResult(
    @JvmField val mode: RetrievalStatus,
    @JvmField val selectedCount: Int,
    @JvmField val selectedIds: List<*>,
    @JvmField val debugInfo: Any?,
    @JvmField val sourceIds: List<*>,
    @JvmField val pinnedCount: Int,
    @JvmField val recalledCount: Int,
    @JvmField val canonicalRevision: Any?,
    @JvmField val indexVersion: Any?,
    @JvmField val scope: Any?,
    @JvmField val promptTokens: Int,
    @JvmField val historyStatus: String,
    @JvmField val historySessionCount: Int,
    @JvmField val historyStartedAt: Long?,
    @JvmField val historyCompletedAt: Long?,
    @JvmField val historySummary: String?,
    @JvmField val historyDetail: String?,
    @JvmField val historyWarnings: Any?,
)
