package unnamed

import kotlinx.serialization.Serializable

/**
 * Payload of a context-fold job: the chat whose checkpoint chain is folded (chainId), the
 * platform it runs on, how many stable segments the chain held when the job was queued, the user
 * message id range to fold, the hash of the chain's last segment at that time (chainKey, null for
 * the first checkpoint), the hash the new segment chains onto (sourceTurnsHash) and when the job
 * was queued (epoch seconds). ContextFoldCheckpointer encodes it, CoordinatorRunner decodes it.
 */
@Serializable
data class ChainState(
    @JvmField val chainId: Int,
    @JvmField val platformUid: String,
    @JvmField val segmentCount: Int,
    @JvmField val rangeStart: Int,
    @JvmField val rangeEnd: Int,
    @JvmField val chainKey: String?,
    @JvmField val sourceTurnsHash: String,
    @JvmField val createdAt: Long,
)
