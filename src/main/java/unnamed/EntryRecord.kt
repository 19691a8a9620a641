package unnamed

/** One stored context checkpoint segment (a context_checkpoint_segment row). */
data class EntryRecord(
    @JvmField val segmentId: Long,
    @JvmField val chatId: Int,
    @JvmField val platformUid: String,
    @JvmField val startUserMessageId: Int,
    @JvmField val endUserMessageId: Int,
    @JvmField val summary: String,
    @JvmField val sourceTurnsHash: String,
    @JvmField val estimatedTokens: Int,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
)
