package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One completed turn inside a memory turn-batch job payload: the user message it starts with, its
 * turn key, the turn as JSON and the hash of its content.
 */
@Serializable
@SerialName("cn.bellaza.chatwithchat.data.memory.MemoryTurnBatchJobTurn")
data class MemoryTurnBatchJobTurn(
    @JvmField val userMessageId: Int,
    @JvmField val turnKey: String,
    @JvmField val payloadJson: String,
    @JvmField val contentHash: String,
)
