package unnamed

import kotlin.math.ln

/**
 * The lexical side of memory recall (graph index 29): ranks the memory chunks of the request's
 * corpus, as SyncChecker builds them from the memory files, against the query and recent context
 * with BM25 over QueryTokenizer's tokens. Private and sensitive chunks are left out unless the
 * request includes them. Ties go to MEMORY.md, then to chunk id.
 */
class RecallRanker(private val source: SyncChecker) {
    /** The best chunks of the corpus for the request, at most its candidate limit (its limit when 0). */
    fun rank(request: MemoryRetrievalRequest): Result<List<ScoredCorpusChunk>> = runCatching {
        rank(request, source.buildEntries(request.corpus).getOrThrow())
    }

    /** The best chunks of [snapshots] for the request. */
    fun rank(request: MemoryRetrievalRequest, snapshots: List<MemoryCorpusSnapshot>): List<ScoredCorpusChunk> {
        // A candidate limit of 0 or below falls back to the plain limit, and a limit still at or
        // below 0 returns nothing.
        val limit = if (request.candidateLimit > 0) request.candidateLimit else request.limit
        if (limit <= 0) return emptyList()
        val queryText = listOfNotNull(request.query, request.recentContext).joinToString("\n")
        // Duplicate query words are dropped, so a repeated word adds to the score only once.
        val queryTokens = QueryTokenizer.tokenize(queryText).distinct()
        if (queryTokens.isEmpty()) return emptyList()
        // The first commit's retrieval filters: the request's corpus (1), MEMORY.md alone for long-term recall (2), sensitivity (3).
        val chunks = snapshots.filter { FilterPredicate2(request, 1).transform(it) == true }
            .flatMap { snapshot -> snapshot.chunks.filterIsInstance<Song>() }
            .filter { FilterPredicate2(request, 2).transform(it) == true && FilterPredicate2(request, 3).transform(it) == true }
            .filter { it.text.isNotBlank() }
        // The steps below need at least one chunk, because the average length divides by the chunk
        // count.
        if (chunks.isEmpty()) return emptyList()

        val documents = chunks.map { QueryTokenizer.tokenize(it.heading + "\n" + it.text) }
        val averageLength = documents.sumOf { it.size }.toDouble() / documents.size
        val documentFrequency = HashMap<String, Int>()
        // Each chunk counts at most once per token, which gives the document frequency BM25 needs.
        for (tokens in documents) for (token in tokens.toSet()) documentFrequency.merge(token, 1, Int::plus)

        val scored = ArrayList<ScoredCorpusChunk>()
        chunks.forEachIndexed { index, chunk ->
            val tokens = documents[index]
            val counts = tokens.groupingBy { it }.eachCount()
            var score = 0.0
            for (term in queryTokens) {
                val tf = counts[term] ?: continue
                val df = documentFrequency.getValue(term)
                // The +1 inside ln keeps idf positive even for terms in over half the chunks. For
                // example, 10 chunks with df 2 give ln(1 + 8.5 / 2.5) = ln 4.4 ≈ 1.48.
                val idf = ln(1.0 + (chunks.size - df + 0.5) / (df + 0.5))
                // K1 caps how much repeats of a term add, and B scales by chunk length. A single
                // hit in an average-length chunk scores exactly idf: 1 × 2.2 / (1 + 1.2) = 1.
                score += idf * (tf * (K1 + 1)) / (tf + K1 * (1 - B + B * tokens.size / averageLength))
            }
            // A chunk with no query term scores 0 and is left out.
            if (score > 0.0) scored.add(ScoredCorpusChunk(chunk, score.toFloat()))
        }
        // Equal scores put MEMORY.md first, then order by chunk id, so the result order is fixed
        // for the same input.
        return scored
            .sortedWith(
                compareByDescending<ScoredCorpusChunk> { it.score }
                    .thenBy { if (it.chunk.fileName == MemoryFileStore.LONG_TERM_PATH) 0 else 1 }
                    .thenBy { it.chunk.id }
            )
            .take(limit)
    }

    private companion object {
        const val K1 = 1.2
        const val B = 0.75
    }
}
