/*
 * Launches MainActivity on the memory route with one platform stored, then drives the Compose tree
 * through ScreenNodes' semantics helpers. Turning memory on must set both the settings flag and
 * the turn store's marker and write no skip row. Turning it off must clear both and write exactly
 * one memory_toggle/skipped/memory_disabled row, which the History tab then shows with today's
 * date. With memory off, the test checks that a direct consolidation call is refused and that the
 * forced run's Blocked outcome appears in under three seconds.
 */
package unnamed

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ScreenNodes.awaitUntil
import unnamed.ScreenNodes.click
import unnamed.ScreenNodes.nodes

/**
 * From the memory screen: memory starts off; the top bar's menu turns it on (EditorViewModel.setFlag ->
 * MemoryRepository.applyMemoryToggle), which stores memory_enabled and the memory store's marker, and then offers
 * to turn it off (StatusUpdater kind 3), which clears both, logs "memory_toggle" as skipped ("memory_disabled")
 * without planning (a row the open screen's History shows at once, at today's time), and a forced consolidation is refused
 * (its snackbar says so at once).
 */
@RunWith(RobolectricTestRunner::class)
class MemoryToggleTest {
    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    @Test
    fun theMemoryMenuTurnsMemoryOnAndOff() {
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        val db = graph.databaseProvider.get() as ChatDatabaseV2
        // Counts log rows that match all three columns, so it can show that turning memory on logs
        // none and turning it off logs exactly one.
        fun skips() = db.openHelper.readableDatabase.query(
            "SELECT 1 FROM memory_activity_log WHERE category = ? AND status = ? AND detail = ?",
            arrayOf("memory_toggle", "skipped", "memory_disabled"),
        ).use { it.count }
        val models = graph.modelRepositoryProvider.get() as ModelRepository
        val turns = graph.turnStoreProvider.get() as TurnStore
        val platform = PlatformConfig("stub", ActionKind.OPENAI, true, "http://127.0.0.1:9/v1/", "key", "stub-echo", null, null, null, 0)
        runBlocking { models.insertPlatform(platform) }
        // The START_ROUTE extra opens the memory screen directly, and setup() takes the activity
        // through create, start and resume.
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("cn.bellaza.chatwithchat.extra.START_ROUTE", "memory")).setup()
        // Finds the menu button by a content description containing "Memory menu" and invokes its
        // semantic click action. ScreenNodes.idle then lets the menu items appear before they are
        // clicked by text.
        fun openMenu() {
            awaitUntil("the memory menu") { nodes().any { "Memory menu" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
            nodes().first { "Memory menu" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.config[SemanticsActions.OnClick].action!!.invoke()
            ScreenNodes.idle()
        }

        openMenu()
        click("Turn memory on")
        // Both stores are checked because the settings flag and the turn store's marker are kept
        // separately.
        awaitUntil("memory on") { runBlocking { models.isEnabled() } && turns.isMemoryEnabled() }
        assertEquals(0, skips())

        openMenu()
        click("Turn memory off")
        // The skip count is part of the wait, because the log row may land after both flags are
        // already cleared.
        awaitUntil("memory off") { !runBlocking { models.isEnabled() } && !turns.isMemoryEnabled() && skips() == 1 }
        // The open screen's History shows the switch's row at once, at today's time (seconds, as the other memory rows).
        click("History")
        // Each row's text starts with category, status and date joined by " · ", so today's date
        // from LocalDate.now() matches only a row written in this run.
        awaitUntil("the switch's row") { ScreenNodes.texts().any { it.startsWith("memory_toggle · skipped · " + java.time.LocalDate.now()) } }
        // Called straight on the repository with memory off, long-term consolidation returns
        // RunInfo("memory_disabled", false).
        assertEquals(RunInfo("memory_disabled", false), runBlocking { (graph.provider87.get() as MemoryRepository).longTermConsolidation(true, true) })

        // With memory off: the forced run's outcome replaces its "started" snackbar at once.
        openMenu()
        click("Force consolidation")
        // The uptime is taken before the confirm click, and the 3-second bound is shorter than the
        // 4-second "started" snackbar, so the outcome must replace it rather than queue behind it.
        val pressed = android.os.SystemClock.uptimeMillis()
        click("Consolidate now")
        awaitUntil("the outcome") { "Long-term consolidation: Blocked" in ScreenNodes.texts() }
        assertTrue("the outcome waited behind the 4 s 'started' snackbar", android.os.SystemClock.uptimeMillis() - pressed < 3_000)
    }
}
