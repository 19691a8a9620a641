package unnamed

import kotlinx.serialization.Serializable

/**
 * One row of message_text_skill_invocations: the snapshot of the text skills a user message was
 * sent with (its JSON and the hash of the prompt they produced).
 */
@Serializable
data class SessionRecord(
    @JvmField val id: Long,
    @JvmField val userMessageId: Int,
    @JvmField val chatId: Int,
    @JvmField val snapshotSchemaVersion: Int,
    @JvmField val snapshotJson: String,
    @JvmField val promptHash: String,
    @JvmField val createdAt: Long,
)
