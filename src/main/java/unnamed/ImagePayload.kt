package unnamed

/** An attachment image read for a request: its MIME type and its bytes in base64. */
data class ImagePayload(val mimeType: String, val data: String) {
    /** The MIME type under the name the Anthropic and OpenAI builders read. */
    val mediaType: String get() = mimeType
}
