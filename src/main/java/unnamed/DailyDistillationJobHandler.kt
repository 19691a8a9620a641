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
        // A payload that does not decode as this type throws out of run before any file is read.
        val payload = model.json.decodeFromString(serializer, job.payloadJson)
        val noteBytes = files.read(payload.dailySourcePath)
        // A missing, empty or changed note means the plan is stale. The job ends as superseded
        // without calling the model.
        if (noteBytes == null || noteBytes.isEmpty() || MemoryFileStore.sha256(noteBytes) != payload.dailySourceHash) return "superseded"
        val note = String(noteBytes, Charsets.UTF_8)
        val longTerm = files.readText(MemoryFileStore.LONG_TERM_PATH)
        // Null when the note was already distilled into this MEMORY.md, or when the reread row is
        // not pending on this base. The model is then not called again.
        val checkpoint = claimCheckpoint(job, payload, longTerm) ?: return "superseded"
        // With no MEMORY.md yet, longTerm is null and the request says "(empty)".
        val request = "Current MEMORY.md:\n" + (longTerm ?: "(empty)") + "\n\nDaily note of " + payload.localDate + ":\n" + note
        // False means MEMORY.md changed while the model answered. The IllegalStateException fails
        // this attempt before the checkpoint is marked completed.
        check(model.rewriteLongTerm(files, longTerm, SYSTEM_PROMPT, request)) { "memory_long_term_changed" }
        // The checkpoint records the MEMORY.md this note was distilled into (the first commit's guarded update).
        val result = files.read(MemoryFileStore.LONG_TERM_PATH)?.let { MemoryFileStore.sha256(it) } ?: ""
        val now = java.time.Instant.now().epochSecond
        // Completing is a separate transaction after the write, so a failed write leaves the
        // checkpoint pending.
        runInDatabase(journal.db, false, true) { connection ->
            with(checkpoint) {
                MemoryDistillationCheckpointUpdate("completed", result, null, now, now, checkpointId, status, rowVersion, dailySourcePath,
                    dailySourceHash, batchKey, semanticJobId, targetSourcePath, targetBaseHash, targetSourceHash, mutationGroupId).transform(connection)
            }
        }
        LongTermConsolidationJobHandler.recordCorpus(journal.db, files)
        journal.appendActivity("distillation", "completed", payload.dailySourcePath, job.jobId, job.type, "daily_notes",
            java.time.Instant.now().epochSecond)
        return "succeeded"
    }

    /**
     * The note's checkpoint (memory_distillation_checkpoint, keyed by note path, hash and batch key) held
     * by this job on the current MEMORY.md: made on the first run; a checkpoint left by an earlier job or
     * on another MEMORY.md is handed to this job (reset to pending). Null when the note was distilled.
     */
    private suspend fun claimCheckpoint(job: ConsolidationJobRow, payload: MemoryDailyDistillationPlanJobPayload, longTerm: String?) =
        runInDatabase(journal.db, false, true) { connection ->
            val base = longTerm?.let { MemoryFileStore.sha256(it.toByteArray(Charsets.UTF_8)) } ?: ""
            val now = java.time.Instant.now().epochSecond
            val found = RowLoader(1, payload.dailySourcePath, payload.dailySourceHash, payload.batchKey).transform(connection) as MemoryDistillationCheckpoint?
            if (found == null) {
                // First run: a pending row owned by this job. The base and source hashes are both
                // set to the current MEMORY.md.
                EntityInsertionAdapter(20).insert(connection, MemoryDistillationCheckpoint("distill:" + payload.batchKey, payload.dailySourcePath,
                    payload.dailySourceHash, payload.batchKey, payload.localDate, job.jobId, MemoryFileStore.LONG_TERM_PATH, base, base, null,
                    "pending", now, now, null, 0L))
            } else if (found.status != "completed" && (found.semanticJobId != job.jobId || found.targetBaseHash != base)) {
                // An unfinished checkpoint owned by another job, or made on another MEMORY.md, is
                // taken over by this job and rebased. A completed one is left untouched.
                CheckpointUpdate(job.jobId, base, now, found.checkpointId, found.status, found.rowVersion, found.dailySourcePath,
                    found.dailySourceHash, found.batchKey, found.semanticJobId, found.targetSourcePath, found.targetBaseHash,
                    found.targetSourceHash).transform(connection)
            }
            (DbOperationTask(job.jobId, 26).transform(connection) as MemoryDistillationCheckpoint?)
                ?.takeIf { it.status == "pending" && it.targetBaseHash == base }
        }

    companion object {
        const val SYSTEM_PROMPT =
            "You keep MEMORY.md, the long-term memory of an assistant about its user. Merge the durable facts of the " +
                "daily note into the current MEMORY.md: keep every existing entry unless the note corrects or replaces it, " +
                "add new facts, leave out passing details, and do not repeat a fact. Group the entries under short " +
                "Markdown headings (\"# ...\"), one fact per bullet line (\"- ...\"). Answer with the complete new MEMORY.md only."
    }
}
