package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One part of a Responses input message's content list: "input_text" with its text, or
 * "input_image" / "input_file" by uploaded file id or by URL (a data: URL for inline images),
 * with the image detail. Unset fields are left out (the request Json writes no nulls).
 */
@Serializable
data class InputContentPart(
    @JvmField val type: String,
    @JvmField val text: String? = null,
    @JvmField @SerialName("file_id") val fileId: String? = null,
    @JvmField @SerialName("image_url") val imageUrl: String? = null,
    @JvmField val detail: String? = null,
)
