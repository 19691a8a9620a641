/*
 * Tests memory recall over a file store written by the test itself. The retriever is assembled by
 * hand, and one SyncChecker is shared by the retriever and its RecallRanker, while a Room database
 * named chat_v2 supplies the distillation DAO. The first test writes a long-term file, runs a
 * query and checks the ranked report. The second test checks how a scored chunk becomes a
 * MemoryHit.
 */
package unnamed

import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** With no embedding model provisioned, recall falls back to lexical ranking of MEMORY.md. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MemoryRecallTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The database is built for each test instance and closed in stop, so every test gets its own
     * connection.
     */
    private val db = DatabaseBuilderHelper.databaseBuilder(context, ChatDatabaseV2::class.java, "chat_v2").build() as ChatDatabaseV2

    // Wired as DependencyProvider case 90 and its providers (26, 25, 31, 30, 29, 44, 15, 91, 10, 92).
    private val files = MemoryFileStore(File(context.filesDir, "memory_store"))
    /**
     * This same syncChecker instance is also handed to RecallRanker, so ranking reads the turns
     * that this checker keeps in step with the files.
     */
    private val syncChecker = SyncChecker(TurnStore(files), LocalChunker())
    private val noBackup = context.noBackupFilesDir
    private val retriever = MemoryRetrieverImpl(
        syncChecker,
        RecallRanker(syncChecker),
        VectorManifestManager(context, VectorIndexPaths(noBackup, File(noBackup, "memory_vector_index/v1-d512"))),
        SnapshotSource(),
        QueryRunner(db.distillationDao),
        CloseableHolder(Metrics()),
    )

    @After
    fun stop() {
        db.close()
    }

    @Test
    fun queryRecallsTheMatchingEntryFirstAndLeavesOutUnrelatedOnes() = runBlocking {
        // trimIndent drops the final blank line, so the newline is added back to end the file with
        // one.
        files.writeText(
            MemoryFileStore.LONG_TERM_PATH,
            """
            # Preferences
            - Prefers green tea every morning, never coffee.
            - Keeps a green bicycle in the garage.

            # Pets
            - Has a cat named Miso who is three years old.
            """.trimIndent() + "\n",
        )

        val report = retriever.invoke(
            MemoryRecallRequest(RecallType.CHAT_RECALL_LONG_TERM, "green tea in the morning", null, 5, 5, null),
        ).getOrThrow()

        assertEquals(RetrievalStatus.LEXICAL_FALLBACK, report.mode)
        assertTrue(report.results.isNotEmpty())
        // The tea line shares green, tea and morning with the query, but the bicycle line shares
        // only green, so the tea line has to rank first.
        assertEquals("Prefers green tea every morning, never coffee.", report.results.first().text)
        assertFalse(report.results.any { "Miso" in it.text })
        // The report has to carry the store's generation after the write, which ties the results
        // to the file version they were read from.
        assertEquals(files.generation(), report.snapshotGeneration)
    }

    @Test
    fun theRetrieversTransformTurnsAScoredChunkIntoItsEntry() {
        val chunk = Song("c1", "MEMORY.md", "MEMORY.md", "core", "current", "normal", "v1", "Preferences", "Prefers green tea.")

        val entry = McpQueryTask(retriever).transform(ScoredCorpusChunk(chunk, 2.5f)) as MemoryHit

        // The chunk id c1 fills both id fields, and the score 2.5 fills both score fields.
        assertEquals(MemoryHit("c1", "MEMORY.md", "Prefers green tea.", "c1", 2.5f, null, 2.5f), entry)
    }
}
