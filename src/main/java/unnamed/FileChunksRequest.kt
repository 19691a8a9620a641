package unnamed

/**
 * Asks for the content of a stored file, streamed in chunks.
 */
data class FileChunksRequest(val fileId: String)
