/*
 * Exercises the platform settings screen and the context strategy screen on one
 * PlatformSessionViewModel against the real database. viewModel() inserts a platform with one
 * model, starts a ComponentActivity whose intent carries the uid and builds the view model through
 * the graph's factory; show() then composes a screen in that activity and waits until it names the
 * platform. The tests click through the screens with ScreenNodes and check results by reading the
 * platform row back, or by asking the chat service how many history turns it would keep under the
 * stored strategy.
 */
package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import java.util.UUID
import kotlin.Unit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ScreenNodes.awaitUntil
import unnamed.ScreenNodes.click
import unnamed.ScreenNodes.enabled
import unnamed.ScreenNodes.texts
import unnamed.ScreenNodes.type

/**
 * The screens of the routes platform_settings/{platformUid} (DialogHelpers.showWithCallback) and
 * context_strategy_settings/{platformUid} (CacheTrimmerKt.showSettingsRoute) on their view model, made by the graph's
 * ViewModelFactory with the route's saved state: the edit dialogs' confirms (SettingsValueUpdate, updateTimeout) and
 * delete reach the tables, and the chosen context strategy changes what the chat service's compaction sends.
 */
@RunWith(RobolectricTestRunner::class)
class PlatformSettingsTest {
    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    private val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
    private val repository = graph.modelRepositoryProvider.get() as ModelRepository
    /**
     * m-a is both the platform's default model and the single model stored for it in viewModel().
     */
    private val platform = PlatformConfig(0, UUID.randomUUID().toString(), "Stub", ActionKind.OPENAI, true, "http://127.0.0.1:9/v1/", "key", "m-a", null, null, null, true, true, 30, "not_loaded", null, null, "AUTO_COMPACT")

    private lateinit var activity: ComponentActivity

    /** The route's view model: the graph's factory (kind 1) with a SavedStateHandle holding platformUid. */
    private fun viewModel(): PlatformSessionViewModel {
        runBlocking {
            repository.insertPlatform(platform)
            repository.modelStore.replaceModels(platform.uid, listOf(PlatformModel(platform.uid, "m-a", "A", null, true, true, null, 0L)))
        }
        // The uid goes in as an intent extra; the activity's default creation extras carry those
        // extras into the SavedStateHandle, which is how the view model learns its platform.
        activity = Robolectric.buildActivity(ComponentActivity::class.java, Intent().putExtra("platformUid", platform.uid)).setup().get()
        val factory = ViewModelFactory(1, FactoryDelegate(graph, RetainedComponent(graph), 18))
        // A provider on the activity's store returns one instance per activity for this class.
        return ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)[PlatformSessionViewModel::class.java]
    }

    @Test
    fun theChosenStrategyChangesWhatTheSendPathKeeps() {
        val vm = viewModel()
        show { CacheTrimmerKt.showSettingsRoute(null, vm, object : ClickHandler { override fun invoke(): Any? = null }) }
        val service = graph.provider71.get() as ChatAttachmentService
        // 12 turns of about 8000 tokens each and the new message, sent as a send builds its request (ContextCompactionTest).
        val messages = (0 until 12).flatMap { i ->
            listOf(
                MessageV2(2 * i + 1, 1, "question $i " + "lorem ".repeat(4000), emptyList<Any>(), 0, null, 0L, 0x1410),
                MessageV2(2 * i + 2, 1, "answer $i " + "ipsum ".repeat(4000), emptyList<Any>(), 0, platform.uid, 0L, 0x1410),
            )
        } + MessageV2(25, 1, "newest question", emptyList<Any>(), 0, null, 0L, 0x1410)
        // Re-reads the row on each call, so it reflects whatever strategy the screen has stored.
        fun stored() = runBlocking { repository.modelStore.getPlatform(platform.uid)!! }
        // Counts the turns the chat service keeps when it builds the runtime context from the
        // split questions and answers under the stored platform; 12 turns plus the newest question
        // make at most 13.
        fun sentTurns() = runBlocking { splitTurns(messages).let { (users, replies) -> service.buildRuntimeContext(users, replies, stored()).history.turns.size } }
        // AUTO_COMPACT (a new platform's strategy) keeps the history to the 64000-token history budget.
        assertEquals(CompactionMode.AUTO_COMPACT_BALANCED, ContextBudgetPlanner.parseMode(stored().contextStrategy))
        val compacted = sentTurns()
        // At about 8000 tokens a turn, 12 turns come to about 96000, over the 64000 budget, so
        // fewer than 13 turns survive.
        assertTrue("$compacted turns", compacted < 13)
        click("DEFAULT")
        // The click only starts the update; the wait is on the stored row.
        awaitUntil("the strategy stored") { ContextBudgetPlanner.parseMode(stored().contextStrategy) == CompactionMode.DEFAULT }
        // The pick went through EditorActionHandler 18 (ContinuationWorker 7 stores the copy); kind 8 shows the reloaded row's strategy.
        awaitUntil("the stored strategy shown") { "Strategy: DEFAULT" in texts() }
        // DEFAULT lets the history fill the model's 128000-token window: every turn goes out.
        assertEquals(13, sentTurns())
    }

    @Test
    fun editsAndDeleteGoThroughTheScreensConfirms() {
        val vm = viewModel()
        // back records that the screen's back callback ran, strategyOf the argument its strategy
        // callback was given.
        var back = false
        var strategyOf: Any? = null
        show { DialogHelpers.showWithCallback(null, vm, object : ClickHandler { override fun invoke(): Any? = null.also { back = true } }, object : Callback { override fun invoke(p: Any?): Any? = null.also { strategyOf = p } }) }
        // The rows are the first commit's (ComposeLambda5 14); its strategy row hands the platform uid on (StrategyMenuAction 0).
        click("Context strategy")
        assertEquals(platform.uid, strategyOf)
        val db = (graph.databaseProvider.get() as ChatDatabaseV2).openHelper.writableDatabase
        // Reads one column of the platform row as text, or null once the row is gone, which the
        // delete check at the end relies on.
        fun column(name: String) = db.query("SELECT $name FROM platform_v2 WHERE uid = ?", arrayOf<Any?>(platform.uid)).use { if (it.moveToFirst()) it.getString(0) else null }
        // Opens a row's dialog, types and confirms without waiting, so each call is followed by a
        // wait on the stored column.
        fun edit(row: String, value: String) {
            click(row)
            type(value)
            click("Confirm")
        }
        // The first commit's ValueUpdater: temperature clamps to 0..2, top-p to 0.1..1, text that is no number changes nothing.
        edit("Temperature", "3")
        // 3 lies above 0..2 and is stored as 2.
        awaitUntil("the temperature clamped to 2") { column("temperature") == "2" }
        edit("Temperature", "0.7")
        awaitUntil("the temperature stored") { column("temperature") == "0.7" }
        // 0.04 lies below 0.1..1, so top_p is stored as 0.1.
        edit("Top P", "0.04")
        awaitUntil("the top p clamped") { column("top_p") == "0.1" }
        // No wait follows: the unchanged temperature is checked after the rename, once this
        // confirm has had time to go through.
        edit("Temperature", "warm")
        click("Name")
        type(" ")
        assertFalse("a blank name cannot be confirmed, as the add form refuses it", enabled("Confirm"))
        type("Renamed")
        click("Confirm")
        awaitUntil("the name stored") { column("name") == "Renamed" }
        assertEquals("warm kept 0.7", "0.7", column("temperature"))
        // The platform has no system prompt (null): its dialog opens empty.
        edit("System prompt", "Be brief")
        awaitUntil("the system prompt stored") { column("system_prompt") == "Be brief" }
        click("Timeout")
        type("-1")
        // -1 leaves Confirm disabled; 90 then enables it.
        assertFalse("an invalid timeout cannot be confirmed", enabled("Confirm"))
        type("90")
        click("Confirm")
        awaitUntil("the timeout stored") { column("timeout") == "90" }
        edit("Temperature", "")
        // An empty value stores NULL, unlike text that is no number, which left the value as it
        // was.
        awaitUntil("the temperature unset") { column("temperature") == null }
        assertEquals("0.7 -> null kept the other fields", "Renamed", column("name"))
        click("Delete")
        // Delete is clicked twice, once on the row and once in the dialog it opens.
        click("Delete")
        // Both the row's removal and the back callback must have happened.
        awaitUntil("the platform deleted and the screen left") { back && column("uid") == null }
        // Deleting the platform also leaves no rows for it in platform_model_v2.
        assertEquals(0, db.query("SELECT COUNT(*) FROM platform_model_v2 WHERE platform_uid = ?", arrayOf<Any?>(platform.uid)).use { it.moveToFirst(); it.getInt(0) })
    }

    /** Shows the route's screen in the test activity, once it shows the platform. */
    private fun show(content: @Composable () -> Unit) {
        // The screen is composed into a ComposeView set as the activity's content, so ScreenNodes
        // can find its nodes.
        activity.setContentView(ComposeView(activity).apply { setContent(content) })
        awaitUntil("the platform shown") { texts().any { it.contains("Stub") } }
    }
}
