package unnamed

/** The model answered without any tool result. */
data class DirectAnswerResult(val text: String) : ToolLoopResult()
