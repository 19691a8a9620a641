/*
 * Answers long-term chat recall requests against a single memory snapshot by combining a lexical
 * ranking with an optional vector nearest-neighbour search. invoke wraps recallHybrid in a Result.
 * recallHybrid loads the snapshot, ranks it lexically through the ranker and asks recallSemantic
 * for vector hits. It fuses both rankings, picks varied results with selectDistinct and
 * similarity, then trims them to the budget. A result is returned only after the source confirms
 * the snapshot is still current, with one retry. recallSemantic calls closer.close() and returns
 * null whenever any semantic step is unavailable, which switches the caller to a lexical fallback.
 */
package unnamed

import io.objectbox.BoxStore
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.sqrt
import unnamed.MemoryRetriever as ResultCallback2
import unnamed.MemoryRecallRequest as MemoryRetrievalRequest
import unnamed.MemoryRecallReport as MemoryRetrievalReport
import unnamed.RetrievalStatus as SearchMode
import unnamed.CloseableHolder as ResourceCloser
import unnamed.ModelContext as EmbeddingReady
import unnamed.LoadState as VectorSearchResult

internal class MemoryRetrieverImpl(
    private val source: SyncChecker,
    private val ranker: RecallRanker,
    private val vectorStore: VectorManifestManager,
    private val snapshots: SnapshotSource,
    private val queryRunner: QueryRunner,
    private val closer: ResourceCloser
) : ResultCallback2 {
    /**
     * CancellationException is rethrown so coroutine cancellation still propagates. Every other
     * throwable becomes Result.failure, including the require failure for a wrong request type and
     * a failed isCurrent check.
     */
    override suspend fun invoke(request: MemoryRetrievalRequest): Result<MemoryRetrievalReport> {
        return try {
            Result.success(recallHybrid(request))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    // Returns null whenever the semantic path is unavailable; the caller then falls back to lexical hits.
    private suspend fun recallSemantic(
        request: MemoryRetrievalRequest,
        query: RecallQuery,
        snapshot: MemoryCorpusSnapshot
    ): List<SemanticHit>? {
        try {
            // Any state other than ModelContext means no embedder or spec is available, so the
            // semantic path is abandoned.
            val ready = snapshots.current() as? EmbeddingReady
            if (ready == null) {
                closeQuietly()
                return null
            }
            val spec = ready.spec
            val identity = queryRunner.resolveIdentity(snapshot, spec)
            if (identity == null) {
                closeQuietly()
                return null
            }
            // The key includes snapshot.chunks, tying the namespace to this chunk set. Only a
            // NamespaceReady state is usable; building, missing and stale all count as
            // unavailable.
            val namespace = when (
                val state = vectorStore.namespaceState(
                    VectorNamespaceKey(
                        identity.namespace,
                        identity.modelId,
                        identity.dimension,
                        identity.metric,
                        identity.version,
                        snapshot.chunks
                    )
                )
            ) {
                is NamespaceReady -> state
                is NamespaceBuilding, NamespaceMissing, NamespaceStale -> null
            }
            // The manifest must carry exactly the resolved identity. A namespace built for another
            // model, dimension, metric or version is not searched.
            if (namespace == null || namespace.manifest.identity != identity) {
                closeQuietly()
                return null
            }
            if (ready.embedder.status() != EmbedderAvailable) {
                closeQuietly()
                return null
            }
            val embedding = ready.embedder.embed(query.embeddingText)
            if (embedding.isFailure) {
                closeQuietly()
                return null
            }
            val vector = embedding.getOrThrow()
            // The check rejects a wrong dimension and non-finite components, and for normalized
            // models it also rejects a vector whose norm is off by more than 0.001.
            if (!isValidEmbedding(vector, spec)) {
                closeQuietly()
                return null
            }
            // topK is clamped to 1..500, so 0 becomes 1 and 1000 becomes 500.
            val limit = request.topK.coerceIn(1, 500)
            val nearest = findNearestHit(identity, vector, limit)
            if (nearest == null) {
                closeQuietly()
                return null
            }
            var hits = collectHits(nearest, snapshot, request)
            // Filtering can drop neighbours, so the search may need to widen. With limit 10 and 35
            // chunks, searchLimit goes 10, 20, 35 and then stops. With fewer chunks than limit,
            // maxLimit equals limit and no widening happens.
            val maxLimit = maxOf(snapshot.chunks.size, limit)
            var searchLimit = limit
            // Widen the nearest-neighbour search until enough hits survive filtering or every chunk was searched.
            while (hits.size < limit && searchLimit < maxLimit) {
                // Doubling is done in Long so a large searchLimit cannot overflow Int before it is
                // capped at maxLimit.
                searchLimit = minOf(searchLimit * 2L, maxLimit.toLong()).toInt()
                val widened = findNearestHit(identity, vector, searchLimit)
                if (widened == null) {
                    closeQuietly()
                    return null
                }
                // Each widened search rebuilds the hit list from scratch instead of appending, so
                // the score ordering and deduplication stay consistent.
                hits = collectHits(widened, snapshot, request)
            }
            // A widened search can return more than limit hits, so the list is cut back to limit.
            return hits.take(limit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failures such as a closed store or invalid identity thrown by findNearestHit are
            // treated as an unavailable semantic path.
            closeQuietly()
            return null
        }
    }

    /**
     * Errors from close are swallowed so the lexical fallback can still proceed.
     */
    private fun closeQuietly() {
        kotlin.runCatching { closer.close() }
    }

    private suspend fun recallHybrid(request: MemoryRetrievalRequest): MemoryRetrievalReport {
        require(request.type == RecallType.CHAT_RECALL_LONG_TERM) {
            "Hybrid recall only supports ${RecallType.CHAT_RECALL_LONG_TERM}"
        }
        val budget = request.budget
        // A non-positive limit or budget yields an empty NONE report before any snapshot is
        // loaded. A null budget skips this check.
        if (request.limit <= 0 || (budget != null && budget <= 0)) {
            return MemoryRetrievalReport(emptyList(), SearchMode.NONE)
        }

        val query = buildRecallQuery(request)
        if (query.text.isBlank() && query.keywords.isBlank()) {
            return MemoryRetrievalReport(emptyList(), SearchMode.NONE)
        }

        var latestSnapshot: MemoryCorpusSnapshot? = null
        // The snapshot may change while recall runs; such an attempt is discarded and retried.
        repeat(2) {
            // Exactly one snapshot must exist, of the long-term type and named MEMORY.md. Zero or
            // several snapshots give an empty NONE report. The return inside repeat leaves
            // recallHybrid itself.
            val snapshot = source.loadSnapshots(request.type).singleOrNull()
                ?.takeIf { it.type == RecallType.CHAT_RECALL_LONG_TERM && it.fileName == "MEMORY.md" }
                ?: return MemoryRetrievalReport(emptyList(), SearchMode.NONE)
            latestSnapshot = snapshot

            // A snapshot with issues is reported as FAILED only if it is still current. If it
            // changed, return@repeat moves on to the next attempt.
            if (snapshot.issues.isNotEmpty()) {
                if (source.isCurrent(listOf(snapshot)).getOrThrow()) {
                    return MemoryRetrievalReport(
                        emptyList(),
                        SearchMode.FAILED,
                        formatIssues(snapshot.issues),
                        snapshot.snapshotId,
                        snapshot.issues,
                        snapshotGeneration = snapshot.generation,
                        snapshotHash = snapshot.contentHash
                    )
                }
                return@repeat
            }

            // Referenced entries are returned separately as referencedHits. Their keys are
            // excluded from both rankings and again before trimming, so they never appear twice.
            val referenced = resolveReferences(snapshot, request.references)
            val referencedKeys = LinkedHashSet<String>()
            for (entry in referenced) {
                referencedKeys.add(entryKey(entry))
            }
            // The offset is reset to 0 so the ranker ranks from the top, because the final
            // selection happens here.
            val lexicalHits = ranker.rank(request.copy(offset = 0), query, listOf(snapshot))
                .filter { entryKey(it) !in referencedKeys }

            val (rankedHits, rankedMode) = when (request.mode) {
                RecallMode.LEXICAL -> lexicalHits to SearchMode.LEXICAL
                RecallMode.SEMANTIC, RecallMode.HYBRID -> {
                    val semanticHits = recallSemantic(request, query, snapshot)
                        ?.filter { entryKey(it.entry) !in referencedKeys }
                    if (semanticHits != null) {
                        // In SEMANTIC mode the lexical list is empty, so fusion uses only the
                        // semantic ranks.
                        val lexical = if (request.mode == RecallMode.HYBRID) lexicalHits else emptyList()
                        val lexicalByKey = lexical.associateBy { entryKey(it) }
                        val semanticByKey = semanticHits.associateBy { entryKey(it.entry) }
                        val lexicalRanks = lexical.withIndex()
                            .associate { (index, entry) -> entryKey(entry) to index + 1 }
                        val semanticRanks = semanticHits.withIndex()
                            .associate { (index, hit) -> entryKey(hit.entry) to index + 1 }
                        // Reciprocal rank fusion over the lexical and semantic rankings.
                        val fused = (lexicalRanks.keys + semanticRanks.keys).toSet().mapTo(ArrayList()) { key ->
                            val lexicalEntry = lexicalByKey[key]
                            val semanticHit = semanticByKey[key]
                            // The lexical entry is preferred as the base. checkNotNull holds
                            // because every key came from one of the two rank maps.
                            val base = lexicalEntry ?: checkNotNull(semanticHit).entry
                            val fusedScore = listOfNotNull(
                                lexicalRanks[key]?.let { 1f / (it + 60f) },
                                semanticRanks[key]?.let { 1f / (it + 60f) }
                            ).sum()
                            // The fused score replaces score. Each source score is kept from its
                            // own list and is null where that list lacked the key.
                            val entry = base.copy(
                                lexicalScore = lexicalEntry?.lexicalScore,
                                semanticScore = semanticHit?.entry?.semanticScore,
                                score = fusedScore
                            )
                            // The vector is attached only when the semantic hit has the same id as
                            // the base entry. Otherwise similarity falls back to comparing tokens.
                            val vector = semanticHit?.takeIf { entry.id == it.entry.id }?.vector
                            ScoredCandidate(entry, vector)
                        }
                        val selected = selectDistinct(request.topK.coerceIn(1, 500), fused).map { it.entry }
                        // A HYBRID request reports HYBRID when both lists are non-empty and
                        // LEXICAL when only lexical hits exist. Every other case, including a
                        // HYBRID request with no lexical hits, reports SEMANTIC.
                        val mode = when {
                            request.mode == RecallMode.HYBRID && lexicalHits.isNotEmpty() && semanticHits.isNotEmpty() ->
                                SearchMode.HYBRID
                            request.mode == RecallMode.HYBRID && lexicalHits.isNotEmpty() -> SearchMode.LEXICAL
                            else -> SearchMode.SEMANTIC
                        }
                        selected to mode
                    } else {
                        // Without semantic hits, the lexical hits still go through the same
                        // diversity selection and are labelled LEXICAL_FALLBACK.
                        val candidates = lexicalHits.mapTo(ArrayList(lexicalHits.size)) { ScoredCandidate(it, null) }
                        val selected = selectDistinct(request.topK.coerceIn(1, 500), candidates).map { it.entry }
                        selected to SearchMode.LEXICAL_FALLBACK
                    }
                }
            }

            // An empty result after trimming is reported as NONE rather than the ranked mode.
            val hits = trimToBudget(rankedHits.filter { entryKey(it) !in referencedKeys }, recallBudget(request))
            // Hits are returned only if the snapshot has not changed during retrieval; otherwise
            // the loop makes its second attempt.
            if (source.isCurrent(listOf(snapshot)).getOrThrow()) {
                return MemoryRetrievalReport(
                    hits,
                    if (hits.isEmpty()) SearchMode.NONE else rankedMode,
                    snapshotId = snapshot.snapshotId,
                    referencedHits = referenced,
                    snapshotGeneration = snapshot.generation,
                    snapshotHash = snapshot.contentHash
                )
            }
        }

        val snapshot = latestSnapshot ?: return MemoryRetrievalReport(emptyList(), SearchMode.NONE)
        // After both attempts saw the snapshot change, a FAILED report is built with the change
        // issue appended to the snapshot's own issues.
        val issue = RecallIssue(code = "recall_snapshot_changed_during_retrieval", path = snapshot.fileName)
        return MemoryRetrievalReport(
            emptyList(),
            SearchMode.FAILED,
            formatIssues(listOf(issue)),
            snapshot.snapshotId,
            snapshot.issues + issue,
            snapshotGeneration = snapshot.generation,
            snapshotHash = snapshot.contentHash
        )
    }


    /**
     * Vector hits are joined to chunks by id, and unknown ids and ineligible chunks are dropped.
     * Sorting by score happens before both distinctBy steps, so each key and id keeps its
     * highest-scored hit.
     */
    private fun collectHits(
        result: ReadyState,
        snapshot: MemoryCorpusSnapshot,
        request: MemoryRetrievalRequest
    ): List<SemanticHit> {
        val chunksById = snapshot.chunks.associateBy { it.id }
        return result.hits.asSequence()
            .mapNotNull { hit -> chunksById[hit.chunkId]?.let { chunk -> chunk to hit } }
            .filter { isEligible(it.first, request) }
            .sortedWith(compareByDescending { it.second.score })
            .map { SemanticHit(it.first.toEntry(it.second.score), it.second.vector) }
            .filter { it.entry.text.isNotBlank() }
            .distinctBy { entryKey(it.entry) }
            .distinctBy { it.entry.id }
            .toList()
    }

    /**
     * The pool keeps candidates scoring at least 85% of the top score, so with a top of 0.0328 a
     * fused score of 0.0164 is excluded. topScore is floored at 1e-9 to avoid division by zero. If
     * every score is negative, none passes the threshold and only the best candidate is kept.
     */
    private  fun selectDistinct(
        limit: Int,
        list: ArrayList<ScoredCandidate>
    ): List<ScoredCandidate> {
        if (list.size <= 1) return list

        val topScore = list.maxOf { it.entry.score }.coerceAtLeast(1e-9f)
        val threshold = 0.85f * topScore
        val pool = list.filter { it.entry.score >= threshold }.ifEmpty {
            listOf(list.maxBy { it.entry.score })
        }

        val topThreeMmr = ArrayList(pool)
        val selected = ArrayList<ScoredCandidate>()
        val seen = mutableSetOf<String>()

        // Maximal marginal relevance: prefer relevant candidates that differ from those already selected.
        while (topThreeMmr.isNotEmpty() && selected.size < limit) {
            // The maximal-marginal-relevance value is normalized relevance minus the highest
            // similarity to any selected candidate. A candidate at 0.9 relevance with 0.5
            // similarity scores 0.4. The first pick is always the top scorer, since nothing is
            // selected yet.
            val next = topThreeMmr.sortedByDescending { candidate ->
                val redundancy = selected.maxOfOrNull { similarity(candidate, it) } ?: 0f
                candidate.entry.score / topScore - redundancy
            }.first()
            topThreeMmr.remove(next)
            // A candidate whose normalized text matches a selected one is discarded but still
            // leaves the pool, so the result can hold fewer than limit entries.
            if (seen.add(normalizeText(next.entry.text))) {
                selected.add(next)
            }
        }
        return selected
    }

    private  fun findNearestHit(identity: MemoryVectorIndexIdentity,
                                     vector: FloatArray,
                                     limit: Int): ReadyState?{
        val vectorStore = vectorStore
        val search = MemoryVectorSearch(identity, vector, limit)
        VectorManifestManager.requireValidIdentity(identity)
        VectorManifestManager.requireValidVector("query embedding", vector)
        require(limit > 0) { "limit must be positive" }

        // The query runs under the store's lock after a closed check, inside an ObjectBox read
        // transaction, so the store cannot be closed mid-read.
        val result: VectorSearchResult = synchronized(vectorStore.lock) {
            check(!vectorStore.isClosed) { "Memory vector store is closed" }
            val store = vectorStore.boxStore()
            store.callInReadTx { vectorStore.nearestNeighbors(store, search) }
        }
        // Only a ReadyState whose search identity matches the requested identity counts as a
        // result; any other state gives null.
        return (result as? ReadyState)?.takeIf { it.search.identity == identity }
    }


    // 余弦相似度
    fun similarity(
        a: ScoredCandidate,
        b: ScoredCandidate
    ): Float {
        val va = a.vector
        val vb = b.vector
        // The vector branch is a plain dot product without division by the norms. It equals cosine
        // similarity only for unit-length vectors, and negative values clamp to 0.
        if (va != null && vb != null && va.size == vb.size) {
            var d = 0.0
            for (i in va.indices) {
                d += va[i].toDouble() * vb[i]
            }
            return d.toFloat().coerceIn(0f, 1f)
        }

        val aToken = wordPattern.findAll(a.entry.text.lowercase(Locale.ROOT)).map { it.value }.toSet()
        val bToken = wordPattern.findAll(b.entry.text.lowercase(Locale.ROOT)).map { it.value }.toSet()
        // 逐词 Jaccard 计算近似相似度
        return if (aToken.isNotEmpty() && bToken.isNotEmpty()) aToken.intersect(bToken).size.toFloat() / (aToken + bToken).size else 0f
    }

    private companion object {
        /**
         * A token is a run of lowercase ASCII letters, digits or underscores, or a single CJK
         * ideograph, so Chinese text is compared character by character.
         */
        private val wordPattern = Regex("[a-z0-9_]+|[\\u3400-\\u9fff]")

        private fun isValidEmbedding(vector: FloatArray, spec: IndexSpec): Boolean {
            if (vector.size != spec.model.dimension) return false
            // abs of NaN or infinity is not finite, so either value rejects the vector.
            vector.forEach { if (!abs(it).isFinite()) return false }
            if (spec.model.normalized) {
                val norm = sqrt(vector.fold(0.0) { total, c -> total + c.toDouble() * c.toDouble() })
                // The negated comparison also rejects a NaN norm. A norm of 1.0008 passes, while
                // 1.002 fails.
                if (!(abs(norm - 1.0) <= 0.001)) {
                    return false
                }
            }
            return true
        }

    }

}
