/*
 * Checks app start under Robolectric. The application's graph is built and its MCP tool registrar
 * is set. Within 20 seconds, memory_activity_log must gain at least one row with category
 * diagnostics.
 */
package unnamed

import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Robolectric creates ChatWithChatApp from the manifest; its onCreate builds the graph and launches the start
 * tasks, whose memory maintenance writes the queue diagnostics to the activity log.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startBuildsTheGraphAndRunsTheMemoryMaintenanceStart() {
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        assertNotNull(app.mcpToolRegistrar)
        val db = graph.databaseProvider.get() as ChatDatabaseV2
        var diagnostics = 0
        // Each round drains the main looper so posted start work runs, sleeps 50 ms for background
        // work, then counts diagnostics rows, stopping at the first nonzero count or the deadline.
        val deadline = System.currentTimeMillis() + 20_000
        while (diagnostics == 0 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
            // The category is bound as an argument, use closes the cursor each round, and
            // moveToFirst always finds a row because COUNT(*) returns exactly one.
            db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM memory_activity_log WHERE category = ?", arrayOf("diagnostics")).use {
                it.moveToFirst()
                diagnostics = it.getInt(0)
            }
        }
        assertTrue("the start's diagnostics row", diagnostics > 0)
    }
}
