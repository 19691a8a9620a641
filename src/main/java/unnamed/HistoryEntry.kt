package unnamed

/** One entry of the tool loop's history: its role, its text, and the call or result it stands for. */
data class HistoryEntry(
    val role: HistoryRole,
    val text: String,
    val call: ToolCall? = null,
    val result: ToolExecutionRecord? = null,
)
