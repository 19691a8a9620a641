package unnamed

/**
 * A file stored at an OpenAI-style file API.
 */
data class UploadedFile(
    val fileId: String,
    val mimeType: String,
    val purpose: String?,
    val displayName: String?,
)
