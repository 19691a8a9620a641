package unnamed

/**
 * The memory recall the chat uses before a request (graph binding 89, MemoryRetrieverImpl): a
 * failure other than cancellation comes back as a failed Result.
 */
interface MemoryRetriever {
    /**
     * Implementations answer here. retrieve only forwards to this, so a caller of either gets the
     * same recall.
     */
    suspend fun invoke(request: MemoryRecallRequest): Result<MemoryRecallReport>

    /** The same recall under the name the memory repository calls. */
    suspend fun retrieve(request: MemoryRecallRequest): Result<MemoryRecallReport> = invoke(request)
}
