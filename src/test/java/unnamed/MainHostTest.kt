/*
 * Launches MainActivity once, the way the start does, and checks what onCreate set up. A stored
 * platform and room are saved through the graph's services before the activity is built. The test
 * then waits until MainViewModel's status leaves LaunchLoading.INSTANCE. After that it checks that
 * the splash lets drawing through, that the window flags and attributes are set, and that the chat
 * list shows the stored room. Finally the activity is torn down, and the main looper is idled so
 * leftover work ends inside this test.
 */
package unnamed

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.WindowManager
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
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
import org.robolectric.Shadows.shadowOf
import unnamed.ScreenNodes.awaitUntil
import unnamed.ScreenNodes.texts
import java.time.Duration

/**
 * MainActivity.onCreate as the start runs it. The splash (SplashScreenHelper, PreDrawListener,
 * keep condition PermissionResultHandler) holds the content's draws only while MainViewModel is still loading; the
 * window is laid out edge to edge (EdgeToEdgeSupport: transparent status bar, SystemBarsImpl35's cutout mode, one
 * hidden SystemBarsView); the keyboard neither resizes nor pans; the Compose nav host shows the chat list.
 */
@RunWith(RobolectricTestRunner::class)
class MainHostTest {
    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    @Test
    fun theHostReleasesTheSplashDrawsEdgeToEdgeAndShowsTheChatList() {
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        runBlocking {
            // Without a stored platform, the start would not reach the chat list this test
            // expects.
            val platform = PlatformConfig("stub", ActionKind.OPENAI, true, "http://127.0.0.1:9/v1/", "key", "stub-echo", null, null, null, 0)
            (graph.modelRepositoryProvider.get() as ModelRepository).insertPlatform(platform)
            val room = ChatRoomV2(0, 0, TITLE, listOf(platform.uid))
            val question = MessageV2(0, 0, "hello?", emptyList<Any?>(), 0, null, 0L, 0x1401)
            val models = mapOf(platform.uid to ChatPlatformConfig(platform.uid, platform.model, ModelDescriptor.DEFAULT))
            (graph.provider71.get() as ChatAttachmentService).saveSkill(room, listOf(question), models)
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val activity = controller.get()
        val viewModel = activity.viewModel.value as MainViewModel
        // Until the status leaves LaunchLoading.INSTANCE, the splash keep condition still holds,
        // so the checks below would see draws being held back.
        awaitUntil("the start") { viewModel.status.value != LaunchLoading.INSTANCE }
        // The keep condition (the splash stays while the view model loads) now lets go.
        assertFalse(PermissionResultHandler(activity).isRequested())
        // Once the start is chosen the splash's pre-draw listener lets the frame through and removes itself.
        val content: View = activity.findViewById(android.R.id.content)!!
        // dispatchOnPreDraw returns true when a listener cancels the draw. It must be false here,
        // meaning no pre-draw listener still blocks the frame.
        assertFalse("a draw is still held", content.viewTreeObserver.dispatchOnPreDraw())

        val window = activity.window
        assertEquals(Color.TRANSPARENT, window.statusBarColor)
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, window.attributes.layoutInDisplayCutoutMode)
        // Only the adjust bits are compared. Masking with SOFT_INPUT_MASK_ADJUST removes the state
        // bits, which are stored in the same field.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING, window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
        val decor = window.decorView as android.view.ViewGroup
        // Looks at the decor view's direct children only and picks those tagged with
        // SystemBarsTag. Exactly one must exist, and it must be hidden.
        val observers = (0 until decor.childCount).map { decor.getChildAt(it) }.filter { it.tag is SystemBarsTag }
        assertEquals(1, observers.size)
        assertEquals(View.GONE, observers[0].visibility)

        awaitUntil("'$TITLE'") { texts().any { TITLE in it } }
        // The assertion message carries the whole list of screen texts, so a failure shows what
        // was on screen instead.
        assertTrue(texts().toString(), texts().contains(TITLE))
        controller.pause().stop().destroy()
        // Idling for one second after destroy lets delayed main-looper work run before the next
        // test's Robolectric environment starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private companion object {
        const val TITLE = "Host stub chat"
    }
}
