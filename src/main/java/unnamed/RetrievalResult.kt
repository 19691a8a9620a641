package unnamed

/** A history retrieval: its [metadata], how many lexical and vector candidates it had, and how long it took. */
data class RetrievalResult(
    @JvmField val metadata: RetrievalMetadata,
    @JvmField val lexicalCandidates: Int,
    @JvmField val vectorCandidates: Int,
    @JvmField val elapsedMillis: Long,
) {
    /** A retrieval that searched nothing; [mask] marks the candidate counts left at 0. */
    constructor(metadata: RetrievalMetadata, elapsedMillis: Long, @Suppress("UNUSED_PARAMETER") mask: Int) :
        this(metadata, 0, 0, elapsedMillis)
}
