package unnamed

/**
 * The claim step of a memory batch (the transaction body CheckpointWriter runs): loads at most
 * [limit] unclaimed pending turns of the chat, oldest completion first (ChatQueryTask kind 5), and
 * writes each back with claimed_job_id = [batchKey] and updated_at = [now]. Runs in one write
 * transaction, so two callers never claim the same turn; returns the claimed turns (empty when
 * another caller took them first).
 */
suspend fun CheckpointLog.write(chatId: Int, batchKey: String, limit: Int, now: Long): List<MemoryPendingTurn> =
    runInDatabase(db, false, true) { connection ->
        @Suppress("UNCHECKED_CAST")
        val pending = ChatQueryTask(chatId, limit, 5).transform(connection) as List<MemoryPendingTurn>
        // Every loaded turn is claimed, so the list is sized to match.
        val claimed = ArrayList<MemoryPendingTurn>(pending.size)
        // Each turn is written back through the memory_pending_turn adapter (INSERT OR REPLACE on
        // turn_key) with the batch key and the claim time.
        val adapter = EntityInsertionAdapter(22)
        for (turn in pending) {
            // Only claimed_job_id and updated_at change. created_at and the other columns are
            // copied unchanged.
            val claimedTurn = MemoryPendingTurn(turn.turnKey, turn.chatId, turn.userMessageId, turn.payloadJson, turn.contentHash, turn.completedAt, batchKey, turn.createdAt, now)
            // Replacing on turn_key overwrites the row rather than adding a second one.
            adapter.insert(connection, claimedTurn)
            claimed.add(claimedTurn)
        }
        // The returned turns are exactly the rows written back.
        claimed
    }

/** Claims up to five unclaimed turns of the chat for [batchKey] in one transaction (CheckpointWriter). */
@Suppress("UNCHECKED_CAST")
suspend fun CheckpointLog.claimBatch(chatId: Int, batchKey: String, now: Long): List<MemoryPendingTurn> =
    CheckpointWriter(this, chatId, batchKey, now).invoke() as List<MemoryPendingTurn>

/** Unclaimed turns of the chat, oldest completion first, at most [limit]. */
@Suppress("UNCHECKED_CAST")
suspend fun CheckpointLog.loadPendingTurns(chatId: Int, limit: Int): List<MemoryPendingTurn> =
    runInDatabase(db, true, false, ChatQueryTask(chatId, limit, 5)) as List<MemoryPendingTurn>

/** Turns of the chat already claimed by a batch job (claimed_job_id set). */
suspend fun CheckpointLog.countActiveBatchJobs(chatId: Int): Int =
    (runInDatabase(db, true, false, RoomQueryBlock(chatId, 11)) as Number).toInt()

/** Turns of the chat still waiting for a batch (claimed_job_id NULL). */
suspend fun CheckpointLog.countPendingTurns(chatId: Int): Int =
    (runInDatabase(db, true, false, RoomQueryBlock(chatId, 12)) as Number).toInt()

/** The chat's memory checkpoint row, or null. */
suspend fun CheckpointLog.loadCheckpoint(chatId: Int): MemoryChatCheckpoint? =
    runInDatabase(db, true, false, RoomQueryBlock(chatId, 10)) as MemoryChatCheckpoint?

/** Checkpoints whose idle deadline is at or before [now] and that still have unclaimed turns (at most 50). */
suspend fun CheckpointLog.findIdleDueCheckpoints(now: Long): List<MemoryChatCheckpoint> =
    runInDatabase(db, true, false) { connection ->
        val statement = connection.prepare("\n        SELECT checkpoint.* FROM memory_chat_checkpoint AS checkpoint\n        WHERE checkpoint.idle_due_at IS NOT NULL\n            AND checkpoint.idle_due_at <= ?\n            AND EXISTS (\n                SELECT 1 FROM memory_pending_turn AS pending\n                WHERE pending.chat_id = checkpoint.chat_id\n                    AND pending.claimed_job_id IS NULL\n            )\n        ORDER BY checkpoint.idle_due_at ASC, checkpoint.chat_id ASC\n        LIMIT ?\n        ")
        // The statement is closed in finally, even when a step or a read throws.
        try {
            // The bind order matches the placeholders: 1 is the deadline, 2 the LIMIT of 50.
            statement.bindLong(1, now)
            statement.bindLong(2, 50L)
            // Column indices are resolved once, by name, before stepping; a missing column throws.
            val chatId = CursorUtil.getColumnIndexOrThrow(statement, "chat_id")
            val lastProcessed = CursorUtil.getColumnIndexOrThrow(statement, "last_processed_user_message_id")
            val lastObserved = CursorUtil.getColumnIndexOrThrow(statement, "last_observed_user_message_id")
            val pendingSince = CursorUtil.getColumnIndexOrThrow(statement, "pending_since")
            val lastUserActivity = CursorUtil.getColumnIndexOrThrow(statement, "last_user_activity_at")
            val idleDueAt = CursorUtil.getColumnIndexOrThrow(statement, "idle_due_at")
            val updatedAt = CursorUtil.getColumnIndexOrThrow(statement, "updated_at")
            val checkpoints = ArrayList<MemoryChatCheckpoint>()
            // Rows come oldest deadline first, with chat_id breaking ties, so repeated scans see a
            // stable order.
            while (statement.step()) {
                checkpoints.add(
                    MemoryChatCheckpoint(
                        statement.getLong(chatId).toInt(), statement.getLong(lastProcessed).toInt(), statement.getLong(lastObserved).toInt(),
                        if (statement.isNull(pendingSince)) null else statement.getLong(pendingSince),
                        if (statement.isNull(lastUserActivity)) null else statement.getLong(lastUserActivity),
                        if (statement.isNull(idleDueAt)) null else statement.getLong(idleDueAt),
                        statement.getLong(updatedAt),
                    )
                )
            }
            checkpoints
        } finally {
            statement.close()
        }
    }

/** The distinct batch keys that hold claimed turns, ascending (the first commit's DispatchFunction2 kind 0). */
@Suppress("UNCHECKED_CAST")
suspend fun CheckpointLog.listClaimedBatchKeys(): List<String> =
    runInDatabase(db, true, false, DispatchFunction2(0)) as List<String>

/** The earliest idle deadline among checkpoints with unclaimed turns, or null (the first commit's DispatchFunction2 kind 2). */
suspend fun CheckpointLog.nextIdleDueAt(): Long? =
    runInDatabase(db, true, false, DispatchFunction2(2)) as Long?

/** The chats that have unclaimed turns, ascending (the first commit's SqlResultMapper default, its query and list). */
@Suppress("UNCHECKED_CAST")
suspend fun CheckpointLog.listChatsWithPendingTurns(): List<Int> =
    runInDatabase(db, true, false, SqlResultMapper(29)) as List<Int>

/** The turns claimed by the batch [batchKey], in user message order (a batch whose job was lost is re-written from them). */
suspend fun CheckpointLog.loadClaimedTurns(batchKey: String): List<MemoryPendingTurn> =
    runInDatabase(db, true, false) { connection ->
        val statement = connection.prepare("SELECT * FROM memory_pending_turn WHERE claimed_job_id = ? ORDER BY user_message_id ASC")
        try {
            // Only rows whose claimed_job_id equals this key match; unclaimed (NULL) rows never
            // do.
            statement.bindText(1, batchKey)
            val turnKey = CursorUtil.getColumnIndexOrThrow(statement, "turn_key")
            val chatId = CursorUtil.getColumnIndexOrThrow(statement, "chat_id")
            val userMessageId = CursorUtil.getColumnIndexOrThrow(statement, "user_message_id")
            val payloadJson = CursorUtil.getColumnIndexOrThrow(statement, "payload_json")
            val contentHash = CursorUtil.getColumnIndexOrThrow(statement, "content_hash")
            val completedAt = CursorUtil.getColumnIndexOrThrow(statement, "completed_at")
            val claimedJobId = CursorUtil.getColumnIndexOrThrow(statement, "claimed_job_id")
            val createdAt = CursorUtil.getColumnIndexOrThrow(statement, "created_at")
            val updatedAt = CursorUtil.getColumnIndexOrThrow(statement, "updated_at")
            val turns = ArrayList<MemoryPendingTurn>()
            while (statement.step()) {
                turns.add(
                    MemoryPendingTurn(
                        statement.getText(turnKey), statement.getLong(chatId).toInt(), statement.getLong(userMessageId).toInt(),
                        statement.getText(payloadJson), statement.getText(contentHash), statement.getLong(completedAt),
                        if (statement.isNull(claimedJobId)) null else statement.getText(claimedJobId),
                        statement.getLong(createdAt), statement.getLong(updatedAt),
                    )
                )
            }
            turns
        } finally {
            statement.close()
        }
    }
