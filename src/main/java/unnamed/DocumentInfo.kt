package unnamed

/**
 * A file stored at a provider's file API, as the chat request refers to it.
 */
data class DocumentInfo(
    val fileId: String,
    val mimeType: String,
    val sizeBytes: Long?,
    val displayName: String?,
)
