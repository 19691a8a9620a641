package unnamed

/**
 * The native context-compaction state of one chat as the chat repository hands it out: the chat
 * and platform, the compaction items as JSON, the user message the compaction reaches, the hash of
 * the turns it covers, its estimated size, whether it is ready to be sent as input, whether the
 * provider refused native compaction, and when it was last written.
 */
data class PageSummary(
    @JvmField val chatId: Int,
    @JvmField val platformUid: String,
    @JvmField val compactionItemsJson: String,
    @JvmField val boundaryUserMessageId: Int,
    @JvmField val sourceTurnsHash: String,
    @JvmField val estimatedTokens: Int,
    @JvmField val isReadyForInput: Boolean,
    @JvmField val nativeUnsupported: Boolean,
    @JvmField val updatedAt: Long,
)
