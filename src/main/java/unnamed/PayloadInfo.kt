package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The file object the Anthropic Files API answers an upload with.
 */
@Serializable
data class PayloadInfo(
    val id: String,
    val filename: String? = null,
    @SerialName("mime_type") val mimeType: String? = null,
    @SerialName("size_bytes") val bytes: Long? = null,
)
