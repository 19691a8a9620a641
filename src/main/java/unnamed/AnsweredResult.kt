package unnamed

/** The model answered on the final round after tools ran: the answer as it stands, the calls and the results. */
data class AnsweredResult(
    val text: String,
    val calls: List<ToolCall>,
    val results: List<ToolExecutionRecord>,
) : ToolLoopResult()
