package unnamed

/** The result record of one executed tool call (call id, tool name, content, error flag, metadata). */
typealias ToolExecutionRecord = ToolRequest
