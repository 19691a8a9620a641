package unnamed

/**
 * The extracted text of one text attachment, as it goes into the prompt: its display name, MIME
 * type, text, and whether extraction already cut the text.
 */
data class AttachmentBlock(
    val name: String,
    val type: String,
    val data: String,
    val truncated: Boolean,
)
