package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Payload of a "consolidate_turn_batch" memory job: its id, the chat, what triggered it
 * (threshold, idle, context_compaction, manual_retry), the claimed turns ordered by user message
 * id, the fingerprint of those turns and when it was written (epoch seconds).
 */
@Serializable
@SerialName("cn.bellaza.chatwithchat.data.memory.MemoryTurnBatchJob")
data class MemoryTurnBatchJob(
    @JvmField val jobId: String,
    @JvmField val chatId: Int,
    @JvmField val trigger: String,
    @JvmField val turns: List<MemoryTurnBatchJobTurn>,
    @JvmField val fingerprint: String,
    @JvmField val createdAt: Long,
)
