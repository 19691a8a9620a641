package unnamed

/*
 * What the context-fold job (CoordinatorRunner) reads from the chat DAOs, the planner, the
 * checkpoint store and the memory-job queue.
 */

/** The configured platforms (platform_v2), in platform_id order. */
suspend fun ModelStore.loadModels(): List<PlatformConfig> = PlatformStore(db).getAllPlatforms()

/** The stored messages of a chat (user messages and replies), oldest first. */
@Suppress("UNCHECKED_CAST")
suspend fun ChannelHub.fetchChain(chatId: Int): List<MessageV2> =
    (DatabaseCalls.perform(owner, true, false, CollectAction(chatId, 2, this)) as List<MessageV2>?) ?: emptyList()

/**
 * The turn units of a chat for platform [platformUid]: each user message with that platform's
 * reply among the rows that follow it ([platform] only gives the model, when known).
 */
fun GroupPlanner.buildSources(
    platformUid: String,
    platform: PlatformConfig?,
    users: List<MessageV2>,
    groups: List<List<MessageV2>>,
): List<GroupPlanner.PlannedUnit> = buildUnits(platformUid, platform?.model ?: "", users, groups)

/** The turn a unit holds. */
val GroupPlanner.PlannedUnit.pair: ConversationTurn get() = entry

/** The message key of a compaction status, the code a fold job ends with. */
val ContextCompactionStatus.code: String get() = messageKey

/** Where the fold job stores its segments. */
val ChatRepository.dao: CheckpointSegmentDao get() = CheckpointSegmentDao(config)

/**
 * The context budget of a fold; a platform whose model has no stored context window is sized
 * with its policy's fallback window.
 */
fun ContextBudgetPlanner.planContextBudget(contextWindow: Int?, policy: ProviderContextPolicy, input: BudgetInput): ContextBudget =
    ContextBudgetPlanner.planContextBudget(contextWindow ?: policy.fallbackModelContextWindow, policy, input)

/** A fold that ended for good without a result (chain moved, nothing to fold, ...): dismissed with [reason]. */
suspend fun JobScheduler3.finish(job: ConsolidationJobRow, reason: String) {
    // dismissed is final: no category and no retry time.
    endRunning(job, "dismissed", reason, null, null)
}

/** A fold that waits on something outside it (the provider is not usable): parked until re-armed. */
suspend fun JobScheduler3.dispatchDependency(job: ConsolidationJobRow, reason: String, category: String, message: String) {
    // Here reason goes in the status position and message as the detail; with no retry time, only
    // a re-arm starts the job again.
    endRunning(job, reason, message, category, null)
}

/**
 * A failed fold attempt: retried after the worker's back-off while attempts remain, else it ends
 * as failed_terminal; the decision's kind is the status the job got.
 */
suspend fun JobScheduler3.dispatchFailure(job: ConsolidationJobRow, reason: String): RetryDecision {
    // Seconds since the epoch; retryAt uses the same unit.
    val now = System.currentTimeMillis() / 1000L
    // Below MAX_ATTEMPTS a retry is set at now plus the back-off for the attempts so far (if
    // backoffSeconds(2) were 60, attempts 2 gives now + 60); at or above it, null means no retry.
    val retryAt = if (job.attempts < MemoryMaintenanceWorker.MAX_ATTEMPTS) now + MemoryMaintenanceWorker.backoffSeconds(job.attempts) else null
    // The status follows retryAt alone, so the stored status and the returned decision always
    // agree.
    val kind = if (retryAt != null) "failed_retryable" else "failed_terminal"
    endRunning(job, kind, reason, null, retryAt)
    return RetryDecision(kind, retryAt)
}


/** The job's payload (JSON). */
val ConsolidationJobRow.payload: String get() = payloadJson
