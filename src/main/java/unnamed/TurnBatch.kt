package unnamed

/**
 * What recording a completed turn for memory gave: the chat's pending turns now, the count that
 * starts a consolidation batch ([threshold]), the batch job when one was queued, why nothing was
 * queued ([reason]) and whether a job was queued ([scheduled]).
 */
data class TurnBatch(
    @JvmField val pendingTurns: Int,
    @JvmField val threshold: Int,
    @JvmField val jobId: String?,
    @JvmField val reason: String?,
    @JvmField val scheduled: Boolean,
)
