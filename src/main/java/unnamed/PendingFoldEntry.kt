package unnamed

/**
 * The entry the context-fold coordinator leaves in the pending registry (ProgressReporter2) when a
 * fold of chat [chainId] on platform [platformUid] has failed for good: the failure code [reason]
 * and when it was recorded (epoch seconds). While it stands, the checkpointer enqueues no second
 * fold for that chat and platform; a stored fold clears it.
 */
data class PendingFoldEntry(
    @JvmField val chainId: Int,
    @JvmField val platformUid: String,
    @JvmField val reason: String,
    @JvmField val recordedAt: Long,
)
