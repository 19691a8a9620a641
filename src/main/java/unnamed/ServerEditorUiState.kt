package unnamed

/** State of the MCP server editor: whether a test of the draft server is running. */
data class ServerEditorUiState(val isTesting: Boolean = false)
