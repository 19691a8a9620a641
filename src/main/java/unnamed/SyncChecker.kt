/*
 * Decides whether a set of memory-corpus entries still matches what the remote TurnStore holds.
 * isSynced compares the remote generation and per-file content hashes. isSyncedSuspend hands the
 * working-set corpus to isSynced. For other corpora it rebuilds entries from the remote files
 * through the local chunker with buildEntries, then compares projection hashes and diagnostics per
 * path. Failures come back inside the Result instead of being thrown.
 */
package unnamed

import java.nio.charset.StandardCharsets

class SyncChecker(
    val remote: TurnStore,
    val localStore: LocalChunker,
) {

    fun isSynced(list: List<MemoryCorpusSnapshot>): Result<Boolean> = runCatching {
        // Empty input, or entries spanning several corpora or generations, gives false before the
        // store is contacted.
        if (list.isEmpty()) return@runCatching false
        val corpus = list.first().corpus
        if (list.any { it.corpus != corpus }) return@runCatching false
        val generation = list.first().generation
        if (list.any { it.generation != generation }) return@runCatching false
        val snapshot = remote.snapshot(corpus).getOrThrow()
        if (snapshot.generation != generation) return@runCatching false
        // The maps are keyed by source path, so order is ignored and on a duplicate path only the
        // last entry counts. An extra or missing file makes the maps unequal.
        val expected = list.associate { entry -> entry.sourcePath to entry.canonicalSourceHash }
        val files = snapshot.files
        val actual = files.associate { file ->
            file.sourcePath to CoroutineScopes.hashBytes(file.bytes)
        }
        expected == actual
    }

    /**
     * Working-set corpora are compared by raw content hashes; every other corpus is
     * compared by projection hash and sorted diagnostics against a fresh local build.
     */
    suspend fun isSyncedSuspend(entries: List<MemoryCorpusSnapshot>): Result<Boolean> = runCatching {
        if (entries.isEmpty()) return@runCatching false
        val corpus = entries.first().corpus
        if (entries.any { it.corpus != corpus }) return@runCatching false
        if (corpus == RecallType.MAINTENANCE_WORKING_SET) return@runCatching isSynced(entries).getOrThrow()
        val local = buildEntries(corpus).getOrThrow()
        // Diagnostics are sorted on both sides so that a different order alone is not a mismatch.
        // Generations are not compared on this path.
        entries.associate {
            it.sourcePath to ProjectionFreshness(
                it.recallProjectionHash,
                it.diagnostics.sortedWith(compareByProperties(ErrorCodeProperty.INSTANCE, SourcePathProperty.INSTANCE, ProjectionHashProperty.INSTANCE)),
            )
        } == local.associate {
            it.sourcePath to ProjectionFreshness(
                it.recallProjectionHash,
                it.diagnostics.sortedWith(compareByProperties(ErrorCodeProperty.INSTANCE, SourcePathProperty.INSTANCE, ProjectionHashProperty.INSTANCE)),
            )
        }
    }

    fun buildEntries(corpus: RecallType): Result<List<MemoryCorpusSnapshot>> = runCatching {
        val snapshot = remote.snapshot(corpus).getOrThrow()
        val files = snapshot.files
        val entries = ArrayList<MemoryCorpusSnapshot>(files.size)
        for (file in files) {
            val bytes = file.bytes
            val sourcePath = file.sourcePath
            val charset = StandardCharsets.UTF_8
            // The bytes are decoded as UTF-8, and malformed sequences are replaced instead of
            // failing the build.
            val text = String(bytes, charset)
            val chunker = localStore
            // A corpus whose ordinal is neither 0 nor 1 makes the whole build fail through
            // runCatching.
            val mode = when (corpus.ordinal) {
                0 -> ProjectionMode.CHAT_ACTIVE_ONLY
                1 -> ProjectionMode.MAINTENANCE_FULL
                else -> throw UnknownOutcomeException(0)
            }
            val chunked = chunker.chunk(sourcePath, text, mode)
            val entry = MemoryCorpusSnapshot(corpus, sourcePath, CoroutineScopes.hashBytes(file.bytes), chunked.projectionHash, snapshot.generation, chunked.chunks, chunked.diagnostics)
            entries.add(entry)
        }
        entries
    }
}
