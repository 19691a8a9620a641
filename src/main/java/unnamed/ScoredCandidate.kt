package unnamed

/** A fused recall candidate and its vector (for the redundancy check of the selection; null: compared by words). */
data class ScoredCandidate(
    @JvmField val entry: MemoryHit,
    @JvmField val vector: FloatArray?,
)
