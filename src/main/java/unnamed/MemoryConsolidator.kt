/*
 * Turns a chat's pending conversation turns into batches and queues each batch as a background
 * consolidation job. It also queues a separate long-term consolidation job. The threshold, idle,
 * compaction and repair paths all go through consolidateChat. That method checks availability and
 * any active batch jobs, loads up to five pending turns, derives a batch key from their SHA-256
 * fingerprint and claims turns under that key. writeBatch then serializes the claimed turns and
 * enqueues them. The clock and Json instance are shared by every method, and recordTiming reports
 * how long until the next repair or semantic run.
 */
package unnamed

import java.security.MessageDigest
import java.time.Clock
import kotlinx.serialization.json.Json

class MemoryConsolidator(
    private val db: CheckpointLog,
    private val queries: LeaseManager,
    private val memoryStore: JobScheduler3,
    private val metrics: Metrics,
    private val guard: ModelRepository
) {
    /**
     * The system default zone also decides the calendar day used in long-term job ids.
     */
    private val clock = Clock.systemDefaultZone()
    /**
     * Encoding writes fields that hold default values, so payloads always carry every field;
     * decoding with this instance rejects unknown keys.
     */
    private val json = Json {
        ignoreUnknownKeys = false
        encodeDefaults = true
    }

    suspend fun consolidateChat(
        chatId: Int,
        trigger: String,
        waitForFullBatch: Boolean
    ): ConsolidationJobRow? {
        // Null is returned while the guard is unavailable or the chat already has an active batch
        // job.
        if (!guard.isAvailable()) return null
        val active = db.countActiveBatchJobs(chatId)
        if (active > 0) return null

        val turns = db.loadPendingTurns(chatId, 5)
        if (turns.isEmpty()) return null
        // Threshold callers want exactly five turns, so three pending turns give null here; idle
        // and compaction callers accept any non-empty set.
        if (waitForFullBatch && turns.size < 5) return null

        // The same chat and the same turns always give the same key; only 24 of the 64 hex
        // characters are kept.
        val fingerprint = (turns.first().chatId.toString()+"|"+turns.joinToString("|") { it.turnKey+"|"+it.contentHash }).hashKey()
        val key = "memory-batch-"+fingerprint.take(24)
        val now = clock.instant().epochSecond
        // Claims the pending turns for this batch key in a single transaction.
        val claimed = db.claimBatch(chatId, key, now)
        // An empty claim means no turns were taken for this key, so nothing is enqueued.
        return if (claimed.isEmpty()) null else writeBatch(trigger, key, claimed)
    }

    suspend fun writeBatch(trigger: String, jobKey: String, turns: List<MemoryPendingTurn>): ConsolidationJobRow? {
        // Sorting by userMessageId makes the id and fingerprint independent of input order;
        // first() requires a non-empty list.
        val ordered = turns.sortedBy { it.userMessageId }
        val chatId = ordered.first().chatId
        check(ordered.all { it.chatId == chatId }) { "A memory batch cannot span chats" }
        // This fingerprint leaves out the chat id and keeps all 64 hex characters, so it differs
        // from the batch-key fingerprint.
        val fingerprint = ordered.joinToString("|") { it.turnKey+"|"+it.contentHash }.hashKey()
        val id = "memory_batch:$chatId:${ordered.first().turnKey}:${ordered.last().turnKey}:$fingerprint"
        val payload = json.encodeToString(MemoryTurnBatchJob.serializer(), MemoryTurnBatchJob(id,chatId,trigger,ordered.map{MemoryTurnBatchJobTurn(it.userMessageId,it.turnKey,it.payloadJson,it.contentHash)},fingerprint,clock.instant().epochSecond))
        // The insertion key is the claimed batch key, which runAll looks up to find batches that
        // have no job.
        val job = memoryStore.enqueue("consolidate_turn_batch", id, payload, insertionKey = jobKey)
        metrics.recordDelay("semantic", 0L)
        return job
    }

    suspend fun compactContext(chatId: Int, removedTurnCount: Int): ConsolidationJobRow? {
        if (!guard.isAvailable()) return null
        // The compacted turns only gate the call; consolidation then takes whatever pending turns
        // exist, without waiting for five.
        val removed = db.loadCompactedTurns(chatId, removedTurnCount)
        if (removed.isEmpty()) return null
        return consolidateChat(chatId, "context_compaction", false)
    }

    // With initial set only the timings are refreshed; otherwise open jobs are retried and stale turns discarded.
    suspend fun countPendingJobs(initial: Boolean): MemoryTurnBatchRepairResult {
        if (initial) {
            recordTiming()
            return MemoryTurnBatchRepairResult(0, 0, 0, 0, 0, 0)
        }
        // Every job in these two statuses is retried; the result reports them as retried and also
        // counts the discarded stale turns.
        val maintenanceTypes = listOf("pending", "failed_retryable")
        val jobs = queries.findJobsByStatus(maintenanceTypes)
        jobs.forEach { memoryStore.retry(it, null) }
        val discarded = db.discardStaleTurns(clock.instant().epochSecond)
        return MemoryTurnBatchRepairResult(jobs.size, 0, 0, 0, discarded, 0)
    }

    suspend fun maybeConsolidate(state: MemoryPendingTurnState) {
        if (state.thresholdEligible) consolidateChat(state.chatId, "threshold", true)
        // Timings are refreshed whether or not a batch was queued.
        recordTiming()
    }

    suspend fun countActiveChats(now: Long): Int {
        if (!guard.isAvailable()) return 0
        val due = db.findIdleDueCheckpoints(now)
        var consolidated = 0
        for (candidate in due) {
            // The checkpoint is reloaded and its idleDueAt checked again, because the due list may
            // be out of date.
            val checkpoint = db.loadCheckpoint(candidate.chatId) ?: continue
            val idleDueAt = checkpoint.idleDueAt
            if (idleDueAt != null && idleDueAt <= now && consolidateChat(checkpoint.chatId, "idle", false) != null) consolidated++
        }
        return consolidated
    }

    suspend fun runAll(): MemoryTurnBatchRepairResult {
        // With the guard unavailable, only the maintenance path runs.
        if (!guard.isAvailable()) return countPendingJobs(false)
        var retried = 0
        for (batchKey in db.listClaimedBatchKeys()) {
            // A batch that already has a job is left alone.
            if (queries.findJobByKey(batchKey) != null) continue
            val turns = db.loadClaimedTurns(batchKey)
            if (turns.isNotEmpty()) {
                writeBatch("manual_retry", batchKey, turns)
                retried++
            }
        }
        var threshold = 0
        for (chatId in db.listChatsWithPendingTurns()) {
            // The count of five or more is a pre-check before a full-batch attempt.
            if (db.countPendingTurns(chatId) >= 5 && consolidateChat(chatId, "threshold", true) != null) threshold++
        }
        val idle = countActiveChats(clock.instant().epochSecond)
        recordTiming()
        return MemoryTurnBatchRepairResult(retried, threshold, idle, 0, 0, 0)
    }

    private fun String.hashKey(): String {
        val bytes = MessageDigest.getInstance("SHA-256").digest(encodeToByteArray())
        // Each byte becomes two lowercase hex digits, so SHA-256 gives 64 characters.
        return bytes.joinToString("") { "%02x".format(it) }
    }

    suspend fun recordTiming(now: Long = clock.instant().epochSecond) {
        // The earliest of the next idle time and the next retry time is used; one due at now-5
        // records 0 rather than -5.
        listOf(db.nextIdleDueAt(), memoryStore.nextRetryAt(now)).filterNotNull().minOrNull()?.let {
            Timings.record(metrics.delays, "repair", maxOf(it - now, 0L))
        }
        memoryStore.nextRunAt("semantic", now)?.let { Timings.record(metrics.delays, "semantic", maxOf(it - now, 0L)) }
    }

    /**
     * The memory screen's forced long-term consolidation: queues consolidate_long_term_memory for
     * MEMORY.md's current content ([longTermHash]) unless a long-term job is still active. A forced
     * request gets its own job id and key, so it runs again for content already consolidated today.
     * Null when a long-term job is active.
     */
    suspend fun queueLongTermConsolidation(longTermHash: String, force: Boolean): ConsolidationJobRow? {
        if (activeLongTermJob() != null) return null
        val today = java.time.LocalDate.now(clock).toString()
        // Without force, the id is fixed for the day, so a repeat with the same hash reuses the
        // insertion key; the millisecond suffix makes each forced key unique.
        val suffix = if (force) ":manual:" + clock.millis() else ""
        val checkpointId = "long_term:$today$suffix"
        val payload = MemoryLongTermConsolidationJobPayload(checkpointId, longTermHash, longTermHash)
        return memoryStore.enqueue(
            "consolidate_long_term_memory",
            "consolidate_long_term_memory:$today$suffix",
            json.encodeToString(MemoryLongTermConsolidationJobPayload.Companion.serializer() as kotlinx.serialization.KSerializer<Any?>, payload),
            insertionKey = "$checkpointId:$longTermHash",
        )
    }

    /**
     * The long-term consolidation job still pending, running, waiting for a retry or parked as
     * blocked until it is re-armed, if any.
     */
    suspend fun activeLongTermJob(): ConsolidationJobRow? =
        memoryStore.findJobsByStatus(listOf("pending", "running", "failed_retryable", "blocked"))
            .firstOrNull { it.type == "consolidate_long_term_memory" }
}
