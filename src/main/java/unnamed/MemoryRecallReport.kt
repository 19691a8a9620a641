package unnamed

/**
 * What a memory recall returned: the ranked entries ([results]), how they were found ([mode]), the
 * error text of a failed recall ([debugInfo]), the snapshot it read ([snapshotId]), the snapshot's
 * issues, the entries the request referenced explicitly ([referencedHits], kept apart from the
 * ranking) and the snapshot's generation and content hash.
 */
data class MemoryRecallReport(
    @JvmField val results: List<MemoryHit>,
    @JvmField val mode: RetrievalStatus,
    @JvmField val debugInfo: String? = null,
    @JvmField val snapshotId: String? = null,
    @JvmField val issues: List<Any> = emptyList(),
    @JvmField val referencedHits: List<MemoryHit> = emptyList(),
    @JvmField val snapshotGeneration: Long? = null,
    @JvmField val snapshotHash: String? = null,
) {
    /** The entries that are always given (the referenced ones). */
    val pinnedResults: List<MemoryHit> get() = referencedHits

    /** The generation of the memory file the recall read. */
    val canonicalRevision: Long? get() = snapshotGeneration

    /** The content hash of the memory file the recall read. */
    val indexVersion: String? get() = snapshotHash

    /** The snapshot the recall read. */
    val scope: String? get() = snapshotId

    /** Every entry the recall gave back, referenced ones first. */
    val sources: List<MemoryHit> get() = referencedHits + results
}
