/*
 * Decides whether a context-limit overflow should be folded into a checkpoint and, if so, enqueues
 * a job for it. foldContext rejects bad rooms, unexceeded limits, provider and model pairs that
 * ProviderUtils accepts, missing or nonpositive message ids, and keys already held in the optional
 * cache. It then loads the chain view and hands off to continueFold. continueFold hashes the
 * dropped messages onto the last entry's hash, serializes a ContextLimitFold as JSON, and enqueues
 * it under a key built from the room, model, entry count and hash.
 */
package unnamed

import java.time.Clock
import kotlinx.serialization.json.Json
import unnamed.JobScheduler3 as ActionDispatcher
import unnamed.Metrics as MetricsRecorder
import unnamed.ProgressReporter2 as PendingRegistry
import unnamed.ConsolidationJobRow as JobRequest
import unnamed.ConversationTurn as MessagePair
import unnamed.PlatformConfig as ChatRequest

class ContextFoldCheckpointer(
    private val store: ActionDispatcher,
    private val client: ChatRepository,
    private val metrics: MetricsRecorder,
    private val cache: PendingRegistry?,
) {
    private val clock = Clock.systemDefaultZone()
    private val serializer = Json { ignoreUnknownKeys = true }

    suspend fun foldContext(
        roomId: Int,
        request: ChatRequest,
        limit: ContextLimit,
    ): JobRequest? {
        // Any one of these conditions returns null, so no job is queued when supportsModel reports
        // true.
        if (
            roomId <= 0 ||
                !limit.isExceeded() ||
                ProviderUtils.supportsModel(
                    request.provider,
                    request.modelId,
                )
        ) {
            return null
        }

        val messages = limit.droppedMessages
        // Ids come from the first and last dropped pairs; an empty list or a pair without a user
        // message ends with null.
        val firstId = messages.firstOrNull()?.userMessage?.messageId ?: return null
        val lastId = messages.lastOrNull()?.userMessage?.messageId ?: return null
        if (firstId <= 0 || lastId <= 0) return null

        if (cache != null) {
            var proceed = true
            // An entry that is still registered means a fold for this key is already pending.
            cache.entries.computeIfPresent(PendingRegistry.keyFor(roomId, request.uid)) { _, entry ->
                proceed = false
                // Returning the same entry leaves the map unchanged, so the call serves only as a
                // presence test.
                entry
            }
            if (!proceed) return null
        }

        val chain = client.loadPageInfo(roomId, request.uid)
        return continueFold(roomId, request, messages, firstId, lastId, chain)
    }

    private suspend fun continueFold(
        roomId: Int,
        request: ChatRequest,
        messages: List<MessagePair>,
        firstId: Int,
        lastId: Int,
        chain: CheckpointChainView,
    ): JobRequest? {
        val lastHash = chain.entries.lastOrNull()?.hash
        val chainHash = ContextHashes.chainHash(lastHash, messages)
        // The predicate always matches, so this equals the number of chain entries.
        val count = chain.entries.count { true }
        val fold = ContextLimitFold(
            roomId,
            request.uid,
            count,
            firstId,
            lastId,
            lastHash,
            chainHash,
            clock.instant().epochSecond,
        )

        // For example, room 7, model m, 3 entries and hash h give context_fold:7:m:3:h, so a
        // longer chain or a different hash yields a distinct key.
        val key = buildString {
            append("context_fold:")
            append(roomId)
            append(':')
            append(request.model)
            append(':')
            append(count)
            append(':')
            append(chainHash)
        }

        // The metric is recorded after enqueue returns, whatever value it gives back.
        return store.enqueue(
            "fold_context_checkpoint",
            key,
            serializer.encodeToString(
                ContextLimitFold.serializer(),
                fold,
            ),
        ).also { metrics.record("semantic", 0L) }
    }
}
