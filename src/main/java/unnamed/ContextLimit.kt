package unnamed

/**
 * What compaction decided for the next request of a chat on one platform: the turns that are
 * sent (messages), the summary of the turns a stored checkpoint covers (summary, with the id of
 * the last message it covers), a digest of the turns dropped to fit the budget (extraSummary, or
 * fallbackDigest beside a native provider state), the native state's response id, the estimated
 * size and how the history was made to fit.
 */
class ContextLimit(
    val profile: ProviderProfile,
    val anchor: CompactionAnchor,
    val budget: ProviderProfile.Budget,
    val messages: List<ConversationTurn> = emptyList(),
    val summary: String? = null,
    val checkpointMessageId: Int? = null,
    val extraSummary: String? = null,
    val fallbackDigest: String? = null,
    val nativeStateId: String? = null,
    val trimmed: Boolean = false,
    val droppedMessages: List<ConversationTurn> = emptyList(),
    val droppedTokens: Int = 0,
    val estimatedTokens: Int = 0,
    val strategy: CompactionStrategy = CompactionStrategy.NONE,
    val flaggedCount: Int = 0,
    val anchorStatus: AnchorStatus = AnchorStatus.NONE,
) {
    /** The estimated size of what is sent. */
    val tokenCount: Int get() = estimatedTokens

    /** Whether turns were dropped to fit the budget (a checkpoint fold is then due). */
    fun isExceeded(): Boolean = droppedMessages.isNotEmpty() || strategy == CompactionStrategy.DETERMINISTIC_FALLBACK

    /** The chat service's check before it starts the background fold (same as [isExceeded]). */
    fun a(): Boolean = isExceeded()

    /**
     * Prints counts and sizes only. Message text, summaries, digests, the profile and the budget
     * are left out, which keeps logged values short.
     */
    override fun toString(): String =
        "ContextLimit(messages=${messages.size}, strategy=$strategy, estimatedTokens=$estimatedTokens, " +
            "droppedTokens=$droppedTokens, anchorStatus=$anchorStatus)"
}
