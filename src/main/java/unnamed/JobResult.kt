package unnamed

/**
 * The outcome of a context-fold job: the chat and platform, the segment count the job saw, how
 * many turns were folded, the final status ("succeeded", "superseded", "terminal", "blocked",
 * "retryable") and why, when it did not succeed.
 */
data class JobResult(
    @JvmField val chainId: Int,
    @JvmField val segments: Int,
    @JvmField val messages: Int,
    @JvmField val status: String,
    @JvmField val platformId: String,
    @JvmField val reason: String? = null,
)
