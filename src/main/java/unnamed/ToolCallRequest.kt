package unnamed

/** A tool call waiting for approval is the model's tool call (id, tool name, JSON arguments). */
typealias ToolCallRequest = ToolCall
