package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One attachment of a chat message as the messages_v2 "attachments" column stores it (a JSON
 * array of these, ChannelSlot 0): the file the user picked (sourcePath), the prepared local copy
 * that is sent (preparedPath), its file name, MIME type and kind ("image", "document", "text",
 * "file"), the name shown for it and the token estimate of its extracted text when known.
 * A draft being prepared (ChatAttachmentDraft) holds one once the file is ready.
 */
@Serializable
data class AttachmentRef(
    @JvmField val sourcePath: String,
    @JvmField val preparedPath: String? = null,
    @JvmField val name: String = "",
    @JvmField val mimeType: String = "",
    @JvmField val kind: String = "file",
    @JvmField val displayName: String? = null,
    @JvmField val tokenEstimate: Int? = null,
) {
    /** The attachment's identity: the path it was picked from. */
    @Transient
    @JvmField
    val id: String = sourcePath
}
