package unnamed

/** What became of a failed memory job: its new status ([kind]) and when it runs again, if it does. */
data class RetryDecision(
    @JvmField val kind: String,
    @JvmField val retryAt: Long?,
)
