package unnamed;

/**
 * How a memory retrieval produced its results: nothing, lexical only, lexical after a failed vector
 * search, vector only, both combined, or a failure.
 */
public enum RetrievalStatus {
    NONE,
    LEXICAL,
    /**
     * Lexical results used because the vector search failed, unlike plain LEXICAL.
     */
    LEXICAL_FALLBACK,
    SEMANTIC,
    HYBRID,
    FAILED;
}
