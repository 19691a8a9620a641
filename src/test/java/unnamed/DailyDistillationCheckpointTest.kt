/*
 * The test first waits until the app's startup maintenance has logged a diagnostics entry. It then
 * registers a platform and model, saves that model as the memory model through the editor view
 * model, and turns memory on. Next it writes yesterday's daily file and asks a freshly built
 * scheduler to plan. Finally it polls the job table until the distill job has succeeded, then
 * checks the long-term memory file and the checkpoint row. Each wait pumps the main looper between
 * database reads, with a 30 s cap.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.LlmProviderStub

/**
 * distill_daily_notes: the maintenance planning queues yesterday's daily note, the start's worker
 * runs it through the memory model (the stub's "stub-upper") into MEMORY.md, and the note's checkpoint
 * (memory_distillation_checkpoint, part 03's insert, lookup and guarded update) ends "completed" on the
 * MEMORY.md it wrote.
 */
@RunWith(RobolectricTestRunner::class)
class DailyDistillationCheckpointTest {
    @Test
    fun yesterdaysNoteIsDistilledAndItsCheckpointCompleted() = LlmProviderStub().use { llm ->
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        val db = graph.databaseProvider.get() as ChatDatabaseV2
        // Returns the first row's columns as strings, or null when the query matches no row.
        fun row(sql: String, vararg values: String): List<String?>? = db.openHelper.readableDatabase.query(sql, arrayOf<Any>(*values)).use { c ->
            if (c.moveToFirst()) (0 until c.columnCount).map { c.getString(it) } else null
        }
        // On timeout `check` throws IllegalStateException naming what was awaited, so a stalled
        // background step fails the test with a readable message.
        fun await(what: String, done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 30_000
            while (!done()) {
                check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
                ShadowLooper.idleMainLooper()
                Thread.sleep(50)
            }
        }
        await("the start's maintenance") { row("SELECT 1 FROM memory_activity_log WHERE category = ?", "diagnostics") != null }
        val models = graph.modelRepositoryProvider.get() as ModelRepository
        val platform = PlatformConfig("stub", ActionKind.OPENAI, true, llm.baseUrl() + "/v1/", "key", "stub-echo", null, null, null, 0)
        runBlocking {
            models.insertPlatform(platform)
            // replaceModels leaves "stub-upper" as the platform's only listed model, the one
            // selected as the memory model below.
            models.modelStore.replaceModels(platform.uid, listOf(PlatformModel(platform.uid, "stub-upper", "stub-upper", null, true, true, null, 0L)))
        }
        // Index 4 yields the EditorViewModel. Because the selection is saved asynchronously, the
        // next line polls until the stored memory identity reads Complete.
        ViewModelComponentImpl(graph, null, SavedStateHandle()).create(4).let { it as EditorViewModel }
            .selectMemoryModel(FixedMemoryModel(platform.uid, "stub-upper"))
        await("the memory model saved") { runBlocking { models.aiSettings.readMemoryIdentity() } is MemoryAiIdentity.Complete }
        runBlocking { (graph.provider87.get() as MemoryRepository).applyMemoryToggle(true) }

        val files = graph.memoryFileProvider.get() as MemoryFileStore
        val yesterday = LocalDate.now().minusDays(1).toString()
        // The daily note holds a heading with yesterday's ISO date and a single bullet, the line
        // expected to reach long-term memory.
        files.writeText(MemoryFileStore.dailyPath(yesterday), "# $yesterday\n- Likes hiking.\n")
        val planning = MemoryMaintenanceScheduler(graph.jobScheduler.get() as JobScheduler3, files, graph.memoryStoreProvider.get() as MemoryStore,
            graph.settingsDao, graph.coroutineScopeProvider2.get() as CoroutineScope)
        // Planning must produce exactly one job, of type distill_daily_notes, for yesterday's
        // note.
        assertEquals(listOf("distill_daily_notes"), runBlocking { planning.planMaintenance() }.map { it.type })

        await("the job done") { row("SELECT 1 FROM memory_maintenance_job WHERE type = ? AND status = ?", "distill_daily_notes", "succeeded") != null }
        val memory = files.read(MemoryFileStore.LONG_TERM_PATH)!!
        // The bullet comes back upper-cased, which shows the text went through the "stub-upper"
        // model.
        assertTrue(String(memory).contains("- LIKES HIKING."))
        // The checkpoint's job id joins the job type and the date, and its source hash is the
        // SHA-256 of the memory bytes just read. Only rows with processed_at set are matched.
        assertEquals(
            listOf("distill_daily_notes:$yesterday", "", MemoryFileStore.sha256(memory), "completed"),
            row("SELECT semantic_job_id, target_base_hash, target_source_hash, status FROM memory_distillation_checkpoint WHERE daily_source_path = ? AND processed_at IS NOT NULL",
                MemoryFileStore.dailyPath(yesterday)),
        )
    }
}
