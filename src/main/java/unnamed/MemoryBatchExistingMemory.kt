package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A stored memory handed to the batch consolidation model inside MemoryBatchConsolidationRequest:
 * the fields a MemoryBatchOperation answers with (its targetMemoryId is this id; type, sensitivity,
 * canonical key, scope and recall state are kept or changed by the operation).
 */
@Serializable
@SerialName("cn.bellaza.chatwithchat.data.memory.MemoryBatchExistingMemory")
data class MemoryBatchExistingMemory(
    @JvmField val id: String,
    @JvmField val text: String,
    @JvmField val type: String? = null,
    @JvmField val sensitivity: String? = null,
    @JvmField val canonicalKey: String? = null,
    @JvmField val scope: String? = null,
    @JvmField val recallState: String? = null,
)
