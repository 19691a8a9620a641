package unnamed

import kotlinx.serialization.KSerializer

/**
 * Runs a "consolidate_long_term_memory" job (queued by the maintenance planning or forced from the
 * memory screen): the memory model rewrites MEMORY.md with duplicates merged and outdated or
 * contradicted entries dropped. The job consolidates the MEMORY.md content it was queued for: when
 * the file is gone or its hash moved since, the job is superseded (the next planning queues one for
 * the new content).
 */
class LongTermConsolidationJobHandler(
    private val model: MemoryModelCall,
    private val files: MemoryFileStore,
    private val journal: CheckpointLog,
) : MemoryJobHandler {
    override suspend fun run(job: ConsolidationJobRow): String {
        @Suppress("UNCHECKED_CAST")
        val serializer = MemoryLongTermConsolidationJobPayload.Companion.serializer() as KSerializer<MemoryLongTermConsolidationJobPayload>
        val payload = model.json.decodeFromString(serializer, job.payloadJson)
        val bytes = files.read(MemoryFileStore.LONG_TERM_PATH) ?: return "superseded"
        if (MemoryFileStore.sha256(bytes) != payload.baseSourceHash) return "superseded"
        val longTerm = String(bytes, Charsets.UTF_8)
        if (!model.rewriteLongTerm(files, longTerm, SYSTEM_PROMPT, longTerm)) return "superseded"
        journal.appendActivity("long_term_consolidation", "completed", payload.checkpointId, job.jobId, job.type, "long_term",
            java.time.Instant.now().epochSecond)
        return "succeeded"
    }

    companion object {
        const val SYSTEM_PROMPT =
            "You keep MEMORY.md, the long-term memory of an assistant about its user. Consolidate the MEMORY.md you are " +
                "given: merge entries that say the same thing, drop entries that later entries contradict or make outdated, " +
                "keep every other fact with its meaning unchanged, and group the entries under short Markdown headings " +
                "(\"# ...\"), one fact per bullet line (\"- ...\"). Answer with the complete new MEMORY.md only."
    }
}
