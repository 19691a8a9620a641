/*
 * Decodes a turn-batch job, has the memory model turn the batch's user and assistant text into
 * bullet facts, and appends the facts not already present to the day's note. It then clears the
 * batch's pending turns and logs the run. The note is read and written under MemoryFileStore.LOCK,
 * the lock TurnStore's snapshot and writes also take. Release and logging run even when no fact
 * was found.
 */
package unnamed

import java.time.Clock
import java.time.LocalDate
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * Runs a "consolidate_turn_batch" job (queued by MemoryConsolidator.writeBatch): the memory model
 * reads the batch's turns and names what is worth remembering; the new facts go to today's daily
 * note (daily/YYYY-MM-DD.md, distilled into MEMORY.md later by distill_daily_notes). The batch's
 * claimed turns are then released and the chat's checkpoint moves past them, so the chat's next
 * batch can be claimed.
 */
class TurnBatchJobHandler(
    private val model: MemoryModelCall,
    private val files: MemoryFileStore,
    private val journal: CheckpointLog,
    private val clock: Clock = Clock.systemDefaultZone(),
) : MemoryJobHandler {
    override suspend fun run(job: ConsolidationJobRow): String {
        // A payload that fails to decode throws out of run, so nothing is released or logged.
        val batch = model.json.decodeFromString(MemoryTurnBatchJob.serializer(), job.payloadJson)
        val platform = model.resolvePlatform()
        // A turn whose payload is not a JSON object gives null fields, so both speaker lines come
        // out empty instead of failing.
        val conversation = batch.turns.joinToString("\n\n") { turn ->
            val fields = runCatching { model.json.parseToJsonElement(turn.payloadJson).jsonObject }.getOrNull()
            "User: " + text(fields, "user") + "\nAssistant: " + text(fields, "assistant")
        }
        val answer = MemoryModelCall.stripFence(model.ask(platform, SYSTEM_PROMPT, conversation))
        // Only lines factOf accepts count, a fact equal to NONE in any case is dropped, and exact
        // repeats are kept once.
        val facts = answer.lineSequence().mapNotNull { MemoryModelCall.factOf(it) }
            .filter { !it.equals("NONE", ignoreCase = true) }
            .distinct().toList()
        val now = clock.instant().epochSecond
        if (facts.isNotEmpty()) {
            val path = MemoryFileStore.dailyPath(LocalDate.now(clock).toString())
            synchronized(MemoryFileStore.LOCK) {
                val current = files.readText(path)
                // Old bullets and new facts go through the same normalize, so a fact that matches
                // an existing one after normalizing is not written again.
                val known = current.orEmpty().lineSequence().mapNotNull { MemoryModelCall.factOf(it) }
                    .map { StringNormalizer.normalize(it) }.toSet()
                val added = facts.filter { StringNormalizer.normalize(it) !in known }
                if (added.isNotEmpty()) {
                    // A missing or blank note starts with a date heading; otherwise trailing
                    // whitespace is trimmed to one newline, so the new bullets follow directly.
                    val head = if (current.isNullOrBlank()) "# " + LocalDate.now(clock) + "\n" else current.trimEnd() + "\n"
                    files.writeText(path, head + added.joinToString("") { "- $it\n" })
                }
            }
        }
        // With no turns the id is 0, and because the UPDATE takes MAX, the checkpoint never moves
        // back.
        releaseTurns(job.idempotencyKey, batch.chatId, batch.turns.maxOfOrNull { it.userMessageId } ?: 0, now)
        journal.appendActivity("consolidation", "completed", "turns=${batch.turns.size},facts=${facts.size}", job.jobId, job.type, "turn_batch", now)
        return "succeeded"
    }

    /** Drops the turns claimed under [batchKey] and moves the chat's checkpoint past [lastUserMessageId]. */
    private suspend fun releaseTurns(batchKey: String, chatId: Int, lastUserMessageId: Int, now: Long) {
        runInDatabase(journal.db, false, true) { connection ->
            JobScheduler3.update(connection, "DELETE FROM memory_pending_turn WHERE claimed_job_id = ?", batchKey)
            // MAX keeps the checkpoint from going backwards; a chat without a checkpoint row gets
            // none, since this only updates.
            JobScheduler3.update(
                connection,
                "UPDATE memory_chat_checkpoint SET last_processed_user_message_id = MAX(last_processed_user_message_id, ?), " +
                    "updated_at = ? WHERE chat_id = ?",
                lastUserMessageId, now, chatId,
            )
        }
    }

    private fun text(fields: JsonObject?, name: String): String =
        (fields?.get(name) as? JsonPrimitive)?.content.orEmpty().trim()

    companion object {
        // The prompt asks for "- " bullets or NONE, the shape that run's fact parsing and NONE
        // filter expect.
        const val SYSTEM_PROMPT =
            "You keep the long-term memory of an assistant about its user. Read the conversation turns and list " +
                "only durable facts worth remembering in later conversations: the user's preferences, personal " +
                "details, ongoing projects and standing instructions for the assistant. Write each fact as one short, " +
                "self-contained Markdown bullet line (\"- ...\") in the language of the conversation. Answer with the " +
                "bullet list only, or with NONE when nothing is worth remembering."
    }
}
