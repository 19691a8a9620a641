package unnamed

/** How a memory recall searches: by words only, by vectors, or both fused. */
enum class RecallMode {
    LEXICAL,
    /**
     * Without a resolved index identity there is no vector index to search, and recall stays
     * lexical.
     */
    SEMANTIC,
    HYBRID,
}
