/*
 * Checks that forcing long-term consolidation twice queues exactly one maintenance job. The test
 * first lets the start's own maintenance reach its diagnostics entry, then writes MEMORY.md, turns
 * memory on and forces consolidation twice through the repository. Between the two forces, the
 * test's sleeps give the maintenance worker time to pick up the job. Results are read as RunInfo
 * values and as raw row counts from the Room database.
 */
package unnamed

import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The memory screen's forced long-term consolidation (what RunStore.refreshInfo hands to:
 * MemoryRepository.longTermConsolidation on the graph's repository, index 87) queues consolidate_long_term_memory
 * for MEMORY.md once; a second force while that job is still open is refused as "active_checkpoint", also after
 * the start's maintenance worker has taken the job up. Memory is turned on first through the screen's toggle.
 */
@RunWith(RobolectricTestRunner::class)
class LongTermConsolidationForceTest {
    @Test
    fun aSecondForceWhileTheFirstIsOpenQueuesNothing() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        val db = graph.databaseProvider.get() as ChatDatabaseV2
        // Runs the SQL with one bound argument and returns the number of rows the cursor holds;
        // use closes the cursor.
        fun count(sql: String, value: String) = db.openHelper.readableDatabase.query(sql, arrayOf(value)).use { it.count }
        // Let the start's maintenance (planning, then diagnostics) pass before MEMORY.md exists.
        val deadline = System.currentTimeMillis() + 20_000
        // Polls for up to 20 seconds, idling the main looper on each pass. If the deadline passes,
        // the loop simply ends and the test carries on.
        while (count("SELECT 1 FROM memory_activity_log WHERE category = ?", "diagnostics") == 0 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        Thread.sleep(300)
        (graph.memoryFileProvider.get() as MemoryFileStore).writeText(MemoryFileStore.LONG_TERM_PATH, "# Preferences\n- Prefers green tea.\n")
        val repository = graph.provider87.get() as MemoryRepository
        // The first force expects RunInfo(null, true). With memory still off, that expectation
        // would not be met.
        repository.applyMemoryToggle(true) // The screen's switch (memory is off until the user turns it on)

        assertEquals(RunInfo(null, true), repository.longTermConsolidation(true, true))
        Thread.sleep(1_000) // the queue signal wakes the start's maintenance worker, which takes the job up
        assertEquals(RunInfo("active_checkpoint", false), repository.longTermConsolidation(true, true))
        // A count of exactly one shows that the refused second force added no row of its own.
        assertEquals(1, count("SELECT 1 FROM memory_maintenance_job WHERE type = ?", "consolidate_long_term_memory"))
    }
}
