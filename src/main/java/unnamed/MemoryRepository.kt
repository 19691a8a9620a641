/*
 * Assembles the memory context for a chat turn and handles turning memory on or off.
 * prepareMemoryContext builds a query from the latest message and its attachments, fetches past
 * sessions through apiClient, then long-term entries through memoryRetriever. It parses those
 * entries into facts, deduplicates pinned before recalled, builds a prompt and records a summary
 * in memoryCache. The toggle and consolidation methods drive the preference, turn and plan stores.
 * runLogged turns each step's failure into a logged outcome instead of an exception, except for
 * cancellation.
 */
package unnamed

import android.util.Log
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlin.Unit
import unnamed.PromptFormatter2 as RequestState2
import unnamed.LogKey as CacheKey
import unnamed.LogKey as RetrievalCacheKey
import unnamed.RetrievalStatus
import unnamed.RetrievalStatus as RetrievalMode
import unnamed.MemoryRetriever as ResultCallback2
import unnamed.MemoryTurnMessage as PromptMessage
import unnamed.ActionKind as ModelProvider
import unnamed.MemoryRecallRequest as MemoryRetrievalRequest
import unnamed.MemoryRecallReport as MemoryRetrievalReport
import unnamed.MemoryRecallCalls.PreparedMemoryContext
import unnamed.MemoryRecallCalls.HistoryRetrievalRequest
import unnamed.MemoryRecallCalls.HistoryRecallSnapshot

class MemoryRepository(
    merger: ModelRegistry,
    private val memoryRetriever: ResultCallback2,
    private val turnStore: TurnStore,
    private val turnBatchStorage: ChatClaimer,
    private val planStore: MemoryConsolidator,
    private val preferenceStore: PreferenceStore,
    private val sessionStore: SessionStore,
    private val memoryCache: RequestState2,
    private val jobScheduler: JobScheduler2,
    private val apiClient: ChatHistoryRetriever,
    private val taskScheduler: CoroutineOwner,
) {
    suspend fun prepareMemoryContext(
        chat: ChatRoomV2,
        messages: List<MessageV2>,
        threads: List<List<MessageV2>>,
    ): PreparedMemoryContext {
        // The last message's own limit is used only when it is positive; with a last-message limit
        // of 0 and a chat limit of 5 the result is 5, and an empty list also falls back to the
        // chat.
        val generationLimit = messages.lastOrNull()?.generationLimit?.takeIf { it > 0 } ?: chat.generationLimit
        // An id of zero or below becomes null, so such turns are keyed only by limit and message
        // count.
        val cacheKey = CacheKey(generationLimit, messages.size, messages.lastOrNull()?.id?.takeIf { it > 0 })
        // Query text: the last message trimmed and capped at 1,200 characters, then one "name
        // text" line per AttachmentRef; the whole is trimmed and capped at 2,000. No messages
        // gives a blank query.
        val summaryInput = buildString {
            appendLine(messages.lastOrNull()?.content.orEmpty().trim().take(1_200))
            messages.lastOrNull()?.attachments.orEmpty().filterIsInstance<AttachmentRef>().forEach { attachment ->
                appendLine("${attachment.name} ${attachment.text}".trim())
            }
        }.trim().take(2_000)

        // The last six user messages, each followed by the first non-blank reply of its thread.
        val historyStart = (messages.size - 6).coerceAtLeast(0)
        val turns = ArrayList<PromptMessage>()
        // threads is read in step with messages: historyStart + index maps back into the full
        // list, so with 10 messages entries 4..9 pair with threads 4..9. A missing thread or an
        // all-blank one adds no assistant entry.
        messages.drop(historyStart).forEachIndexed { index, message ->
            turns.add(PromptMessage("user", message.content))
            threads.getOrNull(historyStart + index)
                ?.firstOrNull { !it.content.isBlank() }
                ?.let { reply -> turns.add(PromptMessage("assistant", reply.content)) }
        }
        // The title entry stands in only when no turns were built and the title is not blank.
        val historyMessages: List<PromptMessage> = if (turns.isEmpty() && !chat.title.isBlank()) {
            listOf(PromptMessage("system_context", "Chat title: ".plus(chat.title)))
        } else {
            turns
        }
        // Drops the final entry, then joins up to six earlier contents. For example, 4 messages
        // each with a reply make 8 entries, leaving 7 and keeping the last 6. A blank join becomes
        // a null checkpoint.
        val historyText = historyMessages.dropLast(1).takeLast(6).joinToString("\n") { it.content }.trim().ifBlank { null }

        // History is fetched before the blank-query check, though retrieveHistory returns an empty
        // snapshot for a blank query. Reconcile scheduling runs in every case, and its failure is
        // only logged.
        val historySnapshot = retrieveHistory(chat, summaryInput, historyText)
        runLogged("history_reconcile_schedule_failed") {
            taskScheduler.scheduleHistoryReconcile()
        }
        // A blank query caches a NONE result with zero counts that still carries the history
        // snapshot. It returns no messages and no watermark.
        if (summaryInput.isBlank()) {
            cacheResult(
                key = cacheKey,
                result = CachedResult(
                    RetrievalMode.NONE,
                    0,
                    emptyList<String>(),
                    null,
                    emptyList<String>(),
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    historySnapshot.status.name,
                    historySnapshot.sessions.size,
                    historySnapshot.startedAt,
                    historySnapshot.completedAt,
                    historySnapshot.summary,
                    historySnapshot.detail,
                    historySnapshot.warnings,
                ),
            )
            return PreparedMemoryContext(history = historySnapshot)
        }

        // A failed Result becomes a FAILED report with no results, so the steps below run on empty
        // lists. The request caps threads at 8 and results at 24.
        val retrievedMessages = memoryRetriever.retrieve(
            MemoryRetrievalRequest(
                type = RecallType.CHAT_RECALL_LONG_TERM,
                query = summaryInput,
                checkpoint = historyText,
                threadCap = 8,
                resultCap = 24,
                turnWindow = null,
            ),
        ).getOrElse { throwable ->
            try {
                // Any Throwable from logging is swallowed so it cannot replace the fallback
                // report.
                Log.w(
                    "MemoryRepository",
                    "Local memory retrieval failed; continuing without memory: ${throwable.message}",
                    throwable,
                )
            } catch (ignored: Throwable) {
            }
            MemoryRetrievalReport(
                results = emptyList(),
                mode = RetrievalMode.FAILED,
                debugInfo = throwable.message,
            )
        }

        // Only MEMORY.md hits whose content parses as a fact count as pinned.
        val pinnedEntries = retrievedMessages.pinnedResults
            .filter { it.path == "MEMORY.md" }
            .filter { MemoryFactParser.parse(it.content) != null }
        // Keys of pinned entries, used to keep an entry that is also pinned out of the recalled
        // list.
        val pinnedKeys = pinnedEntries.mapTo(LinkedHashSet()) { MemoryEntryKeys.keyOf(it) }
        // At most 8 recalled entries pass, after the same path and parse checks as the pinned
        // ones.
        val recalledEntries = retrievedMessages.results
            .filter { it.path == "MEMORY.md" }
            .filter { MemoryEntryKeys.keyOf(it) !in pinnedKeys }
            .filter { MemoryFactParser.parse(it.content) != null }
            .take(8)
        val pinnedFacts = MemoryMerger.dedupe(
            pinnedEntries.mapNotNull { MemoryFactParser.parse(it.content) },
            emptyList(),
        )
        // Recalled facts are deduplicated against the pinned facts, so on a duplicate the pinned
        // copy is kept.
        val recalledFacts = MemoryMerger.dedupe(
            recalledEntries.mapNotNull { MemoryFactParser.parse(it.content) }.take(8),
            pinnedFacts,
        )
        val facts = pinnedFacts + recalledFacts
        // No facts means no prompt. Otherwise a fixed header, one fact per line, then a fixed
        // closing instruction, all trimmed.
        val memoryPrompt = if (facts.isEmpty()) {
            null
        } else {
            (
                "\u7528\u6237\u8bb0\u5fc6\uff1a\n" +
                    facts.joinToString("\n") { it.text } +
                    "\n\n\u5c06\u8fd9\u4e9b\u4e8b\u5b9e\u4f5c\u4e3a\u4e0d\u8a00\u660e\u7684\u4e0a\u4e0b\u6587\uff1b\u53ea\u5728\u6709\u52a9\u4e8e\u5f53\u524d\u56de\u7b54\u65f6\u4f7f\u7528\uff0c\u4e0d\u8981\u63d0\u53ca\u8bb0\u5fc6\u5b58\u50a8\uff0c\u4e5f\u4e0d\u8981\u5728\u975e\u5fc5\u8981\u65f6\u900f\u9732\u79c1\u5bc6\u4fe1\u606f\u3002"
                ).trim()
        }
        // Tokens are counted with the OPENAI provider whatever model the chat uses; the count is 0
        // when there is no prompt.
        val promptTokens = memoryPrompt?.let { TokenCounter.countTokens(it, "", ModelProvider.OPENAI) } ?: 0

        // Facts are mapped back to their hits; a fact whose normalized text matches no remaining
        // entry adds no hit.
        val pinnedMatches = matchEntries(pinnedEntries, pinnedFacts)
        val recalledMatches = matchEntries(recalledEntries, recalledFacts)
        val selected = pinnedMatches + recalledMatches
        // The watermark records the revision, index version, scope, both fact lists, mode, sources
        // and prompt that produced this context.
        val watermark = TurnRecallSnapshot(
            retrievedMessages.canonicalRevision,
            retrievedMessages.indexVersion,
            retrievedMessages.scope,
            pinnedFacts,
            recalledFacts,
            retrievedMessages.mode,
            retrievedMessages.debugInfo,
            retrievedMessages.sources,
            memoryPrompt,
            promptTokens,
        )
        // Selected ids prefer canonicalId and are made distinct, as are source ids.
        cacheResult(
            key = cacheKey,
            result = CachedResult(
                retrievedMessages.mode,
                selected.size,
                selected.map { it.canonicalId ?: it.id }.distinct(),
                retrievedMessages.debugInfo,
                retrievedMessages.sources.map { it.id }.distinct(),
                pinnedMatches.size,
                recalledMatches.size,
                retrievedMessages.canonicalRevision,
                retrievedMessages.indexVersion,
                retrievedMessages.scope,
                promptTokens,
                historySnapshot.status.name,
                historySnapshot.sessions.size,
                historySnapshot.startedAt,
                historySnapshot.completedAt,
                historySnapshot.summary,
                historySnapshot.detail,
                historySnapshot.warnings,
            ),
        )
        return PreparedMemoryContext(
            messages = selected,
            watermark = watermark,
            history = historySnapshot,
        )
    }

    /**
     * Order: reconcile history when enabling, store the flag in settings and the turn store, then
     * stop with a "skipped" outcome if disabled. When enabled, daily planning validation runs and
     * then long-term planning. Each step's failure is logged without stopping the next step.
     */
    suspend fun applyMemoryToggle(enabled: Boolean) {
        if (enabled) {
            runLogged("history_toggle_reconcile_failed") {
                sessionStore.reconcileHistory()
            }
        }
        runLogged("memory_toggle_turn_batch_failed") {
            preferenceStore.modelRepository.aiSettings.settings.let { it.write(it.memoryEnabledKey, enabled) }
            turnStore.setMemoryEnabled(enabled)
        }

        if (!enabled) {
            jobScheduler.logOutcome(null, "memory_toggle", "skipped", "memory_disabled")
            return
        }

        runLogged("memory_toggle_daily_planning_failed") {
            planStore.validateDailyPlanningLocked()
        }
        runLogged("memory_toggle_long_term_planning_failed") {
            planStore.runLongTermPlanning()
        }
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    suspend fun loadTurnBatch(input: MemoryCompletedTurnInput): TurnBatch {
        // A null claim yields a placeholder batch tagged "turn_batch_storage_unavailable" instead
        // of an error.
        return turnBatchStorage.claimResponse(input) ?: TurnBatch(
            0,
            6,
            null,
            "turn_batch_storage_unavailable",
            false,
        )
    }

    /**
     * Writes under a lock on memoryCache, then removes keys.first() until at most 200 entries
     * remain. Rewriting an existing key replaces its value without growing the map.
     */
    private fun cacheResult(key: CacheKey, result: CachedResult) {
        synchronized(memoryCache) {
            // Both key aliases name LogKey, so this rebuilds an equal key from the same three
            // fields.
            memoryCache.recentResults[RetrievalCacheKey(key.generationLimit, key.messageCount, key.targetMessageId)] = result
            while (memoryCache.recentResults.size > 200) {
                memoryCache.recentResults.remove(memoryCache.recentResults.keys.first())
            }
        }
    }

    private suspend fun retrieveHistory(
        chat: ChatRoomV2,
        query: String,
        checkpoint: String?,
    ): HistoryRecallSnapshot {
        // A blank query never reaches apiClient.
        if (query.isBlank()) return HistoryRecallSnapshot()
        return runCatching {
            // maxSessions takes the chat's limit, not the per-message limit that
            // prepareMemoryContext computes.
            apiClient.retrieve(
                HistoryRetrievalRequest(
                    query = query,
                    maxSessions = chat.generationLimit,
                    checkpoint = checkpoint,
                ),
            ).snapshot
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            // Cancellation is rethrown above; any other failure becomes a FAILED snapshot so
            // context preparation continues.
            HistoryRecallSnapshot(status = RetrievalStatus.FAILED)
        }
    }

    /**
     * runCatching also catches CancellationException, so it is rethrown to keep coroutine
     * cancellation working. Every other failure is logged under "memory_toggle" with the given
     * summary, including when prepareMemoryContext calls this.
     */
    private suspend fun runLogged(summary: String, block: suspend () -> Unit) {
        runCatching { block() }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            jobScheduler.logOutcome(null, "memory_toggle", "failed", summary)
        }
    }

    /**
     * The memory screen's long-term consolidation (RunStore): with [start], queues a run for
     * MEMORY.md's content ([force]: even when that content was consolidated today); without, only
     * reports whether one is active. Memory off answers "memory_disabled", an active run
     * "active_checkpoint".
     */
    suspend fun longTermConsolidation(start: Boolean, force: Boolean): RunInfo {
        if (!preferenceStore.modelRepository.isEnabled()) return RunInfo("memory_disabled", false)
        if (planStore.activeLongTermJob() != null) return RunInfo("active_checkpoint", false)
        if (!start) return RunInfo(null, false)
        // A failed snapshot or one with no files reports "no_long_term_memory"; only the first
        // file is hashed.
        val longTerm = turnStore.snapshot(RecallType.CHAT_RECALL_LONG_TERM).getOrNull()?.files?.firstOrNull()
            ?: return RunInfo("no_long_term_memory", false)
        // The SHA-256 of the file bytes identifies the content to consolidate. A null job is
        // reported as "active_checkpoint".
        val job = planStore.queueLongTermConsolidation(MemoryFileStore.sha256(longTerm.bytes), force)
        return if (job != null) RunInfo(null, true) else RunInfo("active_checkpoint", false)
    }

    /** The long-term memory file's store, which the memory screen's import writes (MemoryFileImporter). */
    fun longTermStore(): TurnStore = turnStore

    /** The activity log's DAO (the memory screen's history reads it). */
    fun activityLog(): CheckpointLog = turnBatchStorage.checkpointLog

    companion object {
        // Pairs each fact with the first not yet used entry whose normalized content matches it.
        fun matchEntries(entries: List<MemoryHit>, facts: List<MemoryFact>): ArrayList<MemoryHit> {
            // Works on a copy so the caller's list is untouched and each entry matches at most
            // once. Facts [a, a] against entries [a] give one match.
            val remaining = ArrayList(entries)
            val matched = ArrayList<MemoryHit>()
            for (fact in facts) {
                val normalized = StringNormalizer.normalize(fact.text)
                val index = remaining.indexOfFirst { StringNormalizer.normalize(it.content) == normalized }
                val entry = if (index < 0) null else remaining.removeAt(index)
                if (entry != null) {
                    matched.add(entry)
                }
            }
            return matched
        }
    }
}
