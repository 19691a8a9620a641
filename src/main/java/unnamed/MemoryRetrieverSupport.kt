package unnamed

import java.io.File

/*
 * What the memory retriever (MemoryRetrieverImpl) reads from the corpus snapshots, the ranker, the
 * embedding model state and the vector index.
 */

/** The corpus of a snapshot. */
val MemoryCorpusSnapshot.type: RecallType get() = corpus

/** The memory file a snapshot was read from ("MEMORY.md" for long-term memory). */
val MemoryCorpusSnapshot.fileName: String get() = File(sourcePath).name

/** The problems the snapshot's projection found. */
val MemoryCorpusSnapshot.issues: List<RecallIssue>
    get() = diagnostics.filterIsInstance<MemoryProjectionDiagnostic>().map { RecallIssue(it.code, it.sourcePath) }

/** The snapshot's identity (its recall projection hash). */
val MemoryCorpusSnapshot.snapshotId: String get() = recallProjectionHash

/** The hash of the memory file the snapshot was read from. */
val MemoryCorpusSnapshot.contentHash: String get() = canonicalSourceHash

/** The current snapshots of a corpus (one per memory file). */
fun SyncChecker.loadSnapshots(type: RecallType): List<MemoryCorpusSnapshot> = buildEntries(type).getOrThrow()

/** Whether the snapshots still match the stored memory files. */
suspend fun SyncChecker.isCurrent(snapshots: List<MemoryCorpusSnapshot>): Result<Boolean> = isSyncedSuspend(snapshots)

/** The embedding model's current state (ready: a ModelContext). */
fun SnapshotSource.current(): ModelConfig = currentState()

/** The status of an embedding provider that can embed (Closeable2.status() is true while it is open). */
const val EmbedderAvailable: Boolean = true

/** The vector namespace of an index identity: its fingerprint. */
val MemoryVectorIndexIdentity.namespace: String get() = indexFingerprint

/** The embedding model the index was built with. */
val MemoryVectorIndexIdentity.modelId: String get() = embeddingModelId

/** The vector dimension of the index. */
val MemoryVectorIndexIdentity.dimension: Int get() = embeddingDimension

/** The distance metric of the index (the vector index spec's; cosine). */
val MemoryVectorIndexIdentity.metric: String get() = IndexSpec.DEFAULT.metric

/** The index schema version. */
val MemoryVectorIndexIdentity.version: Int get() = indexSchemaVersion

/** The search a ready result answers (its manifest carries the identity). */
val ReadyState.search: VectorManifestState get() = manifest

/** The neighbours a ready result found, nearest first as stored. */
val ReadyState.hits: List<VectorHit>
    get() = matches.filterIsInstance<CurrentVectorMatch>().map { VectorHit(it.chunk.id, 1f - it.cosineDistance, it.embedding) }

/** A chunk as a recalled entry with its similarity as score. */
fun Song.toEntry(score: Float): MemoryHit =
    MemoryHit(id, fileName ?: File(path ?: "").name, text ?: "", id, score, null, score)

/** Whether a chunk may be recalled: it has text and is neither private nor sensitive. */
fun isEligible(chunk: Song, @Suppress("UNUSED_PARAMETER") request: MemoryRecallRequest): Boolean =
    !chunk.text.isNullOrBlank() && chunk.sensitivity != "private" && chunk.sensitivity != "sensitive"

/** The query of a recall: its text, its keywords, and the text embedded with the model's query prefix. */
fun buildRecallQuery(request: MemoryRecallRequest): RecallQuery {
    val text = request.query.trim()
    // Keywords come from the trimmed query and the checkpoint together, repeated tokens kept once
    // in first-seen order. A null checkpoint is left out.
    val keywords = QueryTokenizer.tokenize(listOfNotNull(text, request.checkpoint).joinToString("\n")).distinct().joinToString(" ")
    // Only the query, not the checkpoint, is embedded, with the model's query prefix in front.
    return RecallQuery(text, keywords, IndexSpec.DEFAULT.model.queryPrefix + text)
}

/** The issues of a snapshot as one error text ("code: path; ..."). */
fun formatIssues(issues: List<RecallIssue>): String =
    issues.joinToString("; ") { if (it.path.isNullOrEmpty()) it.code else it.code + ": " + it.path }

/** The chunks of the snapshot the request names by id, in the request's order. */
fun resolveReferences(snapshot: MemoryCorpusSnapshot, references: List<String>): List<MemoryHit> {
    if (references.isEmpty()) return emptyList()
    val byId = snapshot.chunks.associateBy { it.id }
    // Repeated ids count once, and ids missing from this snapshot are dropped. Every referenced
    // entry scores 1. Example: [a, b, a, x] with a and b present gives [a, b].
    return references.distinct().mapNotNull { byId[it]?.toEntry(1f) }
}

/** The identity of a recalled entry (see [MemoryEntryKeys]). */
fun entryKey(hit: MemoryHit): String = MemoryEntryKeys.keyOf(hit)

/** The comparison form of an entry's text. */
fun normalizeText(text: String): String = StringNormalizer.normalize(text)

/** The token budget of the returned entries (null: none). */
fun recallBudget(request: MemoryRecallRequest): Int? = request.budget

/** The leading entries whose estimated tokens together fit [budget] (all of them without a budget). */
fun trimToBudget(hits: List<MemoryHit>, budget: Int?): List<MemoryHit> {
    // Without a budget nothing is trimmed.
    if (budget == null) return hits
    val estimator = TokenEstimator(null)
    var used = 0
    val kept = ArrayList<MemoryHit>()
    for (hit in hits) {
        val cost = estimator.estimateTokens(hit.text)
        // Stops at the first entry that does not fit instead of skipping it, so the kept entries
        // stay a prefix of the ranking. Example: budget 100 and costs 60, 50, 10 keep only the
        // first.
        if (used + cost > budget) break
        used += cost
        kept.add(hit)
    }
    return kept
}

/**
 * The lexical ranking (BM25 over the snapshots' chunks) of a recall: the entries after the
 * request's offset, best first, scored lexically.
 */
fun RecallRanker.rank(request: MemoryRecallRequest, query: RecallQuery, snapshots: List<MemoryCorpusSnapshot>): List<MemoryHit> {
    // Always a lexical search with the fixed "general" argument, whatever mode the request asks
    // for. Limit, topK and budget pass through as given.
    val javaRequest = MemoryRetrievalRequest(
        request.type, query.text, request.checkpoint, "general", request.limit, request.topK, request.budget, false, SearchMode.LEXICAL,
    )
    // A negative offset counts as 0. The offset is dropped after ranking, so offset 3 removes the
    // three best entries.
    return rank(javaRequest, snapshots).drop(request.offset.coerceAtLeast(0)).map { scored ->
        val entry = scored.chunk.toEntry(scored.score)
        // A null semanticScore marks the entry as found without vectors.
        entry.copy(lexicalScore = scored.score, semanticScore = null)
    }
}
