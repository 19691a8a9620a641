/*
 * Runs a forced long-term memory consolidation through the app's real start-up maintenance,
 * against LlmProviderStub. The test first waits until the start's diagnostics have been logged. It
 * then stores the platform and its two models, picks stub-upper as the memory model and writes
 * MEMORY.md. After that it forces the consolidation. It polls the database until the job has
 * succeeded, then checks the rewritten file, its checkpoint row and the recall corpus state.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.LlmProviderStub

/**
 * The start's maintenance worker runs a forced consolidate_long_term_memory job through its
 * handler (MemoryStartupServices): the memory model chosen on the memory screen (the stub's
 * "stub-upper", which answers its input in capitals) rewrites MEMORY.md, and the job ends "succeeded".
 */
@RunWith(RobolectricTestRunner::class)
class MemoryMaintenanceJobTest {
    @Test
    fun aForcedLongTermConsolidationRewritesMemoryWithTheModelAnswer() = LlmProviderStub().use { llm ->
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        val db = graph.databaseProvider.get() as ChatDatabaseV2
        // Counts the rows that the SQL query returns for the given arguments.
        fun rows(sql: String, vararg values: String) = db.openHelper.readableDatabase.query(sql, arrayOf<Any>(*values)).use { it.count }
        // Polls done while idling the main looper, and fails after 30 seconds.
        fun await(what: String, done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 30_000
            while (!done()) {
                check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
                ShadowLooper.idleMainLooper()
                Thread.sleep(50)
            }
        }
        // Let the start's maintenance (planning, then diagnostics) pass before MEMORY.md exists.
        await("the start's maintenance") { rows("SELECT 1 FROM memory_activity_log WHERE category = ?", "diagnostics") > 0 }
        val models = graph.modelRepositoryProvider.get() as ModelRepository
        val platform = PlatformConfig("stub", ActionKind.OPENAI, true, llm.baseUrl() + "/v1/", "key", "stub-echo", null, null, null, 0)
        runBlocking {
            models.insertPlatform(platform)
            // Two models are stored: stub-echo, which is flagged differently from stub-upper, and
            // stub-upper, whose capitalised answers make the rewrite easy to recognise.
            models.modelStore.replaceModels(platform.uid, listOf(
                PlatformModel(platform.uid, "stub-echo", "stub-echo", null, true, true, null, 0L),
                PlatformModel(platform.uid, "stub-upper", "stub-upper", null, true, false, null, 0L),
            ))
        }
        // The memory screen's model picker stores stub-upper as the memory model (memory_model_platform_uid / _id).
        val editor = ViewModelComponentImpl(graph, null, SavedStateHandle()).create(4) as EditorViewModel
        // The selection is saved asynchronously, so the test then waits until the stored memory
        // identity is complete.
        editor.selectMemoryModel(FixedMemoryModel(platform.uid, "stub-upper"))
        await("the memory model saved") { runBlocking { models.aiSettings.readMemoryIdentity() } is MemoryAiIdentity.Complete }

        val repository = graph.provider87.get() as MemoryRepository
        // Memory is switched on before the file is written and the job is forced.
        runBlocking { repository.applyMemoryToggle(true) }
        val files = graph.memoryFileProvider.get() as MemoryFileStore
        files.writeText(MemoryFileStore.LONG_TERM_PATH, "# Preferences\n- Prefers green tea.\n")
        // The forced run reports RunInfo(null, true) straight away. The job itself finishes later.
        assertEquals(RunInfo(null, true), runBlocking { repository.longTermConsolidation(true, true) })

        // Exactly one consolidate_long_term_memory job must end as succeeded.
        await("the job done") { rows("SELECT 1 FROM memory_maintenance_job WHERE type = ? AND status = ?", "consolidate_long_term_memory", "succeeded") == 1 }
        // The model's answer, "# Preferences\n- Prefers green tea.\n" in capitals, becomes the
        // whole of MEMORY.md.
        assertEquals("# PREFERENCES\n- PREFERS GREEN TEA.\n", files.readText(MemoryFileStore.LONG_TERM_PATH))
        // The day's checkpoint (memory_long_term_consolidation_checkpoint) ends completed on the new MEMORY.md, released by the job.
        val checkpoint = db.openHelper.readableDatabase.query(
            "SELECT status, active_key, attempt, result_source_hash FROM memory_long_term_consolidation_checkpoint WHERE trigger_reason = ?",
            arrayOf<Any>("manual"),
        ).use { c -> c.moveToFirst(); listOf(c.getString(0), c.getString(1), c.getInt(2), c.getString(3)) }
        // The checkpoint ends completed after one attempt. Its active key is null and its result
        // hash is the SHA-256 of the rewritten file.
        assertEquals(listOf("completed", null, 1, MemoryFileStore.sha256(files.read(MemoryFileStore.LONG_TERM_PATH))), checkpoint)
        // The long-term recall corpus (memory_corpus_state) now stands at the new MEMORY.md, its index pending.
        val corpus = db.openHelper.readableDatabase.query(
            "SELECT source_hash, generation, index_status FROM memory_corpus_state WHERE corpus = ? AND source_path = ?",
            arrayOf<Any>("CHAT_RECALL_LONG_TERM", MemoryFileStore.LONG_TERM_PATH),
        ).use { c -> c.moveToFirst(); listOf(c.getString(0), c.getLong(1), c.getString(2)) }
        // The corpus hash and generation match the rewritten file, and its index is left pending.
        assertEquals(listOf(MemoryFileStore.sha256(files.read(MemoryFileStore.LONG_TERM_PATH)), files.generation(), "pending"), corpus)
    }
}
