package unnamed

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 30 and 31: the view model of the routes platform_settings/{platformUid} and
 * context_strategy_settings/{platformUid}, made by the graph's ViewModelFactory with the route's saved state,
 * edits or deletes the platform, and the chat engine reads the context strategy it stores.
 */
@RunWith(RobolectricTestRunner::class)
class PlatformSettingsTest {
    private val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
    private val repository = graph.modelRepositoryProvider.get() as ModelRepository
    private val platform = PlatformConfig(0, UUID.randomUUID().toString(), "Stub", ActionKind.OPENAI, true, "http://127.0.0.1:9/v1/", "key", "m-a", null, null, null, true, true, 30, "not_loaded", null, null, "AUTO_COMPACT")

    /** The route's view model: the graph's factory (kind 1) with a SavedStateHandle holding platformUid. */
    private fun viewModel(): PlatformSessionViewModel {
        runBlocking {
            repository.insertPlatform(platform)
            repository.modelStore.replaceModels(platform.uid, listOf(PlatformModel(platform.uid, "m-a", "A", null, true, true, null, 0L)))
        }
        val owner = Robolectric.buildActivity(ComponentActivity::class.java, Intent().putExtra("platformUid", platform.uid)).setup().get()
        val factory = ViewModelFactory(1, FactoryDelegate(graph, RetainedComponent(graph), 18))
        return ViewModelProvider(owner.viewModelStore, factory, owner.defaultViewModelCreationExtras)[PlatformSessionViewModel::class.java]
    }

    @Test
    fun job31ContextStrategyIsWhatTheSendPathReads() {
        val vm = viewModel()
        val engine = (graph.provider71.get() as ChatAttachmentService).clock
        fun stored() = ContextBudgetPlanner.parseMode(runBlocking { engine.platformRepository.getPlatforms() }.first { it.uid == platform.uid }.contextStrategy)
        assertEquals(CompactionMode.AUTO_COMPACT_BALANCED, stored())
        vm.updateContextStrategy(CompactionMode.DEFAULT)
        awaitUntil("the strategy stored") { stored() == CompactionMode.DEFAULT }
        awaitUntil("the screen reloaded") { vm.platform.value?.contextStrategy == "DEFAULT" }
    }

    @Test
    fun job30TimeoutEditAndDeleteReachTheTables() {
        val vm = viewModel()
        val db = (graph.databaseProvider.get() as ChatDatabaseV2).openHelper.writableDatabase
        fun count(sql: String) = db.query(sql, arrayOf<Any?>(platform.uid)).use { it.moveToFirst(); it.getInt(0) }
        vm.updateTimeout(90)
        awaitUntil("the timeout stored") { count("SELECT timeout FROM platform_v2 WHERE uid = ?") == 90 }
        assertEquals(1, count("SELECT COUNT(*) FROM platform_model_v2 WHERE platform_uid = ?"))
        vm.deletePlatform()
        awaitUntil("the platform deleted") { count("SELECT COUNT(*) FROM platform_v2 WHERE uid = ?") == 0 }
        assertEquals(0, count("SELECT COUNT(*) FROM platform_model_v2 WHERE platform_uid = ?"))
    }

    private fun awaitUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
