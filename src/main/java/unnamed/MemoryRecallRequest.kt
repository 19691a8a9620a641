package unnamed

/**
 * A memory recall as the chat asks for it: the corpus ([type]), the query text, the recent
 * conversation it stands in ([checkpoint]), how many entries may come back ([threadCap]), how many
 * candidates are ranked ([resultCap]), an optional token budget ([turnWindow]), how it searches
 * ([mode]), the entries it names explicitly ([references], chunk ids) and how many ranked entries
 * to skip ([offset]).
 */
data class MemoryRecallRequest(
    @JvmField val type: RecallType,
    @JvmField val query: String,
    @JvmField val checkpoint: String?,
    @JvmField val threadCap: Int,
    @JvmField val resultCap: Int,
    @JvmField val turnWindow: Int?,
    @JvmField val mode: RecallMode = RecallMode.HYBRID,
    @JvmField val references: List<String> = emptyList(),
    @JvmField val offset: Int = 0,
) {
    /** The most entries returned. */
    val limit: Int get() = threadCap

    /** The candidates ranked before selection. */
    val topK: Int get() = resultCap

    /** The token budget of the returned entries, null for none. */
    val budget: Int? get() = turnWindow
}
