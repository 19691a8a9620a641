/*
 * Keeps a searchable projection of chat history: each user turn pairs with one assistant reply and
 * is stored under a turn key. reconcileRoomMembers and pruneConversation queue turn keys, and
 * backfillAll drains that queue through rebuildProjection, which either writes or deletes each
 * key's projection. backfillAll then moves a persisted checkpoint one batch of chats forward
 * through backfillChat. Once nothing is left, it calls checkEmbeddingFailure. runHistoryBackfill
 * must set the checkpoint to RUNNING before backfillChat does anything, and most steps return
 * early while modelRepository reports it is unavailable.
 */
package unnamed

import androidx.room.withTransaction
import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import java.security.MessageDigest

/**
 * Holds only collaborators, no mutable fields. All progress lives in database rows reached through
 * projectionDao, so each call starts from what is stored.
 */
class CoroutineOwner(
    val database: ChatDatabaseV2,
    val projectionDao: ProjectionDao,
    val bindingContext: BindingContext,
    val channelHub: ChannelHub,
    val modelRepository: ModelRepository,
    val notifier: ChangeNotifier,
    val textNormalizer: TextNormalizer,
    val embeddingStore: EmbeddingStore,
) {
    /**
     * Chains the content hash: the new hash is SHA-256 over the old hash, a newline and the
     * reason, written as 64 lowercase hex characters. The revision rises by one each call, so a
     * revision of 4 becomes 5 with status STALE.
     */
    suspend fun markIndexStale(reason: String) {
        // Without a stored state row, it starts from a fresh state stamped now and keeps that
        // state's default revision and hash.
        val current =
            projectionDao.queryAll() ?: ChatHistoryIndexState(updatedAt = nowSeconds())
        val digest =
            MessageDigest
                .getInstance("SHA-256")
                .digest(((current.contentHash ?: "") + "\n" + reason).toByteArray(Charsets.UTF_8))
        projectionDao.insertAll(
            current.copy(
                revision = current.revision + 1,
                contentHash = digest.joinToString("") { "%02x".format(it) },
                status = "STALE",
                updatedAt = nowSeconds(),
            ),
        )
    }

    /**
     * Whole seconds since the epoch. The division truncates, so 1999 ms gives 1.
     */
    fun nowSeconds(): Long = System.currentTimeMillis() / 1000L

    /**
     * Queues a turn key for every projection whose user message is gone and for every current user
     * message. The later queue drain then rebuilds or deletes each one.
     */
    suspend fun reconcileRoomMembers(chatId: Int) {
        // Non-positive chat ids are never reconciled.
        if (chatId <= 0) return
        if (!modelRepository.isAvailable()) return
        val room =
            bindingContext.loadRooms().firstOrNull { it.roomId == chatId }
                ?: return
        // User messages are those with no platformType and a positive id, which matches the
        // filters rebuildProjection applies.
        val userMessages =
            channelHub.loadMessages(chatId).filter { it.platformType == null && it.messageId > 0 }
        val existingProjections =
            projectionDao.database.runContext<List<ChatHistoryProjection2>>(
                readOnly = true,
                includeExceptionHandler = false,
                context = MembersQueryBlock(room.roomId, 3),
            )
        val userMessageIds =
            userMessages
                .map { it.messageId }
                .toSet()
        // A single timestamp is shared by every key queued in this pass.
        val synced = nowSeconds()
        // Inside one transaction, stale keys and fresh keys are queued together or not at all.
        database.withTransaction {
            // These keys name no current user message, so rebuildProjection will find no matching
            // projection and delete them.
            existingProjections
                .filter { it.userMessageId !in userMessageIds }
                .forEach { projection ->
                    projectionDao.enqueue(projection.turnKey, chatId, synced)
                }
            // Same key format that rebuildProjection builds, so queue entries line up with
            // projections: chat 7, message 42 gives "chat:7:user:42".
            userMessages.forEach { message ->
                projectionDao.enqueue("chat:${room.roomId}:user:${message.messageId}", chatId, synced)
            }
        }
        // Notifies even when nothing was queued.
        notifier.notifyChanged()
    }

    /**
     * Notifies listeners while backfill still has work: the checkpoint is missing or not IDLE, or
     * the count backfillAll uses for queueRemains is positive.
     */
    suspend fun checkBackfillIdle() {
        if (!modelRepository.isAvailable()) {
            return
        }
        val checkpoint =
            projectionDao.database.runContext<ChatHistoryBackfillCheckpointEntity?>(
                readOnly = true,
                includeExceptionHandler = false,
                context = RunContextBlock(9),
            )
        // A null checkpoint also takes this branch, since null never equals "IDLE".
        if (checkpoint?.status != "IDLE") {
            notifier.notifyChanged()
            return
        }
        val remaining =
            projectionDao.database.runContext<Int>(
                readOnly = true,
                includeExceptionHandler = false,
                context = RunContextBlock(10),
            )
        if (remaining > 0) {
            notifier.notifyChanged()
        }
    }

    /**
     * Queues every stored projection of the chat, so each is later rebuilt from current messages
     * or deleted.
     */
    suspend fun pruneConversation(chatId: Int) {
        val projections =
            projectionDao.database.runContext<List<ChatHistoryProjection2>>(
                readOnly = true,
                includeExceptionHandler = false,
                context = MembersQueryBlock(chatId, 0),
            )
        // Stays false for an empty list, so no notification is sent when there was nothing to
        // queue.
        var changed = false
        database.withTransaction {
            projections.forEach { projection ->
                projectionDao.enqueue(projection.turnKey, chatId, nowSeconds())
                changed = true
            }
        }
        if (changed) {
            notifier.notifyChanged()
        }
    }

    /**
     * Saves a RUNNING checkpoint. backfillChat returns without work until it reads that status.
     */
    suspend fun runHistoryBackfill(canRun: Boolean) {
        if (!canRun) {
            return
        }
        database.withTransaction {
            projectionDao.saveBatch(
                ChatHistoryBackfillCheckpointEntity("history_backfill", null, null, 1, "RUNNING", nowSeconds()),
            )
        }
        notifier.notifyChanged()
    }

    /**
     * Runs one step of the chat walk. It reads the checkpoint, reconciles the next batch of chats
     * after the saved cursor, moves the cursor forward, and reports whether more chats follow.
     */
    suspend fun backfillChat(batchSize: Int): BackfillStep {
        if (!modelRepository.isAvailable()) return BackfillStep(0, 3, false)
        // A missing checkpoint is treated as IDLE, so the status check below returns at once.
        var checkpoint =
            projectionDao.database.runContext<ChatHistoryBackfillCheckpointEntity?>(
                readOnly = true,
                includeExceptionHandler = false,
                context = RunContextBlock(9),
            ) ?: ChatHistoryBackfillCheckpointEntity("history_backfill", null, null, 1, "IDLE", nowSeconds())
        if (checkpoint.status != "RUNNING") {
            return BackfillStep(0, 7, false)
        }

        // With a saved cursor, the next batch starts after lastChatId. Otherwise the first
        // batchSize chats are read.
        val chats =
            checkpoint.lastChatId
                ?.let { lastId ->
                    projectionDao.database.runContext<List<Int>>(
                        readOnly = true,
                        includeExceptionHandler = false,
                        context = CursorQueryBlock(lastId, batchSize, 0),
                    )
                } ?: projectionDao.database.runContext<List<Int>>(
                    readOnly = true,
                    includeExceptionHandler = false,
                    context = MembersQueryBlock(batchSize, 2),
                )
        if (chats.isNotEmpty()) {
            chats.forEach { chat ->
                if (modelRepository.isAvailable()) reconcileRoomMembers(chat)
            }
            // If availability dropped during the batch, the cursor is not saved and shouldContinue
            // is true, so the same batch is retried on the next call.
            if (!modelRepository.isAvailable()) return BackfillStep(0, 1, true)
            // The cursor moves to the last id the query returned, so progress depends on that
            // query's ordering.
            val lastChatId = chats.last()
            checkpoint =
                checkpoint.copy(
                    lastChatId = lastChatId,
                    status = "RUNNING",
                    updatedAt = nowSeconds(),
                )
            projectionDao.saveBatch(checkpoint)
            // Probes for one chat past the new cursor. With batchSize 4 and chats [3, 5, 8, 9],
            // the cursor becomes 9 and hasMore is true only if some chat follows 9.
            val hasMore =
                projectionDao.database
                    .runContext<List<Int>>(
                        readOnly = true,
                        includeExceptionHandler = false,
                        context = CursorQueryBlock(lastChatId, 1, 0),
                    ).isNotEmpty()
            return BackfillStep(chats.size, 4, hasMore)
        }

        // An empty batch ends the walk. Status goes to IDLE, after which checkBackfillIdle
        // notifies only while the queue count is positive.
        checkpoint =
            checkpoint.copy(
                status = "IDLE",
                updatedAt = nowSeconds(),
            )
        projectionDao.saveBatch(checkpoint)
        return BackfillStep(0, 4, false)
    }

    /**
     * Drains up to totalLimit queue entries, moves the chat walk forward one batch of four, and
     * runs the embedding check only when neither has work left.
     */
    suspend fun backfillAll(totalLimit: Int): BackfillSummary {
        if (!modelRepository.isAvailable()) return BackfillSummary(0, 3, false)
        var queued = 0
        val queue =
            projectionDao.database.runContext<List<ChatHistoryIndexQueueEntity>>(
                readOnly = true,
                includeExceptionHandler = false,
                context = MembersQueryBlock(totalLimit, 1),
            )
        // Entries met while the model is unavailable are skipped, not rebuilt, and are not
        // counted.
        queue.forEach { item ->
            if (modelRepository.isAvailable()) {
                rebuildProjection(item)
                queued += 1
            }
        }

        // Rebuilt projections leave the published vectors behind, so the index is marked stale for the sync below.
        if (queued > 0) markIndexStale("projections_rebuilt")
        // Runs after marking stale, so chats reconciled here only add queue entries for a later
        // call.
        val backfill = backfillChat(4)

        // Read before the embedding check.
        val queueRemains = projectionDao.database.runContext<Int>(readOnly = true, includeExceptionHandler = false, context = RunContextBlock(10)) > 0
        // Embeddings are checked only when the queue is empty and the walk has finished.
        if (!queueRemains && !backfill.shouldContinue) {
            checkEmbeddingFailure()
        }

        // The same count is read again after the check, and either pending queue entries or an
        // unfinished walk makes hasMore true.
        val hasMore = projectionDao.database.runContext<Int>(readOnly = true, includeExceptionHandler = false, context = RunContextBlock(10)) > 0 || backfill.shouldContinue
        // Counts rebuilt entries plus reconciled chats: 3 rebuilt and a batch of 4 chats gives 7.
        return BackfillSummary(queued + backfill.count, 4, hasMore)
    }

    /**
     * Does nothing without a state row, or when it is READY with indexedRevision equal to
     * revision. Otherwise it syncs projections and records FAILED if the sync fails.
     */
    suspend fun checkEmbeddingFailure() {
        val state = projectionDao.queryAll() ?: return
        if (state.status == "READY" &&
            state.indexedRevision == state.revision
        ) {
            return
        }
        val projections =
            projectionDao.database.runContext<List<ChatHistoryProjection2>>(
                readOnly = true,
                includeExceptionHandler = false,
                context = RunContextBlock(12),
            )
        val result = embeddingStore.syncEmbeddings(projections)
        if (result.isSuccess) {
            // On success no state is written here, so the status stays as it was.
            return
        }
        projectionDao.insertAll(
            state.copy(
                status = "FAILED",
                updatedAt = nowSeconds(),
            ),
        )
    }

    /**
     * Recomputes the projection for one queued turn key from the room's current messages. A
     * missing room, or no projection with that key, counts as no projection.
     */
    suspend fun rebuildProjection(queued: ChatHistoryIndexQueueEntity) {
        val outcome =
            bindingContext
                .loadRooms()
                .firstOrNull { it.roomId == queued.chatId }
                ?.let { room ->
                    val messages = channelHub.loadMessages(room.roomId)
                    val enabledPlatforms = room.enabledPlatforms
                    val preferredPlatform = enabledPlatforms.firstOrNull()
                    val chatId = room.roomId
                    // Sorted by creation time, so "following" replies means later in time.
                    val sortedMessages = messages.sortedBy { it.createdAt }
                    // Builds an outcome for every user message in the room, then keeps only the
                    // one whose projection key equals the queued key. Outcomes without a
                    // projection never match.
                    sortedMessages
                        .filter { it.platformType == null }
                        .map { userMessage ->
                            val userId = userMessage.messageId
                            when {
                                chatId <= 0 -> {
                                    ProjectionOutcome(projection = null, reason = "invalid_chat")
                                }

                                // The user message must have a positive id and non-blank content
                                // after trimming.
                                userId <= 0 || userMessage.toMessagePayload().trim().isBlank() -> {
                                    ProjectionOutcome(projection = null, reason = "blank_user")
                                }

                                else -> {
                                    // Assistant replies directly following the user message.
                                    val assistantCandidate =
                                        sortedMessages
                                            .drop(sortedMessages.indexOf(userMessage) + 1)
                                            .takeWhile { it.platformType != null }
                                            .filter { it.messageId > 0 }
                                            .mapNotNull { assistantMessage ->
                                                val projectedContent =
                                                    assistantMessage.toMessagePayload().toPlainText().trim()
                                                // A reply qualifies only when its plain text is
                                                // non-blank and not a placeholder. Such replies are
                                                // paired with their platform.
                                                val platform =
                                                    assistantMessage.platformType
                                                        ?.takeIf {
                                                            projectedContent.isNotBlank() &&
                                                                !PlatformConstants.isPlaceholder(projectedContent)
                                                        }
                                                platform?.let {
                                                    assistantMessage to it
                                                }
                                            }.let { candidates ->
                                                candidates
                                                    .firstOrNull { it.second == preferredPlatform }
                                                    ?: enabledPlatforms
                                                        .firstNotNullOfOrNull { preferred ->
                                                            candidates.firstOrNull { it.second == preferred }
                                                        }
                                                    ?: candidates.minByOrNull { it.second }
                                                    ?: return@map ProjectionOutcome(projection = null, reason = "no_successful_assistant")
                                            }
                                    // Candidates come from the unbroken run of platform messages
                                    // right after the user message. The first enabled platform
                                    // wins, then any enabled platform in list order, then the
                                    // smallest platform string. With enabled [b, a] and candidates
                                    // on a and c, a is chosen.
                                    val assistant = assistantCandidate.first
                                    // The chosen platform is trimmed and must stay non-blank.
                                    val platform =
                                        assistantCandidate.second.trim()
                                            .takeIf { it.isNotBlank() }
                                            ?: return@map ProjectionOutcome(projection = null, reason = "missing_platform")
                                    // Title is capped at 200 characters and each message body at
                                    // 12000 before hashing and search indexing.
                                    val title =
                                        room.title.normalizeAndTruncate(200)
                                    val userNorm =
                                        userMessage.toMessagePayload().normalizeAndTruncate(12000)
                                    val assistantNorm =
                                        assistant
                                            .toMessagePayload()
                                            .toPlainText()
                                            .normalizeAndTruncate(12000)
                                    // Normalization can blank out text that passed the earlier
                                    // checks.
                                    if (userNorm.isBlank() || assistantNorm.isBlank()) {
                                        return@map ProjectionOutcome(projection = null, reason = "blank_projection")
                                    }
                                    // For each attachment, the non-blank values of name, id and
                                    // extension are joined by spaces, and attachments are
                                    // separated by a space.
                                    val attachmentTerms =
                                        userMessage
                                            .attachments.filterIsInstance<AttachmentRef>()
                                            .joinToString(" ") { attachment ->
                                                listOf(
                                                    attachment.file_name,
                                                    attachment.file_id,
                                                    attachment.extension,
                                                ).filter(String::isNotBlank).joinToString(" ")
                                            }
                                    // Title, both bodies and attachment terms are split into words
                                    // and rejoined with single spaces.
                                    val searchTerms =
                                        buildString {
                                            append(title)
                                            append(' ')
                                            append(userNorm)
                                            append(' ')
                                            append(assistantNorm)
                                            append(' ')
                                            append(attachmentTerms)
                                        }.splitWords()
                                            .joinToString(" ")
                                    // In the hash below, the byte-length prefix keeps one field's
                                    // value from running into the next: "title=Hi" is 8 bytes and
                                    // becomes "8:title=Hi\n".
                                    val turnKey = "chat:$chatId:user:$userId"
                                    // Each field is hashed as a length-prefixed "key=value" line.
                                    val contentHash =
                                        MessageDigest
                                            .getInstance("SHA-256")
                                            .digest(
                                                listOf(
                                                    "projection_version" to 1.toString(),
                                                    "turn_key" to turnKey,
                                                    "title" to title,
                                                    "user_message_id" to userId.toString(),
                                                    "user_content" to userNorm,
                                                    "assistant_message_id" to assistant.messageId.toString(),
                                                    "assistant_platform_uid" to platform,
                                                    "assistant_content" to assistantNorm,
                                                ).joinToString(separator = "") { (key, value) ->
                                                    val serialized = key + "=" + value
                                                    "${serialized.toByteArray(Charsets.UTF_8).size}:${serialized}\n"
                                                }.toByteArray(Charsets.UTF_8),
                                            ).joinToString("") { "%02x".format(it) }
                                    // createdAt comes from the user message, and updatedAt from
                                    // textNormalizer's clock rather than nowSeconds.
                                    ProjectionOutcome(
                                        projection =
                                            historyProjection(
                                                turnKey = turnKey,
                                                chatId = chatId,
                                                userMessageId = userId,
                                                assistantMessageId = assistant.messageId,
                                                assistantPlatformUid = platform,
                                                title = title,
                                                userContent = userNorm,
                                                assistantContent = assistantNorm,
                                                searchTerms = searchTerms,
                                                contentHash = contentHash,
                                                createdAt = userMessage.createdAt,
                                                updatedAt = textNormalizer.clock.now(),
                                            ),
                                        reason = null,
                                    )
                                }
                            }
                        }.firstOrNull { it.projection?.turnKey == queued.turnKey }
                }
        // Writes or deletes the projection and then removes the queue entry in one transaction. A
        // key that cannot be projected leaves the queue instead of being retried.
        database.withTransaction {
            val projection = outcome?.projection
            if (projection == null) {
                projectionDao.deleteProjection(queued.turnKey)
            } else {
                projectionDao.upsertProjection(projection)
            }
            projectionDao.deleteQueued(queued.turnKey)
        }
    }
}
