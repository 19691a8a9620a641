package unnamed

/**
 * Runs one leased memory maintenance job of a type; returns the job's final status
 * ("succeeded" or "superseded"). A thrown exception fails the attempt (retried by the worker).
 */
fun interface MemoryJobHandler {
    /**
     * MemoryIndexSync returns "superseded" when its payload no longer matches the current memory.
     */
    suspend fun run(job: ConsolidationJobRow): String
}
