package unnamed

/** The tool loop ran tools: the follow-up prompt summarizing their results, the calls and the results. */
data class FollowUpResult(
    val summary: String,
    val calls: List<ToolCall>,
    val results: List<ToolExecutionRecord>,
) : ToolLoopResult()
