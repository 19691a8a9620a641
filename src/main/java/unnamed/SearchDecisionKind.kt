package unnamed

/**
 * The planner's search decision: whether to search, the (at most two) queries and a short reason.
 * NONE is the decision not to search.
 */
data class SearchDecisionKind(
    val shouldSearch: Boolean,
    val queries: List<String>,
    val reason: String?,
) {
    /**
     * Data-class equality applies: any decision with no search, no queries and no reason equals
     * NONE.
     */
    companion object {
        @JvmField
        val NONE = SearchDecisionKind(shouldSearch = false, queries = emptyList(), reason = null)
    }
}
