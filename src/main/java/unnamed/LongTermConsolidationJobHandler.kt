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
        // A missing MEMORY.md means the content this job was queued for is gone; no checkpoint is
        // opened.
        val bytes = files.read(MemoryFileStore.LONG_TERM_PATH) ?: return "superseded"
        // The hash is checked before any checkpoint is opened, so a stale job leaves no checkpoint
        // row behind.
        if (MemoryFileStore.sha256(bytes) != payload.baseSourceHash) return "superseded"
        val longTerm = String(bytes, Charsets.UTF_8)
        // Null also when the row is no longer held as running; the job then ends without calling
        // the model.
        val checkpoint = openCheckpoint(job, payload, longTerm) ?: return "superseded"
        val rewritten = try {
            model.rewriteLongTerm(files, longTerm, SYSTEM_PROMPT, longTerm)
        } catch (e: Throwable) {
            // A cancellation leaves the checkpoint running, so the next attempt takes it again.
            // Any other error marks it failed with its message, or the class name when there is
            // none, and is rethrown so the job fails.
            if (e !is kotlin.coroutines.cancellation.CancellationException) closeCheckpoint(checkpoint, "failed", null, e.message ?: e.javaClass.name)
            throw e
        }
        // A false result ends the checkpoint as superseded; the recall corpus and activity log are
        // not updated.
        if (!rewritten) {
            closeCheckpoint(checkpoint, "superseded", null, null)
            return "superseded"
        }
        // The result hash is read back from the file after the rewrite; when the file is gone it
        // is null, and the held result hash is kept.
        closeCheckpoint(checkpoint, "completed", files.read(MemoryFileStore.LONG_TERM_PATH)?.let { MemoryFileStore.sha256(it) }, null)
        // The corpus moves only after the checkpoint is completed, so its pending index follows
        // the rewritten content.
        recordCorpus(journal.db, files)
        // The activity entry is written only on success.
        journal.appendActivity("long_term_consolidation", "completed", payload.checkpointId, job.jobId, job.type, "long_term",
            java.time.Instant.now().epochSecond)
        return "succeeded"
    }

    /**
     * The job's checkpoint (memory_long_term_consolidation_checkpoint, the payload's id) held as "running"
     * under the one active key, with one more attempt: made on the first run, taken again by a retry of a
     * failed attempt. Null when the checkpoint ended (the job is done); while another job's checkpoint holds
     * the active key this attempt fails ("active_checkpoint") and runs again later.
     */
    private suspend fun openCheckpoint(job: ConsolidationJobRow, payload: MemoryLongTermConsolidationJobPayload, longTerm: String) =
        runInDatabase(journal.db, false, true) { connection ->
            val now = java.time.Instant.now().epochSecond
            // This check runs inside the transaction: check throws
            // IllegalStateException("active_checkpoint"), and nothing is inserted or updated.
            val other = SqlQueryAction(2, "SELECT * FROM memory_long_term_consolidation_checkpoint WHERE active_key = ? AND checkpoint_id != ? LIMIT 1",
                listOf(payload.checkpointId)).transform(connection)
            check(other == null) { "active_checkpoint" }
            val found = DbOperationTask(payload.checkpointId, 20).transform(connection) as MemoryLongTermConsolidationCheckpoint?
            if (found == null) {
                // Entry count: the lines for which MemoryModelCall.factOf gives a fact; other
                // lines are not counted.
                val entries = longTerm.lineSequence().count { MemoryModelCall.factOf(it) != null }
                // A job id that contains ":manual:" marks a run forced from the screen; any other
                // id is scheduled.
                EntityInsertionAdapter(15).insert(connection, MemoryLongTermConsolidationCheckpoint(payload.checkpointId, job.jobId, ACTIVE_KEY,
                    if (":manual:" in job.jobId) "manual" else "scheduled", MemoryFileStore.LONG_TERM_PATH, payload.baseSourceHash,
                    payload.baseSourceHash, job.generation, null,
                    LocalChunker().chunk(MemoryFileStore.LONG_TERM_PATH, longTerm, ProjectionMode.MAINTENANCE_FULL).projectionHash, entries,
                    payload.orderedSnapshotHash, "[]", 0, null, null, false, 0,
                    "running", 0, null, job.resolvedPlatformUid, job.resolvedModelId, job.resolvedAt, null, now, now, null, 0L))
            } else if (found.status == "failed") {
                // Only a failed row is reopened; any other ended row stays as it is, and the
                // takeIf below returns null. maxOf keeps updatedAt from moving backwards when the
                // clock steps back.
                CheckpointUpdate("running", ACTIVE_KEY, found.resultSourceHash, found.completedGeneration, null, null, null, maxOf(now, found.updatedAt),
                    found.checkpointId, found.status, found.rowVersion, found.resultSourceHash, found.mutationGroupId).transform(connection)
            }
            // The row is read again after the insert or update, so the checks below see its
            // current state.
            val held = (DbOperationTask(payload.checkpointId, 20).transform(connection) as MemoryLongTermConsolidationCheckpoint)
                .takeIf { it.activeKey == ACTIVE_KEY && it.status == "running" } ?: return@runInDatabase null
            // attempt counts every start, including a run again after a cancellation that left the
            // row running.
            CheckpointAttemptUpdater(held.attempt + 1, maxOf(now, held.updatedAt), held.checkpointId, held.status, held.rowVersion).transform(connection)
            // The row is read once more, so the caller holds it as it stands after the attempt
            // update.
            DbOperationTask(payload.checkpointId, 20).transform(connection) as MemoryLongTermConsolidationCheckpoint
        }

    /** Ends the held checkpoint as [status]; a completed one records the new MEMORY.md hash and the job's generation. */
    private suspend fun closeCheckpoint(held: MemoryLongTermConsolidationCheckpoint, status: String, resultHash: String?, error: String?) =
        runInDatabase(journal.db, false, true) { connection ->
            val now = maxOf(java.time.Instant.now().epochSecond, held.updatedAt)
            // Only a completed close stamps completedAt and takes the job's base generation; any
            // other status keeps the held values.
            val done = status == "completed"
            // The active key is cleared on every close, which frees it for the next job; error
            // text is cut to 2,000 characters.
            CheckpointUpdate(status, null, resultHash ?: held.resultSourceHash, if (done) held.baseGeneration else held.completedGeneration,
                held.mutationGroupId, error?.take(2_000), if (done) now else held.completedAt, now, held.checkpointId, held.status,
                held.rowVersion, held.resultSourceHash, held.mutationGroupId).transform(connection) as Int
        }

    companion object {
        /** The active_key of the one long-term checkpoint being worked on (the first commit's active-checkpoint read binds it). */
        const val ACTIVE_KEY = "memory-long-term-consolidation:active:v1"

        /**
         * Moves the long-term recall corpus (memory_corpus_state) to MEMORY.md as stored at the store's
         * generation, its index pending again (the first commit's guarded update: generations only move on).
         */
        suspend fun recordCorpus(db: androidx.room.RoomDatabase, files: MemoryFileStore) {
            // Generation and bytes are read under the store lock, so both describe the same stored
            // content.
            val (generation, bytes) = synchronized(MemoryFileStore.LOCK) { files.generation() to files.read(MemoryFileStore.LONG_TERM_PATH) }
            // Without MEMORY.md nothing is recorded.
            val hash = MemoryFileStore.sha256(bytes ?: return)
            val corpus = RecallType.CHAT_RECALL_LONG_TERM.name
            val path = MemoryFileStore.LONG_TERM_PATH
            // The index this content is to have: the fingerprint QueryRunner asks of the recall projection.
            val target = QueryRunner.indexFingerprint(
                LocalChunker().chunk(path, String(bytes, Charsets.UTF_8), ProjectionMode.CHAT_ACTIVE_ONLY).projectionHash, IndexSpec.DEFAULT)
            // The corpus row is made on first use, otherwise moved to the new hash, generation and
            // target fingerprint.
            runInDatabase(db, false, true) { connection ->
                val now = java.time.Instant.now().epochSecond
                val state = DbOperationTask(corpus, 24).transform(connection) as MemoryCorpusState?
                if (state == null) {
                    // A new row starts pending with no receipt.
                    EntityInsertionAdapter(19).insert(connection, MemoryCorpusState(corpus, path, hash, generation, target, "pending", null, null, null, null, null, 0L, now, now))
                } else {
                    MemoryCorpusStateUpdate(path, hash, generation, target, state.latestReceiptId, now, corpus,
                        state.generation, state.recallProjectionHash, state.rowVersion).transform(connection)
                }
            }
        }

        const val SYSTEM_PROMPT =
            "You keep MEMORY.md, the long-term memory of an assistant about its user. Consolidate the MEMORY.md you are " +
                "given: merge entries that say the same thing, drop entries that later entries contradict or make outdated, " +
                "keep every other fact with its meaning unchanged, and group the entries under short Markdown headings " +
                "(\"# ...\"), one fact per bullet line (\"- ...\"). Answer with the complete new MEMORY.md only."
    }
}
