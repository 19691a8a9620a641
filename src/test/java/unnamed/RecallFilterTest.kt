/*
 * Checks RecallRanker's filters with a lexical long-term request over hand-built snapshots, where
 * only one chunk passes them all.
 */
package unnamed

import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The lexical recall keeps the first commit's retrieval filters (FilterPredicate2): only the request's corpus,
 * only MEMORY.md for long-term recall, and no private or sensitive chunk unless the request includes them.
 */
class RecallFilterTest {
    /**
     * Every chunk has the same text, so matching "green tea" cannot separate them; only path and
     * sensitivity vary.
     */
    private fun chunk(id: String, path: String, sensitivity: String) =
        Song(id, path, path, "core", "current", sensitivity, "1", "Preferences", "Prefers green tea every morning.")

    private fun snapshot(corpus: RecallType, path: String, vararg chunks: Song) =
        MemoryCorpusSnapshot(corpus, path, "hash", "projection", 1L, chunks.toList(), emptyList<Any>())

    @Test
    fun longTermRecallRanksOnlyTheOpenChunksOfMemoryMd() {
        // The ranker's store sits in a fresh temp directory, while the snapshots to rank are
        // passed in directly.
        val ranker = RecallRanker(SyncChecker(TurnStore(MemoryFileStore(Files.createTempDirectory("memory").toFile())), LocalChunker()))
        val request = MemoryRetrievalRequest(RecallType.CHAT_RECALL_LONG_TERM, "green tea", null, "general", 5, 5, null, false, SearchMode.LEXICAL)
        val ranked = ranker.rank(request, listOf(
            snapshot(RecallType.CHAT_RECALL_LONG_TERM, "MEMORY.md", chunk("open", "MEMORY.md", "normal"), chunk("private", "MEMORY.md", "private")),
            snapshot(RecallType.CHAT_RECALL_LONG_TERM, "notes.md", chunk("notes", "notes.md", "normal")),
            snapshot(RecallType.MAINTENANCE_WORKING_SET, "MEMORY.md", chunk("working", "MEMORY.md", "normal")),
        ))
        // "private" is dropped for its sensitivity, "notes" for its path and "working" for its
        // corpus, leaving "open" alone.
        assertEquals(listOf("open"), ranked.map { it.chunk.id })
    }
}
