/*
 * Stores one platform through ModelRepository before launch, so MainActivity starts past setup. It
 * then delivers two new intents to the running activity through Robolectric's controller and
 * watches the Compose texts for the memory screen's "Overview". The first intent carries a
 * different route and must leave the screen alone; the second must open the memory screen.
 */
package unnamed

import android.content.Intent
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * On a running MainActivity: a new intent whose START_ROUTE is not "memory" leaves the chat list as it is; the
 * next one with "memory" goes through onNewIntent -> sendStartRoute and opens the memory screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartRouteIntentTest {
    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    @Test
    fun onlyTheMemoryRouteOfANewIntentOpensTheMemoryScreen() {
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        runBlocking {
            // Only the stored platform matters here, for which screen opens first; the test sends
            // no message to it.
            val platform = PlatformConfig("stub", ActionKind.OPENAI, true, "http://127.0.0.1:9/v1/", "key", "stub-echo", null, null, null, 0)
            (graph.modelRepositoryProvider.get() as ModelRepository).insertPlatform(platform)
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val viewModel = controller.get().viewModel.value as MainViewModel
        // Waits until the launch status has left LaunchLoading and some text is on screen, so the
        // intents reach a started activity.
        ScreenNodes.awaitUntil("the start") { viewModel.status.value != LaunchLoading.INSTANCE && ScreenNodes.texts().isNotEmpty() }

        controller.newIntent(Intent(Intent.ACTION_MAIN).putExtra("cn.bellaza.chatwithchat.extra.START_ROUTE", "settings"))
        // Ten idle passes stand in for a wait, since nothing should change. If the check fails,
        // its message prints every text on screen.
        repeat(10) { ScreenNodes.idle() }
        assertFalse(ScreenNodes.texts().toString(), ScreenNodes.texts().any { "Overview" in it })

        controller.newIntent(Intent(Intent.ACTION_MAIN).putExtra("cn.bellaza.chatwithchat.extra.START_ROUTE", "memory"))
        ScreenNodes.awaitUntil("the memory screen") { ScreenNodes.texts().any { "Overview" in it } }
    }
}
