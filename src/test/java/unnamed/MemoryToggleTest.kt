package unnamed

import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 39: memory on/off through the graph's MemoryRepository.applyMemoryToggle (index 87): on stores
 * memory_enabled and the memory store's marker, so memory work is let through; off clears both, logs
 * "memory_toggle" as skipped ("memory_disabled") without planning, and a forced consolidation is refused.
 */
@RunWith(RobolectricTestRunner::class)
class MemoryToggleTest {
    @Test
    fun turningMemoryOffStopsMemoryWorkAndLogsTheSkip() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        val db = graph.databaseProvider.get() as ChatDatabaseV2
        fun skips() = db.openHelper.readableDatabase.query(
            "SELECT 1 FROM memory_activity_log WHERE category = ? AND status = ? AND detail = ?",
            arrayOf("memory_toggle", "skipped", "memory_disabled"),
        ).use { it.count }
        val models = graph.modelRepositoryProvider.get() as ModelRepository
        val turns = graph.turnStoreProvider.get() as TurnStore
        val repository = graph.provider87.get() as MemoryRepository

        repository.applyMemoryToggle(true)
        assertTrue(models.isEnabled())
        assertTrue(turns.isMemoryEnabled())
        assertEquals(0, skips())

        repository.applyMemoryToggle(false)
        assertFalse(models.isEnabled())
        assertFalse(turns.isMemoryEnabled())
        assertEquals(1, skips())
        assertEquals(RunInfo("memory_disabled", false), repository.longTermConsolidation(true, true))
    }
}
