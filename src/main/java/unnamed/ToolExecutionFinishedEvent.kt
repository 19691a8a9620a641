package unnamed

/** The event emitted when a tool call finished without error. */
typealias ToolExecutionFinishedEvent = ToolFinishedEvent
