/*
 * Maps the memory repository's names onto the fields and methods of chat rows, prompt traces,
 * history recall results and the job queue. Most of these extension properties and functions are
 * plain renames. claimResponse is the one with logic: it builds a JSON payload for a finished
 * turn, hashes it, writes it with the chat's checkpoint in one database call, and then asks the
 * consolidator whether a batch is due.
 */
package unnamed

import java.security.MessageDigest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/*
 * What the memory repository (MemoryRepository) reads from the chat rows, the prompt trace, the
 * history index, the memory stores and the job queue.
 */

/** The chat a message belongs to (the key its recall is cached and scoped under). */
val MessageV2.generationLimit: Int get() = chatId

/** The chat's id (the key its recall is cached and scoped under). */
val ChatRoomV2.generationLimit: Int get() = roomId

/** The chat of a cached recall. */
val LogKey.generationLimit: Int get() = chatId

/** How many messages the request held. */
val LogKey.messageCount: Int get() = turnNumber

/** The message the request answered, null when unknown. */
val LogKey.targetMessageId: Int? get() = userMessageId

/** The recalls of recent requests, by request (the prompt trace's context map). */
val PromptFormatter2.recentResults: MutableMap<LogKey, CachedResult> get() = contexts

/** The label of an attachment beside its name in a recall query. */
val AttachmentRef.text: String get() = displayName.orEmpty()

/** The history recall of a retrieval, in the form the prompt trace and the memory context keep. */
val RetrievalResult.snapshot: HistoryRecallSnapshot
    get() = HistoryRecallSnapshot(
        metadata.indexRevision,
        metadata.indexStatus,
        metadata.indexUpdatedAt,
        metadata.vectorState,
        metadata.candidates,
        metadata.mode,
        metadata.failure,
        metadata.diagnostics,
        metadata.contextText,
        metadata.contextTokens,
    )

/** How the history recall was made. */
val HistoryRecallSnapshot.status: ValidationMode get() = mode

/** The history excerpts it chose. */
val HistoryRecallSnapshot.sessions: List<*> get() = snippets ?: emptyList<Any>()

/** The history index revision it read. */
val HistoryRecallSnapshot.startedAt: Long? get() = projectionGeneration

/** The vector index generation it read. */
val HistoryRecallSnapshot.completedAt: Long? get() = vectorGeneration

/** The context text it built. */
val HistoryRecallSnapshot.summary: String? get() = prompt

/** Its failure code, if any. */
val HistoryRecallSnapshot.detail: String? get() = errorCode

/** Its diagnostics. */
val HistoryRecallSnapshot.warnings: List<*>? get() = diagnostics

/** Lets the history index check whether its backfill is idle (listeners are told when work remains). */
suspend fun CoroutineOwner.scheduleHistoryReconcile() = checkBackfillIdle()

/**
 * Memory was turned on: wakes the memory maintenance worker so due index and repair jobs run, and
 * restarts the cross-chat history backfill over every chat (chats made while memory was off were
 * not indexed); the history index runner works it once memory is available.
 */
suspend fun SessionStore.reconcileHistory() {
    // Records a zero delay under "index", then starts the backfill through the history owner.
    metrics.recordDelay("index", 0L)
    (historyOwners.invoke() as CoroutineOwner).runHistoryBackfill(true)
}

/** Refreshes the maintenance timings of the daily distillation plan (next idle and retry times). */
suspend fun MemoryConsolidator.validateDailyPlanningLocked() = recordTiming()

/** Runs the consolidation planning: retries claimed batches, starts due batches and idle chats. */
suspend fun MemoryConsolidator.runLongTermPlanning() = runAll()

/**
 * Records a completed turn for memory (memory_pending_turn: the user message and the reply of the
 * preferred platform) and queues a consolidation batch once enough turns wait. Null when the turn
 * has nothing to remember.
 */
suspend fun ChatClaimer.claimResponse(input: MemoryCompletedTurnInput): TurnBatch? {
    val user = input.userMessage
    // A message without a positive id or with blank content is not recorded, and nothing is
    // written.
    if (user.messageId <= 0 || user.content.isBlank()) return null
    val replies = input.assistantMessages.filterIsInstance<MessageV2>()
    // Prefers the reply from the preferred platform, else the first reply. With no reply the
    // assistant text is empty and the preferred platform is recorded.
    val reply = replies.firstOrNull { it.platformType == input.preferredPlatformUid } ?: replies.firstOrNull()
    val payload = buildJsonObject {
        put("chatId", user.chatId)
        put("userMessageId", user.messageId)
        put("user", user.content)
        put("assistant", reply?.content ?: "")
        put("platformUid", reply?.platformType ?: input.preferredPlatformUid)
    }.toString()
    // Lowercase hex SHA-256 of the UTF-8 payload; its 32 bytes become 64 characters.
    val hash = MessageDigest.getInstance("SHA-256").digest(payload.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    // Seconds since the epoch, the unit of the checkpoint times.
    val now = System.currentTimeMillis() / 1000L
    // The id depends only on chat and message, so a repeated turn gets the same id, for example
    // turn:12:340.
    val turn = MemoryPendingTurn("turn:${user.chatId}:${user.messageId}", user.chatId, user.messageId, payload, hash, input.completedAt, null, now, now)
    runInDatabase(checkpointLog.db, false, true) { connection ->
        EntityInsertionAdapter(22).insert(connection, turn)
        // The chat's checkpoint (memory_chat_checkpoint) notes the newest turn seen and when the chat
        // falls idle; its processed mark stays until a batch moves it (TurnBatchJobHandler).
        val current = RoomQueryBlock(user.chatId, 10).invoke(connection) as MemoryChatCheckpoint?
        val idleDueAt = now + MemoryMaintenanceWorker.IDLE_SECONDS
        // A new checkpoint starts from this message. An existing one keeps the highest message id
        // seen and its first pending time, and moves the idle deadline to now plus IDLE_SECONDS.
        val checkpoint = if (current == null) MemoryChatCheckpoint(user.chatId, user.messageId, now, now, idleDueAt, now, 0)
            else MemoryChatCheckpoint.`copy$default`(current, 0, maxOf(current.lastObservedUserMessageId, user.messageId), current.pendingSince ?: now, now, idleDueAt, now, 2)
        EntityInsertionAdapter(21).insert(connection, checkpoint)
    }
    // Counted after the write, so the count includes this turn.
    val pending = checkpointLog.countPendingTurns(user.chatId)
    // A null job means no batch started.
    val job = consolidator.consolidateChat(user.chatId, "threshold", true)
    // The reason text is set only when no job was queued.
    return TurnBatch(pending, TURN_BATCH_THRESHOLD, job?.jobId, if (job == null) "below_threshold_or_active" else null, job != null)
}

/** The pending turns that start a consolidation batch (MemoryConsolidator waits for five). */
const val TURN_BATCH_THRESHOLD = 5
