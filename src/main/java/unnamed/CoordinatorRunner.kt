package unnamed

import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import unnamed.ChannelHub as ChainSource
import unnamed.ChatRepository as ResponseSink
import unnamed.JobScheduler3 as ActionDispatcher
import unnamed.MemoryConsolidator as DelayScheduler
import unnamed.ProgressReporter2 as PendingRegistry
import unnamed.PendingFoldEntry as RecordBuilder
import unnamed.ConsolidationJobRow as JobRequest
import unnamed.ConversationTurn as MessagePair
import unnamed.ContextHashes as SourceHasher

/**
 * Runs a context-fold job: decodes the payload, checks that the chain is still in the expected
 * state, then either stores the folded segment ([Synthesizer.Ok]) or reports the failure
 * ([Synthesizer.Failed]).
 */
internal class CoordinatorRunner(
    private val source: ChainSource,
    private val store: ModelStore,
    private val planner: GroupPlanner,
    private val scheduler: ResponseSink,
    private val resolver: ResultResolver,
    private val statusProvider: StatusProvider,
    private val dispatcher: ActionDispatcher,
    private val delayScheduler: DelayScheduler?,
    private val registry: PendingRegistry?,
) {
    /**
     * ignoreUnknownKeys lets payloads carrying extra fields still decode into ChainState instead
     * of failing as unreadable.
     */
    private val codec: Json = Json { ignoreUnknownKeys = true }

    /**
     * Returns a [JobResult] describing the outcome of the job.
     */
    suspend fun dispatch(job: JobRequest): JobResult {
        // A payload that fails to decode ends the job as terminal with no state, so the result
        // falls back to chainId 0, an empty platform id and segments -1 (see buildResult).
        val state = runCatching {
            codec.decodeFromString(ChainState.serializer(), job.payload)
        }.getOrNull() ?: return handleTerminal(job, "context_fold_payload_unreadable", state = null)

        // [2b] Look up platform
        val platform = runCatching { store.loadModels() }
            .getOrNull()
            ?.firstOrNull { it.uid == state.platformUid }
            ?: return handleTerminal(job, "context_fold_platform_missing", state)
        // Models that ProviderUtils reports as supported are not folded here; the job ends as
        // terminal.
        if (ProviderUtils.supportsModel(platform.compatibleType, platform.model)) {
            return handleTerminal(job, "context_fold_native_path_required", state)
        }

        // [3] Validate chain state
        val view = scheduler.loadPageInfo(state.chainId, state.platformUid)
        // Count and last hash of the currently valid segments are compared with what the payload
        // recorded when the job was created.
        val currentStable = view.validSegments.size
        val currentLastHash = view.validSegments.lastOrNull()?.sourceTurnsHash
        // Example: the payload recorded segmentCount 3 and chainKey equal to the third segment's
        // hash; if a fourth segment has since been stored, size 4 differs and the job is
        // superseded. With no segments the last hash is null, so any non-null chainKey also
        // mismatches.
        if (currentStable != state.segmentCount || currentLastHash != state.chainKey) {
            return finishWith(job, "context_fold_chain_moved", state, "superseded")
        }

        // [4] Re-derive stable candidates
        val turns = loadCandidates(state, platform.uid)
        // An empty result also covers a chain that fetchChain returned as null.
        if (turns.isEmpty()) {
            return finishWith(job, "context_fold_batch_empty", state, "superseded")
        }

        // [5] Source fingerprint check
        val hashNow = SourceHasher.hash(state.chainKey, turns)
        // The hash over chainKey plus the re-derived turns must equal the one captured in the
        // payload; any edit, insertion or removal of turns in the range changes it and the job is
        // superseded.
        if (hashNow != state.sourceTurnsHash) {
            return finishWith(job, "context_fold_batch_changed", state, "superseded")
        }

        val maxTokens = statusProvider.resolveMaxTokens(platform, platform.model)
        val policy = ContextPolicies.forPlatform(platform.compatibleType)
        // The budget comes from the model's max token count and the platform's policy, using the
        // default budget settings.
        val budget = ContextBudgetPlanner.planContextBudget(maxTokens, policy, BudgetDefaults.DEFAULT)

        // The resolver receives the joined valid segments as prior context, the turns to fold and
        // the budget; its two outcome types decide between storing and failure handling.
        return when (val outcome = resolver.resolve(platform, view.joinValidSegments(), turns, budget)) {
            is Synthesizer.Ok -> applyTransition(job, state, turns, outcome)
            is Synthesizer.Failed -> processOutcome(job, state, outcome)
        }
    }

    // ---- internals -----------------------------------------------------------------------------

    /**
     * Re-derives candidate messages from the stored chain, groups every user message with the
     * rows that follow it, and keeps only those whose `userMessage.messageId` lies inside the
     * chain's `[rangeStart, rangeEnd]` slot.
     */

    private suspend fun loadCandidates(
        state: ChainState,
        platformUid: String,
    ): List<MessagePair> {
        // An exception from fetchChain propagates out of dispatch; only a null chain is turned
        // into an empty list.
        val assistants = runCatching { source.fetchChain(state.chainId) }
            .getOrThrow() ?: return emptyList()
        val sorted = assistants.sortedBy { it.createdAt }
        val users = mutableListOf<AssistantMessage>()
        val groups = mutableListOf<MutableList<AssistantMessage>>()
        // Rows with a null platformType open a new group; other rows join the latest group,
        // keeping users and groups index-aligned. Example: [U1, A1, A2, U2, A3] gives users [U1,
        // U2] and groups [[A1, A2], [A3]].
        sorted.forEach { row ->
            if (row.platformType == null) {
                users += row
                groups.add(mutableListOf())
            } else {
                // Non-user rows that appear before the first user row have no group and are
                // dropped.
                groups.lastOrNull()?.add(row)
            }
        }
        val segmented = planner.buildSources(platformUid, platform = null, users, groups)
        // The range is inclusive at both ends: rangeStart 10 and rangeEnd 20 keep message ids 10
        // through 20.
        return segmented.map { it.pair }
            .filter { it.userMessage.messageId in state.rangeStart..state.rangeEnd }
    }

    // ---- outcome processing --------------------------------------------------------------------

    private suspend fun processOutcome(
        job: JobRequest,
        state: ChainState,
        result: Synthesizer.Failed,
    ): JobResult {
        // Produces text such as "code: detail"; only the retry branch passes it on.
        val reason = listOf(result.kind.code, result.detail)
            .joinToString(": ")

        // Failure kinds by declaration order: 0 and 2 end the job, 1 waits on a dependency,
        // 3 to 5 are handed to the dispatcher's retry handling.
        when (result.kind.ordinal) {
            0, 2 ->
                return finishWith(job, result.kind.code, state, "terminal")
            1 -> {
                dispatcher.dispatchDependency(
                    job = job,
                    reason = "blocked_dependency",
                    category = result.kind.code,
                    message = result.kind.code,
                )
                // Returns without calling finishWith; the job's further handling is left to
                // dispatchDependency.
                return buildResult("blocked", state, result.kind.code)
            }
            3, 4, 5 -> {
                val decision = dispatcher.dispatchFailure(job, reason)
                // Only a "failed_terminal" decision records a pending entry; any other decision is
                // reported as retryable.
                if (decision.kind == "failed_terminal") {
                    registry?.let { reg ->
                        val key = PendingRegistry.keyOf(state.chainId, state.platformUid)
                        val record = RecordBuilder(
                            state.chainId, state.platformUid,
                            result.kind.code, reg.clock.instant().epochSecond
                        )
                        // compute replaces any earlier entry stored under the same chain and
                        // platform key with this record.
                        checkNotNull(reg.pending.compute(key) { _, _ -> record })
                    }
                }
                return buildResult(
                    status = if (decision.kind == "failed_terminal") "terminal" else "retryable",
                    state,
                    result.kind.code,
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun applyTransition(
        job: JobRequest,
        state: ChainState,
        turns: List<MessagePair>,
        result: Synthesizer.Ok,
    ): JobResult {
        // Timestamps are epoch seconds taken from two separate clock reads.
        val record = ExecutionRecord(
            chainId = state.chainId,
            platformType = state.platformUid,
            stableSegments = state.segmentCount,
            rangeStart = state.rangeStart,
            rangeEnd = state.rangeEnd,
            content = result.body,
            sourceFingerprint = state.sourceTurnsHash,
            estimatedInputTokens = result.estimatedTokens,
            usage = result.usage,
            fidelity = "VALID",
            createdAt = System.currentTimeMillis() / 1000,
            lastModifiedAt = System.currentTimeMillis() / 1000,
        )

        // The record is inserted first; if the insert throws, the follow-up is not enqueued and
        // the pending marker is kept.
        scheduler.dao.insert(record)

        // [9] Schedule follow-up
        dispatcher.enqueue(job)
        // [10] Drop pending marker
        registry?.clear(state.chainId, state.platformUid)
        waitBeforeRetry(state)
        // Success reports the number of folded turns and leaves reason unset.
        return JobResult(
            chainId = state.chainId,
            segments = state.segmentCount,
            messages = turns.size,
            status = "succeeded",
            platformId = state.platformUid,
        )
    }

    private suspend fun finishWith(
        job: JobRequest,
        reason: String,
        state: ChainState?,
        status: String,
    ): JobResult {
        // Every non-success path except the blocked and retry branches closes the job through this
        // call.
        dispatcher.finish(job, reason)
        return buildResult(status, state, reason)
    }

    /**
     * With a null state the result carries chainId 0, an empty platformId and segments -1;
     * messages is always 0 here.
     */
    private fun buildResult(
        status: String,
        state: ChainState?,
        reason: String,
    ): JobResult = JobResult(
        chainId = state?.chainId ?: 0,
        platformId = state?.platformUid ?: "",
        segments = state?.segmentCount ?: -1,
        messages = 0,
        status = status,
        reason = reason,
    )

    private suspend fun waitBeforeRetry(state: ChainState) {
        // Without a delay scheduler this step is skipped entirely.
        val scheduler = delayScheduler ?: return
        
        val chainId = state.chainId
        // Non-positive chain ids or range ends are skipped, so compactContext only ever gets
        // positive ids.
        if (chainId <= 0) return
        
        val messageId = state.rangeEnd
        if (messageId <= 0) return

        try {
            scheduler.compactContext(chainId, messageId)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still stops the caller; every
            // other error is swallowed.
            throw e
        } catch (e: Throwable) {
            // Best effort: a failure here must not fail the already stored fold.
        }
    }

    /**
     * Public shortcut that ends a job with "terminal" status, used by dispatch for unreadable
     * payloads, missing platforms and supported models.
     */
    suspend fun handleTerminal(
        job: JobRequest,
        reason: String,
        state: ChainState? = null,
    ): JobResult = finishWith(job, reason, state, "terminal")
}
