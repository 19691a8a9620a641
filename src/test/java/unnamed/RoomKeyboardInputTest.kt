/*
 * Opens a seeded room in MainActivity and types into its input through the InputConnection the
 * Compose view creates, instead of the SetText semantics action. It walks the window's view tree
 * itself to gather unmerged semantics nodes. It advances time with its own frame helper, which
 * idles the main looper, lays out and sleeps. Window parameters are read by reflection to check
 * the popup windows' flags. The stub's recorded requests are filtered to POSTs to prove exactly
 * one send carrying the typed text.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import stubs.LlmProviderStub

/**
 * Typed on the keyboard: the room's input (ChatMessageContent's text field state) takes focus, the IME
 * connection the Compose view hands out (the served text input session that the first commit's AndroidTextInput /
 * TextInputSession2 copy) commits the words and deletes a stray character, the field shows the result, and the send
 * button sends exactly that text to the LLM stub once.
 */
@RunWith(RobolectricTestRunner::class)
class RoomKeyboardInputTest {
    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    @Test
    fun wordsTypedThroughTheImeConnectionAreSent() {
        // Saved and restored in finally because these Choreographer settings are global across
        // tests.
        val paused = ShadowChoreographer.isPaused()
        val delay = ShadowChoreographer.getFrameDelay()
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        try {
            LlmProviderStub().use { llm -> typeAndSend(llm) }
        } finally {
            ShadowChoreographer.setPaused(paused)
            ShadowChoreographer.setFrameDelay(delay)
        }
    }

    private fun typeAndSend(llm: LlmProviderStub) {
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        runBlocking {
            val platform = PlatformConfig("Stub", ActionKind.OPENAI, true, llm.baseUrl() + "/v1/", "key", "stub-upper", null, null, null, 0)
            (graph.modelRepositoryProvider.get() as ModelRepository).insertPlatform(platform)
            val question = MessageV2(0, 0, "first question", emptyList<Any?>(), 0, null, 0L, 0x1401)
            val models = mapOf(platform.uid to ChatPlatformConfig(platform.uid, platform.model, ModelDescriptor.DEFAULT))
            (graph.provider71.get() as ChatAttachmentService).saveSkill(ChatRoomV2(0, 0, TITLE, listOf(platform.uid)), listOf(question), models)
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val activity = controller.get()
        try {
            awaitUntil("the chat list") { nodes(activity).any { text(it) == TITLE } }
            // The title node may not be clickable itself; click climbs to its nearest clickable
            // ancestor.
            click(nodes(activity).first { text(it) == TITLE })
            awaitUntil("the room") { nodes(activity).any { text(it) == "first question" } }
            // The input bar's collapsed "+" menu stays composed as a popup window (AttachmentMenuPopup) that takes no
            // focus, so the keys and the back press go to the room.
            val panels = windowParams().filter { it.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION }
            // FLAG_NOT_FOCUSABLE set on all of them keeps key events and back presses going to the
            // room's window.
            assertTrue(panels.isNotEmpty() && panels.all { it.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE != 0 })
            // The room's input (the closed drawer's search field lies off screen, left of 0).
            fun input() = ScreenNodes.roomInput(nodes(activity))
            // Asks for focus, then runs frames so focus and the text input session can start.
            input().config[SemanticsActions.RequestFocus].action!!.invoke()
            repeat(5) { frame() }
            val composeView = composeView(activity.window.decorView)!!
            // The view can return no connection until a session is served, so the wait keeps
            // asking on each frame.
            var connection = composeView.onCreateInputConnection(EditorInfo())
            awaitUntil("the input session") { connection != null || composeView.onCreateInputConnection(EditorInfo()).also { connection = it } != null }
            connection!!.commitText("typed by keysx", 1)
            // Deletes one character before the cursor: "typed by keysx" becomes "typed by keys".
            connection!!.deleteSurroundingText(1, 0)
            repeat(5) { frame() }
            assertEquals("typed by keys", input().config.getOrNull(SemanticsProperties.EditableText)?.text)
            // The send button is the rightmost clickable, non-text node whose centre lies in the
            // input's row.
            val field = input().boundsInRoot
            click(nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsActions.SetText) == null }
                .filter { it.boundsInRoot.center.y in field.top..field.bottom }.maxBy { it.boundsInRoot.left })
            awaitUntil("the request") { synchronized(llm.requests) { llm.requests.any { it.startsWith("POST") } } }
            // requests and bodies share indices, so taking the indices of POST lines picks their
            // bodies.
            val posts = synchronized(llm.requests) { llm.requests.indices.filter { llm.requests[it].startsWith("POST") }.map { llm.bodies[it] } }
            // Exactly one POST shows the send did not fire twice.
            assertEquals(1, posts.size)
            // The body is the failure message; the regex needs the text quoted exactly, as a whole
            // JSON string.
            assertNotNull(posts[0], Regex("\"typed by keys\"").find(posts[0]))
        } finally {
            controller.pause().stop().destroy()
            repeat(5) { frame() }
        }
    }

    private fun windowParams(): List<WindowManager.LayoutParams> {
        // Reads WindowManagerGlobal's mParams list by reflection; it holds the layout parameters
        // of every window added.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return global.javaClass.getDeclaredField("mParams").apply { isAccessible = true }.get(global) as List<WindowManager.LayoutParams>
    }

    /**
     * Depth-first search returning the first ViewRootForTest under the given view, or null.
     */
    private fun composeView(view: View): View? = if (view is ViewRootForTest) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeView(g.getChildAt(it)) } }

    private fun awaitUntil(what: String, done: () -> Boolean) {
        // A 30-second wall-clock deadline; check throws IllegalStateException naming what was
        // awaited.
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            frame()
        }
    }

    private fun frame() {
        // Runs 20 ms of main looper work, lays out, then sleeps 20 ms so the stub's and other
        // threads progress.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        ScreenNodes.layout()
        Thread.sleep(20)
    }

    private fun click(node: SemanticsNode) {
        var target: SemanticsNode? = node
        // Climbs from the node through its parents to the nearest one with OnClick; the !! throws
        // if none has it.
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(5) { frame() }
    }

    /**
     * Joins all text segments with no separator, or gives null when the node has no text.
     */
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun nodes(activity: MainActivity): List<SemanticsNode> = ArrayList<SemanticsNode>().also { collect(activity.window.decorView, it) }

    private fun collect(view: View, into: MutableList<SemanticsNode>) {
        // Takes the unmerged tree, so nodes are seen one by one, not merged into their clickable
        // parents.
        if (view is ViewRootForTest) return collect(view.semanticsOwner.unmergedRootSemanticsNode, into)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

    private fun collect(node: SemanticsNode, into: MutableList<SemanticsNode>) {
        into.add(node)
        node.children.forEach { collect(it, into) }
    }

    private companion object {
        const val TITLE = "Keyboard stub chat"
    }
}
