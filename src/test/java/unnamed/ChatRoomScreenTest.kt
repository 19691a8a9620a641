package unnamed

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import stubs.LlmProviderStub

/**
 * Jobs 12 + 13 through the room screen: a stored chat (question and answer, stored as the chat service
 * stores them), MainActivity launched, the chat picked in the chat list's drawer (the app's nav to the
 * chat_room route): the room screen (RouteContentSlot 1 -> CoroutineLauncher.ChatScreen -> ChatMessageContent)
 * shows both messages; text typed into the room's input and sent reaches the LLM stub once, and its
 * answer shows in the room.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRoomScreenTest {
    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    @Test
    fun aStoredChatOpensWithItsMessagesAndTheInputSends() = pausedFrames { openAndSend() }

    /**
     * Jobs 20 and 19 from the room's top-bar menu: export shares the room as Markdown through the chooser, rename
     * stores the new title in chats_v2.
     */
    @Test
    fun theRoomMenuExportsAndRenamesTheRoom() = pausedFrames {
        LlmProviderStub().use { llm ->
            storeRoom(llm)
            val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
            val activity = controller.get()
            try {
                val viewModel = activity.viewModel.value as MainViewModel
                awaitUntil("the chat list") { viewModel.status.value != LaunchLoading.INSTANCE && nodes(activity).any { text(it) == TITLE } }
                click(nodes(activity).first { text(it) == TITLE })
                awaitUntil("the room's messages") { texts(activity).contains("A STORED ANSWER") }

                click(nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("More options") == true })
                ScreenNodes.forgetFileProviderRoots()
                ScreenNodes.click("Share chat")
                val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                assertEquals(Intent.ACTION_CHOOSER, chooser.action)
                assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)

                click(nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("More options") == true })
                ScreenNodes.click("Rename chat")
                ScreenNodes.type("Renamed from the menu")
                ScreenNodes.click("Confirm")
                val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
                val db = (graph.databaseProvider.get() as ChatDatabaseV2).openHelper.readableDatabase
                awaitUntil("the stored title") {
                    db.query("SELECT title FROM chats_v2 WHERE title = ?", arrayOf<Any>("Renamed from the menu")).use { it.count == 1 }
                }
            } finally {
                controller.pause().stop().destroy()
                repeat(5) { frame() }
            }
        }
    }

    /**
     * Job 17 from the screen: a tap on the question opens its edit dialog; the edited question confirmed reaches the
     * stub and its answer shows; the "< 2/2 >" switch under the answer then shows the earlier answer.
     */
    @Test
    fun aQuestionEditedInItsDialogIsAskedAgainAndTheEarlierAnswerStaysABranch() = pausedFrames {
        LlmProviderStub().use { llm ->
            storeRoom(llm)
            val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
            val activity = controller.get()
            try {
                val viewModel = activity.viewModel.value as MainViewModel
                awaitUntil("the chat list") { viewModel.status.value != LaunchLoading.INSTANCE && nodes(activity).any { text(it) == TITLE } }
                click(nodes(activity).first { text(it) == TITLE })
                awaitUntil("the room's messages") { texts(activity).contains("A STORED ANSWER") }

                ScreenNodes.click("what is stored?")
                ScreenNodes.type("what is edited?")
                // A file picked in the dialog joins its files (a copy in the app's files); its x drops it again.
                val note = java.io.File(activity.cacheDir, "note.txt").apply { writeText("a note") }
                ScreenNodes.click("Add file")
                val pick = shadowOf(activity).nextStartedActivityForResult
                assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
                shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(note)))
                awaitUntil("the picked file") { ScreenNodes.texts().any { it.endsWith("note.txt") } }
                ScreenNodes.click("x")
                awaitUntil("the dropped file") { ScreenNodes.texts().none { it.endsWith("note.txt") } }
                ScreenNodes.click("Confirm")
                awaitUntil("the edited question's answer") { texts(activity).containsAll(listOf("what is edited?", "WHAT IS EDITED?", "2/2")) }
                assertTrue(synchronized(llm.requests) { llm.bodies.any { it.contains("what is edited?") } })
                assertTrue(texts(activity).toString(), !texts(activity).contains("A STORED ANSWER"))

                ScreenNodes.click("<")
                awaitUntil("the earlier answer") { texts(activity).containsAll(listOf("A STORED ANSWER", "1/2")) }
            } finally {
                controller.pause().stop().destroy()
                repeat(5) { frame() }
            }
        }
    }

    /** The input bar's popup polls its position every frame: frames come only as the test's clock advances. */
    private fun pausedFrames(test: () -> kotlin.Unit) {
        val paused = ShadowChoreographer.isPaused()
        val delay = ShadowChoreographer.getFrameDelay()
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        try {
            test()
        } finally {
            ShadowChoreographer.setPaused(paused)
            ShadowChoreographer.setFrameDelay(delay)
        }
    }

    private fun openAndSend() = LlmProviderStub().use { llm ->
        storeRoom(llm)
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val activity = controller.get()
        try {
            val viewModel = activity.viewModel.value as MainViewModel
            awaitUntil("the chat list") { viewModel.status.value != LaunchLoading.INSTANCE && nodes(activity).any { text(it) == TITLE } }
            click(nodes(activity).first { text(it) == TITLE })
            awaitUntil("the room's messages") { texts(activity).containsAll(listOf("what is stored?", "A STORED ANSWER")) }

            // The room's input (the closed drawer's search field lies off screen, left of 0).
            val input = nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null && it.boundsInRoot.left >= 0f }
            input.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ping the room"))
            repeat(5) { frame() }
            // The send button closes the input's row: the rightmost clickable beside the text.
            val field = input.boundsInRoot
            click(nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsActions.SetText) == null }
                .filter { it.boundsInRoot.center.y in field.top..field.bottom }.maxBy { it.boundsInRoot.left })
            awaitUntil("the sent answer") { texts(activity).contains("PING THE ROOM") }
            assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("what is stored?", "A STORED ANSWER", "ping the room")))
            assertEquals(1, synchronized(llm.requests) { llm.requests.count { it.startsWith("POST") } })
        } finally {
            // The room's composition (and its popup's frame loop) ends with the activity.
            controller.pause().stop().destroy()
            repeat(5) { frame() }
        }
    }

    /** A stored chat with one question and its answer, on a platform at the stub. */
    private fun storeRoom(llm: LlmProviderStub) {
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        runBlocking {
            val platform = PlatformConfig("Stub", ActionKind.OPENAI, true, llm.baseUrl() + "/v1/", "key", "stub-upper", null, null, null, 0)
            (graph.modelRepositoryProvider.get() as ModelRepository).insertPlatform(platform)
            val room = ChatRoomV2(0, 0, TITLE, listOf(platform.uid))
            val question = MessageV2(0, 0, "what is stored?", emptyList<Any?>(), 0, null, 0L, 0x1401)
            val answer = MessageV2(0, 0, "A STORED ANSWER", emptyList<Any?>(), 0, platform.uid, 0L, 0x1401)
            val models = mapOf(platform.uid to ChatPlatformConfig(platform.uid, platform.model, ModelDescriptor.DEFAULT))
            (graph.provider71.get() as ChatAttachmentService).saveSkill(room, listOf(question, answer), models)
        }
    }

    private fun awaitUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            frame()
        }
    }

    private fun frame() {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }

    /** Clicks the node or, when it has no click action, its nearest clickable ancestor. */
    private fun click(node: SemanticsNode) {
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(5) { frame() }
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun texts(activity: MainActivity) = nodes(activity).mapNotNull { text(it) }

    private fun nodes(activity: MainActivity): List<SemanticsNode> = ArrayList<SemanticsNode>().also { collect(activity.window.decorView, it) }

    private fun collect(view: View, into: MutableList<SemanticsNode>) {
        if (view is ViewRootForTest) return collect(view.semanticsOwner.unmergedRootSemanticsNode, into)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

    private fun collect(node: SemanticsNode, into: MutableList<SemanticsNode>) {
        into.add(node)
        node.children.forEach { collect(it, into) }
    }

    private companion object {
        const val TITLE = "Stored room chat"
    }
}
