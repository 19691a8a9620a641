package unnamed

/**
 * Asks for the content behind a URL, streamed in chunks.
 */
data class FileContentRequest(val url: String)
