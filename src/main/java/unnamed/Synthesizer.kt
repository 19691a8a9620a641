package unnamed

/**
 * The outcome of a context fold's summary call as the fold coordinator handles it: [Ok] carries
 * the summary to store as the next checkpoint segment, [Failed] the reason the fold did not
 * produce one ([kind] decides whether the job ends, waits or is retried).
 */
sealed class Synthesizer {
    /** The folded summary ([body]), its estimated size and the token usage of the call. */
    class Ok(
        @JvmField val body: String,
        @JvmField val estimatedTokens: Int,
        @JvmField val usage: Attachment?,
    ) : Synthesizer()

    /** No summary: the compaction status and the provider's error text, if any. */
    class Failed(
        @JvmField val kind: ContextCompactionStatus,
        @JvmField val detail: String?,
    ) : Synthesizer()
}
