package unnamed

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Job 7 (browse chats): a platform and a room stored as the app stores them (ModelRepository.insertPlatform, the chat
 * service's saveSkill that ChatSend.saveAnswer uses), then MainActivity launched as the start program launches it: the
 * chat list shows the stored room's title. Job 3: the START_ROUTE extra "memory" opens the memory screen.
 * Jobs 49 and 38 (about and licenses; the memory overview) are screens of the same start.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    private fun screenText(route: String?, expected: String = ""): String {
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        runBlocking {
            // MainViewModel opens the chat list only once a platform is set up.
            val platform = PlatformConfig("stub", ActionKind.OPENAI, true, "http://127.0.0.1:9/v1/", "key", "stub-echo", null, null, null, 0)
            (graph.modelRepositoryProvider.get() as ModelRepository).insertPlatform(platform)
            if (route == null) {
                val room = ChatRoomV2(0, 0, TITLE, listOf(platform.uid))
                val question = MessageV2(0, 0, "what is stored?", emptyList<Any?>(), 0, null, 0L, 0x1401)
                val models = mapOf(platform.uid to ChatPlatformConfig(platform.uid, platform.model, ModelDescriptor.DEFAULT))
                (graph.provider71.get() as ChatAttachmentService).saveSkill(room, listOf(question), models)
            }
        }
        val intent = Intent(Intent.ACTION_MAIN)
        route?.let { intent.putExtra("cn.bellaza.chatwithchat.extra.START_ROUTE", it) }
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { activity = it.get() }
        val viewModel = controller.get().viewModel.value as MainViewModel
        val deadline = System.currentTimeMillis() + 30_000
        while (viewModel.status.value == LaunchLoading.INSTANCE && System.currentTimeMillis() < deadline) frame()
        // The first frames may not hold the screen yet on a loaded machine: wait (20 s at most) for the text.
        val texts = ArrayList<String>()
        val shown = System.currentTimeMillis() + 20_000
        do {
            frame()
            texts.clear()
            collect(controller.get().window.decorView, texts)
        } while (texts.none { expected in it } && System.currentTimeMillis() < shown)
        return texts.joinToString(" / ")
    }

    @Test
    fun theChatListShowsAStoredChat() {
        val screen = screenText(null, TITLE)
        assertTrue(screen, screen.contains(TITLE))
    }

    @Test
    fun theMemoryStartRouteOpensTheMemoryScreen() {
        val screen = screenText("memory", "Overview")
        assertTrue(screen, screen.contains("Overview"))
    }

    private var activity: MainActivity? = null

    /** Job 49: the drawer's "About" opens the about route (AnimationHelpers.animate), whose licenses row opens the license route (DialogHelpers.show). */
    @Test
    fun aboutShowsTheAppAndOpensTheLicenses() {
        screenText(null)
        click("About")
        val about = await("Open-source licenses")
        assertTrue(about.toString(), about.containsAll(listOf("About", "ChatWithChat", "Open-source licenses")))
        click("Open-source licenses")
        val licenses = await("Kotlin Standard Library")
        assertTrue(licenses.toString(), licenses.containsAll(listOf("Kotlin Standard Library", "kotlinx.coroutines")))
    }

    /** Job 38: the memory screen's overview shows the entries of the stored long-term memory (MEMORY.md). */
    @Test
    fun theMemoryOverviewShowsTheStoredLongTermMemory() {
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        (graph.memoryFileProvider.get() as MemoryFileStore).writeText(MemoryFileStore.LONG_TERM_PATH, "# Preferences\n- Prefers green tea.\n\n# Pets\n- Has a cat named Miso.\n")
        screenText("memory")
        val screen = await("- Has a cat named Miso.")
        assertTrue(screen.toString(), screen.containsAll(listOf("Overview", "- Prefers green tea.", "- Has a cat named Miso.")))
    }

    private fun nodes(): List<SemanticsNode> {
        val all = ArrayList<SemanticsNode>()
        fun walk(view: View) {
            if (view is ViewRootForTest) collectNodes(view.semanticsOwner.unmergedRootSemanticsNode, all)
            else if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity!!.window.decorView)
        return all
    }

    private fun collectNodes(node: SemanticsNode, into: MutableList<SemanticsNode>) {
        into.add(node)
        node.children.forEach { collectNodes(it, into) }
    }

    private fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Frames until the screen shows [text] (at most 30 s); the texts then shown. */
    private fun await(text: String): List<String> {
        val deadline = System.currentTimeMillis() + 30_000
        while (text !in texts() && System.currentTimeMillis() < deadline) frame()
        return texts()
    }

    /** Clicks the nearest clickable node around the text, as a tap on that row does. */
    private fun click(text: String) {
        var node: SemanticsNode? = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        checkNotNull(node) { "nothing clickable around $text" }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun frame() {
        ShadowLooper.idleMainLooper(FRAME_MS, TimeUnit.MILLISECONDS)
        Thread.sleep(FRAME_MS)
    }

    private fun collect(view: View, into: MutableList<String>) {
        if (view is ViewRootForTest) return collect(view.semanticsOwner.unmergedRootSemanticsNode, into)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

    private fun collect(node: SemanticsNode, into: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { into.add(it.text) }
        node.children.forEach { collect(it, into) }
    }

    private companion object {
        const val FRAME_MS = 20L
        const val TITLE = "Stored stub chat"
    }
}
