package unnamed

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import stubs.LlmProviderStub
import unnamed.ScreenNodes.awaitUntil
import unnamed.ScreenNodes.click
import unnamed.ScreenNodes.nodes
import unnamed.ScreenNodes.texts

/**
 * Jobs 9 + 10 + 12 from the started MainActivity: the chat list's pane (RouteContentSlot 0 -> NewChatPane) picks a model
 * and a reasoning mode through the shell's ChatsPaneAction and sends a typed question through StartNewChatAction -> ChatShellScreen.startNewChat
 * -> submitSelection -> NewChatSubmit -> StringResources.buildChatRoomRoute; the room (ChatLaunchViewModel) consumes the
 * route's launch arguments and asks the picked model once, in the picked mode, which the room stores.
 */
@RunWith(RobolectricTestRunner::class)
class NewChatLaunchTest {
    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    @Test
    fun thePaneSendsATypedQuestionToThePickedModelOnce() = LlmProviderStub().use { llm ->
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        // Reasoning on (platform_v2.reasoning): a chosen mode goes into the request as its effort.
        val platform = PlatformConfig(0, java.util.UUID.randomUUID().toString(), "Stub", ActionKind.OPENAI, true, llm.baseUrl() + "/v1/", "key", "stub-echo",
            null, null, null, true, true, 30, "not_loaded", null, null, "AUTO_COMPACT")
        runBlocking {
            val repo = graph.modelRepositoryProvider.get() as ModelRepository
            repo.insertPlatform(platform)
            repo.modelStore.replaceModels(platform.uid, LlmProviderStub.MODELS.map { PlatformModel(platform.uid, it, it, null, true, it == "stub-echo", null, 0L) })
        }
        // The room's input bar polls its popup's position every frame: frames come only as the test's clock advances.
        val paused = ShadowChoreographer.isPaused()
        val delay = ShadowChoreographer.getFrameDelay()
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        try {
            click("Model Stub / stub-echo")
            click("stub-upper")
            // Job 10: the reasoning mode picked on the chat list is saved with the model and goes into the new chat.
            click("Thinking level: AUTO")
            click("HIGH")
            awaitUntil("the picked mode") { "Thinking level: HIGH" in texts() }
            // The pane's field (the closed drawer's search field lies off screen, left of 0).
            fun field() = nodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && it.boundsInRoot.left >= 0f }
            awaitUntil("the pane's field") { field() != null }
            field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("launch me"))
            click("Send")
            awaitUntil("the room's answer") { "LAUNCH ME" in texts() }
            assertTrue(texts().toString(), "launch me" in texts())
            repeat(20) { ScreenNodes.idle() }
            // Once, besides the new room's title request (job 19).
            assertEquals(1, synchronized(llm.requests) { llm.bodies.count { "launch me" in it && "会话标题生成器" !in it } })
            assertTrue(llm.bodies.toString(), synchronized(llm.requests) { llm.bodies.single { "launch me" in it && "会话标题生成器" !in it }.contains("\"reasoning_effort\":\"high\"") })
            val db = (graph.databaseProvider.get() as cn.bellaza.chatwithchat.data.database.ChatDatabaseV2).openHelper.readableDatabase
            assertEquals("HIGH", db.query("SELECT reasoning_mode FROM chat_platform_model_v2", arrayOf()).use { c -> c.moveToFirst(); c.getString(0) })
        } finally {
            controller.pause().stop().destroy()
            ScreenNodes.idle()
            ShadowChoreographer.setPaused(paused)
            ShadowChoreographer.setFrameDelay(delay)
        }
    }
}
