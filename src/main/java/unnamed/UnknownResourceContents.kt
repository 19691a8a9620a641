package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * MCP resource contents with neither "text" nor "blob" (io.modelcontextprotocol.kotlin.sdk.types.UnknownResourceContents):
 * only the uri and mime type are kept, so such contents still decode.
 */
@Serializable
@SerialName("io.modelcontextprotocol.kotlin.sdk.types.UnknownResourceContents")
data class UnknownResourceContents(
    val uri: String,
    val mimeType: String? = null,
    @SerialName("_meta") val meta: JsonObject? = null,
) : ResourceContents
