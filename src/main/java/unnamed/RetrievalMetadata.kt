package unnamed

/**
 * What a history retrieval did: the index state it saw (projection revision, status, update time,
 * published vector snapshot), the excerpts it chose, how it found them ([mode]), the failure it
 * met, its diagnostics, and the context text with its token estimate.
 */
data class RetrievalMetadata(
    @JvmField val indexRevision: Long?,
    @JvmField val indexStatus: String?,
    @JvmField val indexUpdatedAt: Long?,
    @JvmField val vectorState: String?,
    @JvmField val candidates: List<RetrievalCandidate>,
    @JvmField val mode: RetrievalMode,
    @JvmField val failure: String?,
    @JvmField val diagnostics: List<String>,
    @JvmField val contextText: String?,
    @JvmField val contextTokens: Int,
) {
    /** A retrieval that ran no search: only its [mode]; [mask] marks the values left at their empty defaults (all but the mode). */
    constructor(mode: RetrievalMode, @Suppress("UNUSED_PARAMETER") mask: Int) :
        this(null, null, null, null, emptyList(), mode, null, emptyList(), null, 0)
}
