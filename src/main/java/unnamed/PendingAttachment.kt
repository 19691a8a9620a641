package unnamed

/**
 * A local file waiting to be uploaded to a provider's file API.
 */
data class PendingAttachment(
    val path: String,
    val name: String,
    val mimeType: String,
)
