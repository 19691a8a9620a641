package unnamed

/** Tool calls split by availability: the calls naming an allowed tool, and the refusals of the others. */
class CallSplit(
    val available: List<ToolCall>,
    val rejected: List<ToolExecutionRecord>,
)
