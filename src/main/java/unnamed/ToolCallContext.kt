package unnamed

/**
 * What one tool loop's guard knows while it runs: the chat turn it runs for (turnIndex, the approval
 * manager's grant scope; 0 for a run outside a chat turn, where no session grant applies) and how
 * many times each tool has produced a result so far.
 */
class ToolCallContext(val turnIndex: Int) {
    private val resultCounts = LinkedHashMap<String, Int>()

    /** Counts one result of the named tool (the registered tool's onResult hook calls it). */
    fun recordResult(toolName: String) {
        // A tool's first result stores 1. An unseen name reads as 0 in resultCount, so no tool
        // needs registering beforehand.
        resultCounts[toolName] = (resultCounts[toolName] ?: 0) + 1
    }

    fun resultCount(toolName: String): Int = resultCounts[toolName] ?: 0
}
