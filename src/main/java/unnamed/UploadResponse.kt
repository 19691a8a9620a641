package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The file object an OpenAI-style v1/files upload answers with.
 */
@Serializable
data class UploadResponse(
    val id: String,
    val purpose: String? = null,
    val filename: String? = null,
    @SerialName("mime_type") val mimeType: String? = null,
    val bytes: Long? = null,
)
