package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * MCP resource contents given as base64 data (io.modelcontextprotocol.kotlin.sdk.types.BlobResourceContents);
 * ContentSerializer picks it for an object with a "blob" key.
 */
@Serializable
@SerialName("io.modelcontextprotocol.kotlin.sdk.types.BlobResourceContents")
data class BlobResourceContents(
    val blob: String,
    val uri: String,
    val mimeType: String? = null,
    @SerialName("_meta") val meta: JsonObject? = null,
) : ResourceContents
