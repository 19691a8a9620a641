package unnamed

import kotlinx.serialization.KSerializer

/**
 * Runs a "distill_daily_notes" job (queued by the maintenance planning for yesterday's note): the
 * memory model merges the durable facts of the daily note into MEMORY.md and the new MEMORY.md is
 * written. A note that is gone supersedes the job; MEMORY.md changed while the model answered makes
 * the attempt fail, so it runs again on the new content.
 */
class DailyDistillationJobHandler(
    private val model: MemoryModelCall,
    private val files: MemoryFileStore,
    private val journal: CheckpointLog,
) : MemoryJobHandler {
    override suspend fun run(job: ConsolidationJobRow): String {
        @Suppress("UNCHECKED_CAST")
        val serializer = MemoryDailyDistillationPlanJobPayload.Companion.serializer() as KSerializer<MemoryDailyDistillationPlanJobPayload>
        val payload = model.json.decodeFromString(serializer, job.payloadJson)
        val note = files.readText(payload.dailySourcePath)
        if (note.isNullOrBlank()) return "superseded"
        val longTerm = files.readText(MemoryFileStore.LONG_TERM_PATH)
        val request = "Current MEMORY.md:\n" + (longTerm ?: "(empty)") + "\n\nDaily note of " + payload.localDate + ":\n" + note
        check(model.rewriteLongTerm(files, longTerm, SYSTEM_PROMPT, request)) { "memory_long_term_changed" }
        journal.appendActivity("distillation", "completed", payload.dailySourcePath, job.jobId, job.type, "daily_notes",
            java.time.Instant.now().epochSecond)
        return "succeeded"
    }

    companion object {
        const val SYSTEM_PROMPT =
            "You keep MEMORY.md, the long-term memory of an assistant about its user. Merge the durable facts of the " +
                "daily note into the current MEMORY.md: keep every existing entry unless the note corrects or replaces it, " +
                "add new facts, leave out passing details, and do not repeat a fact. Group the entries under short " +
                "Markdown headings (\"# ...\"), one fact per bullet line (\"- ...\"). Answer with the complete new MEMORY.md only."
    }
}
