package unnamed

/*
 * What the chat service's compaction (compact, compressHistory) reads from the platform, the
 * compaction store (ChatRepository), the token estimator and the turns.
 */

/** The provider type compaction's policy and native-state checks use. */
val PlatformConfig.providerId: ActionKind get() = compatibleType

/** The same provider type under the name compressHistory reads. */
val PlatformConfig.provider: ActionKind get() = compatibleType

/** Compaction state is stored per chat and platform: the platform's uid is the key. */
val PlatformConfig.conversationKey: String get() = uid

/** The compaction profile's key: the platform's context strategy as stored (ContextBudgetPlanner.parseMode reads it). */
val PlatformConfig.profileKey: String? get() = contextStrategy

/** The model the request asks for. */
val PlatformConfig.modelId: String get() = model

/** The reply of this platform is picked by uid (the name compressHistory passes it under). */
val PlatformConfig.translation: String get() = uid

/** ... and by model. */
val PlatformConfig.graft: String get() = model

/** The start of the context range stored for the chat and platform (null message id: whole history). */
suspend fun ChatRepository.loadAnchor(chatId: Int, conversationKey: String): CompactionAnchor {
    // A null startUserMessageId carries through unchanged as the anchor's messageId, meaning the
    // whole history.
    val range = fetchStatus(chatId, conversationKey)
    return CompactionAnchor(chatId, range.startUserMessageId, conversationKey)
}

/** The leading valid checkpoints of the chat and platform with their joined summary. */
suspend fun ChatRepository.loadCheckpoints(chatId: Int, conversationKey: String): CheckpointHistory {
    val view = loadPageInfo(chatId, conversationKey)
    // A null list of valid segments is treated as no checkpoints.
    @Suppress("UNCHECKED_CAST")
    val checkpoints = (view.validSegments as List<ConversationCheckpoint>?) ?: emptyList()
    // The summary is joined only when there are checkpoints. It stays null otherwise, so "no
    // checkpoints" is told apart from an empty summary.
    return CheckpointHistory(checkpoints, if (checkpoints.isEmpty()) null else view.joinValidSegments())
}

/** The provider-side (native) compaction state of the chat and platform, null when none is stored. */
suspend fun ChatRepository.loadNativeState(chatId: Int, conversationKey: String): PageSummary? =
    fetchSummary(chatId, conversationKey)

/** A native state can be continued once it is ready for input. */
val PageSummary.active: Boolean get() = isReadyForInput

/** A native state the provider refused is not used again. */
val PageSummary.invalidated: Boolean get() = nativeUnsupported

/** What continues the provider-side conversation (its stored compaction items). */
val PageSummary.responseId: String get() = compactionItemsJson

/** The last user message the native state covers. */
val PageSummary.lastMessageId: Int get() = boundaryUserMessageId

/** The native state's estimated size. */
val PageSummary.tokenCount: Int get() = estimatedTokens

/** The last user message a checkpoint covers. */
val ConversationCheckpoint.throughMessageId: Int get() = endUserMessageId

/** The user message that starts a turn. */
val ConversationTurn.message: MessageV2 get() = userMessage

/** Estimated size of whole turns (user message, reply and 2 tokens each). */
fun TokenEstimator.countMessages(turns: List<ConversationTurn>): Int = estimateListTokens(ArrayList(turns))

/** The same estimate under the name compressHistory's encoder uses. */
fun TokenEstimator.countTurns(turns: List<ConversationTurn>): Int = estimateListTokens(ArrayList(turns))

/** Estimated size of a text. */
fun TokenEstimator.countText(text: String): Int = estimateTokens(text)

/** The text of a stored reply as it is sent. */
fun ChatAttachmentService.messageText(message: MessageV2): String = PromptUtils.q(message) ?: ""

/**
 * A local digest of turns that were dropped: each turn's user text and reply, oldest first, cut
 * to [budget] tokens; null when nothing was dropped or there is no budget.
 */
fun ChatAttachmentService.renderDigest(turns: List<ConversationTurn>, budget: Int, estimator: TokenEstimator): String? {
    // Empty turns or a budget of zero or less give null, never an empty string.
    if (turns.isEmpty() || budget <= 0) return null
    val text = buildString {
        for (turn in turns) {
            // Texts are trimmed, and a blank side of a turn is left out. Example: turns ("hi",
            // "hello") and (" ", none) give "User: hi\nAssistant: hello".
            val user = turn.userMessage.content.trim()
            if (user.isNotEmpty()) append("User: ").append(user).append('\n')
            // A turn with no assistant message adds only its user line.
            val reply = turn.assistantMessage?.let { messageText(it).trim() }
            if (!reply.isNullOrEmpty()) append("Assistant: ").append(reply).append('\n')
        }
    }.trim()
    // When every turn was blank there is no digest.
    if (text.isEmpty()) return null
    // A cut that leaves only whitespace is also reported as no digest.
    return estimator.truncateToTokens(budget, text).takeIf { it.isNotBlank() }
}

/** The summary of older turns compressHistory drops (the same digest, under [tokenBudget]). */
fun ChatAttachmentService.summarizeTurns(turns: List<ConversationTurn>, tokenBudget: Int, encoder: TokenEstimator): String? =
    renderDigest(turns, tokenBudget, encoder)

/** The valid checkpoints of a chain view, oldest first. */
@Suppress("UNCHECKED_CAST")
val CheckpointChainView.entries: List<ConversationCheckpoint>
    get() = (validSegments as List<ConversationCheckpoint>?) ?: emptyList()

/** The hash of the turns a checkpoint covers (the next fold chains onto it). */
val ConversationCheckpoint.hash: String get() = sourceTurnsHash

/** Records a fold's delay (0: queued now) under its family. */
fun Metrics.record(family: String, delaySeconds: Long) = recordDelay(family, delaySeconds)

/**
 * The background fold the chat service starts when compaction dropped turns: the checkpointer
 * queues a checkpoint fold of room [roomId] for [platform]. A failure is left for the next send to
 * retry (cancellation still cancels). [kind] and [completion] are the decompiled lambda's slots.
 */
@Suppress("UNCHECKED_CAST")
fun RequestCoroutine(
    roomId: Int,
    kind: Int,
    completion: Any?,
    trimmer: ContextFoldCheckpointer,
    platform: PlatformConfig,
    limit: ContextLimit,
): Function2<Any?, Any?, Any?> {
    // Queues one fold for the room and platform. The kind and completion arguments are not read.
    val block: suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit = {
        try {
            trimmer.foldContext(roomId, platform, limit)
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            // Rethrown so that cancelling the launching scope still stops the fold.
            throw e
        } catch (e: Exception) {
            // Any other failure is only logged; nothing retries here, so the next fold comes from
            // a later call.
            Logger2.warn("Context fold for room $roomId was not queued: ${e.message}")
        }
    }
    // A suspend lambda with a receiver is a Function2 of (scope, continuation) at run time.
    // Callers must invoke it with both.
    return block as Function2<Any?, Any?, Any?>
}
