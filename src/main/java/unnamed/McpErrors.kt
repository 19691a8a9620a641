package unnamed

/**
 * The error code of a failed MCP call, as the MCP classes import it: the [ResultException] code,
 * the connect failure's message, or `mcp_request_failed`. Same rule as the top-level errorCode in
 * ChatUtilsKt.kt; the MCP files import this one so that they do not wait on that large file.
 */
object McpErrors {
    @JvmStatic
    fun errorCode(e: Throwable): String =
        when (e) {
            is ResultException -> e.error.code
            is ConnectFailedException -> e.message ?: "mcp_connect_failed"
            else -> "mcp_request_failed"
        }
}
