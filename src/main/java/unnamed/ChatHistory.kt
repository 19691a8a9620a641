package unnamed

/**
 * The history part of a request after compaction (ChatAttachmentService.compressHistory): the
 * tokens the kept history uses, the instruction carrying the summary of what was cut (null: none),
 * the turns sent, and the cut turns kept for replay (without their attachments).
 */
data class ChatHistory(
    val liveFrom: Int = 0,
    val instruction: String? = null,
    val turns: List<ConversationTurn> = emptyList(),
    val snapshots: List<ConversationTurn> = emptyList(),
)
