package unnamed

/**
 * Follows a tool loop's rounds: the tools offered now and before, and the results of each round.
 * After two rounds in a row whose results all failed the next round is the final one (the model
 * must answer); a round whose calls were all refused as repeats clears the history, so the model
 * does not keep copying its earlier requests.
 */
class ToolRoundTracker(tools: List<ScopedTool>) {
    private var current: List<ScopedTool> = tools
    /**
     * Insertion-ordered and only grows, so names stay after update drops their tools.
     */
    private val offered = LinkedHashSet<String>(tools.map { it.definition.name })
    private var failedRounds = 0
    private var repeatedRound = false

    /** Takes the pipeline's active tools for the next round. */
    fun update(tools: List<ScopedTool>) {
        current = tools
        tools.mapTo(offered) { it.definition.name }
    }

    /** Records one round's results. */
    fun record(results: List<ToolExecutionRecord>) {
        // An empty round is neither failed nor repeated: it resets the failure count and clears
        // repeatedRound.
        val allFailed = results.isNotEmpty() && results.all { it.isError }
        // Counts only consecutive rounds. A round with any success resets the count, so fail, ok,
        // fail stays below 2.
        failedRounds = if (allFailed) failedRounds + 1 else 0
        repeatedRound = results.isNotEmpty() && results.all { it.metadata["error_code"] == "tool_call_duplicate" }
    }

    /** The names ChatToolLoop calls update/state by. */
    fun refresh(tools: List<ScopedTool>) = update(tools)

    fun current(): ToolRoundState = state()

    /**
     * The round is final when no tools remain or after two all-failed rounds in a row.
     */
    fun state(): ToolRoundState = ToolRoundState(
        tools = current,
        finalRound = current.isEmpty() || failedRounds >= 2,
        resetHistory = repeatedRound,
        previouslyOffered = offered,
    )
}
