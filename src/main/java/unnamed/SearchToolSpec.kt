package unnamed

/**
 * A web-search tool the pre-answer search decision can run: the tool definition the model would
 * call, under the function name the decision's calls carry.
 */
class SearchToolSpec(val definition: ToolDefinition) {
    /**
     * Read from the definition on each access, so it always matches the name the model calls.
     */
    val functionName: String get() = definition.name

    companion object {
        /** The built-in web search tool (web_search). */
        @JvmField
        val SEARCH = SearchToolSpec(ToolDefinition.WEB_SEARCH)
    }
}
