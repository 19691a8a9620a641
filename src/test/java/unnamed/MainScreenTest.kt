package unnamed

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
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
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private fun screenText(route: String?): String {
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
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val viewModel = controller.get().viewModel.value as MainViewModel
        val deadline = System.currentTimeMillis() + 30_000
        while (viewModel.status.value == LaunchLoading.INSTANCE && System.currentTimeMillis() < deadline) frame()
        repeat(10) { frame() }
        val texts = ArrayList<String>()
        collect(controller.get().window.decorView, texts)
        return texts.joinToString(" / ")
    }

    @Test
    fun theChatListShowsAStoredChat() {
        val screen = screenText(null)
        assertTrue(screen, screen.contains(TITLE))
    }

    @Test
    fun theMemoryStartRouteOpensTheMemoryScreen() {
        val screen = screenText("memory")
        assertTrue(screen, screen.contains("Overview"))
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
