package unnamed

/**
 * The single chat_history_index_state row (state_id "history"): the projection revision the
 * history index holds (projection_generation), its content hash (projection_hash), the revision
 * the vector index has published (vector_published_generation) and the vector status. A fresh
 * state has built nothing yet ("NONE"). The Java binders read the column-named fields.
 */
data class ChatHistoryIndexState(
    @JvmField val stateId: String = "history",
    @JvmField val revision: Long = 0L,
    @JvmField val contentHash: String? = null,
    @JvmField val indexedRevision: Long? = null,
    @JvmField val status: String = "NONE",
    @JvmField val updatedAt: Long = 0L,
) {
    /**
     * Body properties mirror the constructor values under the column names. Being outside the
     * primary constructor, they stay out of equals, hashCode, toString and component functions,
     * and copy recomputes them from the new values.
     */
    @JvmField val projectionGeneration: Long = revision
    @JvmField val projectionHash: String? = contentHash
    @JvmField val vectorPublishedGeneration: Long? = indexedRevision
    @JvmField val vectorStatus: String = status

    /** The projection revision this state describes. */
    val version: Long
        get() = revision

    /**
     * Example: mask 18 (2 | 16) keeps source's revision and status and takes contentHash,
     * indexedRevision and updatedAt from the arguments; mask 0 takes every given value but
     * stateId.
     */
    companion object {
        /**
         * Copy with the given values; a set bit in mask keeps the source's value instead
         * (1 stateId, always kept, 2 revision, 4 contentHash, 8 indexedRevision, 16 status,
         * 32 updatedAt).
         */
        @JvmStatic
        fun copyWith(
            source: ChatHistoryIndexState,
            revision: Long,
            contentHash: String?,
            indexedRevision: Long?,
            status: String,
            updatedAt: Long,
            mask: Int,
        ): ChatHistoryIndexState = ChatHistoryIndexState(
            source.stateId,
            if (mask and 2 != 0) source.revision else revision,
            if (mask and 4 != 0) source.contentHash else contentHash,
            if (mask and 8 != 0) source.indexedRevision else indexedRevision,
            if (mask and 16 != 0) source.status else status,
            if (mask and 32 != 0) source.updatedAt else updatedAt,
        )
    }
}
