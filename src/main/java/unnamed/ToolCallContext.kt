package unnamed

/**
 * What one tool loop's guard knows while it runs: the current round number (turnIndex, from 1; the
 * approval manager's grant scope) and how many times each tool has produced a result so far.
 */
class ToolCallContext {
    var turnIndex: Int = 0
        private set

    private val resultCounts = LinkedHashMap<String, Int>()

    /** Starts the next round. */
    fun nextTurn(): Int {
        turnIndex++
        return turnIndex
    }

    /** Counts one result of the named tool (the registered tool's onResult hook calls it). */
    fun recordResult(toolName: String) {
        resultCounts[toolName] = (resultCounts[toolName] ?: 0) + 1
    }

    fun resultCount(toolName: String): Int = resultCounts[toolName] ?: 0
}
