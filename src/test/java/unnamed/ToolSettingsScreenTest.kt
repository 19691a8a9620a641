package unnamed

import android.content.Intent
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ScreenNodes.awaitUntil
import unnamed.ScreenNodes.click

/**
 * Job 33 from the start: MainActivity's drawer -> Settings -> "Tools and web search" (the tool_settings route,
 * SettingsScreens.settingsScaffold with the first commit's ToolSettingsLambda rows); the rows' picks are what the chat
 * engine then reads (ChatAttachmentService.clock).
 */
@RunWith(RobolectricTestRunner::class)
class ToolSettingsScreenTest {
    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    @Test
    fun theToolSettingsRowsStoreWhatTheEngineReads() {
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        val platform = PlatformConfig("Tools stub", ActionKind.OPENAI, true, "http://127.0.0.1:9/v1/", "key", "stub-echo", null, null, null, 0)
        runBlocking { (graph.modelRepositoryProvider.get() as ModelRepository).insertPlatform(platform) }
        val engine = (graph.provider71.get() as ChatAttachmentService).clock
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        click("Settings")
        click("Tools and web search")
        click("Never offer tools to the model")
        awaitUntil("tool calling off stored") { runBlocking { engine.getAutoMode() } == AutoMode.Off }
        click("The model decides when to call a tool")
        awaitUntil("tool calling auto stored") { runBlocking { engine.getAutoMode() } == AutoMode.Auto }
        click("The model searches the web when it needs to")
        awaitUntil("web search auto stored") { runBlocking { engine.getSearchMode() } == WebSearchMode.Auto }
        click("Never search the web")
        awaitUntil("web search off stored") { runBlocking { engine.getSearchMode() } == WebSearchMode.Off }
    }
}
