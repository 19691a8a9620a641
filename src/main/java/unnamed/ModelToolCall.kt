package unnamed

/**
 * A tool call as the model wrote it, before decoding: its id (null when the model gave none), the
 * tool name and the raw JSON text of the arguments.
 */
data class ModelToolCall(val id: String?, val name: String, val arguments: String)
