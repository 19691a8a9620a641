package unnamed

/**
 * The memory repository's named-argument forms of the recall values it builds (the decompiled
 * classes have positional Java constructors): a file imports the function it calls by name.
 */
object MemoryRecallCalls {
    /** The memory context of a request: the recalled entries, the recall snapshot and the history recall beside it. */
    @JvmStatic
    fun PreparedMemoryContext(
        messages: List<MemoryHit> = emptyList(),
        watermark: TurnRecallSnapshot? = null,
        history: HistoryRecallSnapshot,
    ): PreparedMemoryContext =
        if (watermark == null) unnamed.PreparedMemoryContext(history, 0)
        else unnamed.PreparedMemoryContext(messages, watermark, history)

    /** A cross-chat history recall for [query] from chat [maxSessions], standing in [checkpoint]. */
    @JvmStatic
    fun HistoryRetrievalRequest(query: String, maxSessions: Int, checkpoint: String?): HistoryRetrievalRequest =
        unnamed.HistoryRetrievalRequest(query, maxSessions, checkpoint)

    /** A history recall that searched nothing: NONE, or FAILED with its error code. */
    @JvmStatic
    fun HistoryRecallSnapshot(status: RetrievalStatus = RetrievalStatus.NONE): HistoryRecallSnapshot {
        // The when is exhaustive over RetrievalStatus, so a new status stops this from compiling
        // until it has a mode.
        val mode = when (status) {
            RetrievalStatus.NONE -> ValidationMode.NONE
            // LEXICAL_FALLBACK is kept as plain LEXICAL, so the snapshot does not record that the
            // lexical search was a fallback.
            RetrievalStatus.LEXICAL, RetrievalStatus.LEXICAL_FALLBACK -> ValidationMode.LEXICAL
            RetrievalStatus.SEMANTIC -> ValidationMode.SEMANTIC
            RetrievalStatus.HYBRID -> ValidationMode.HYBRID
            RetrievalStatus.FAILED -> ValidationMode.FAILED
        }
        // Only a failed recall keeps the history_retrieval_failed code (mask bit 0x40 clears it).
        return unnamed.HistoryRecallSnapshot(mode, if (status == RetrievalStatus.FAILED) 0 else 0x40)
    }
}
