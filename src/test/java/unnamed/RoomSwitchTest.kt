/*
 * Creates MainActivity without showing it, binds its NavController to the activity by hand,
 * installs the app's nav graph and navigates to the first of two stored rooms. The room's
 * ChatLaunchViewModel comes from that back-stack entry through the same injecting factory the
 * route uses. The drawer callback is then invoked directly with the second room, and the
 * assertions read the new current entry's arguments.
 */
package unnamed

import java.time.Duration
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * In an open room, picking another stored room in the drawer (the callback RouteComposable 3
 * hands the room screen: DispatchLambda5 kind 11 on the room's ChatLaunchViewModel and the app's nav
 * graph) opens the chat_room route of that room with its platforms.
 */
@RunWith(RobolectricTestRunner::class)
class RoomSwitchTest {
    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    @Test
    fun pickingAnotherRoomInTheDrawerOpensThatRoom() {
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        // No request is made in this test; the platform exists only so each room lists its uid.
        val platform = PlatformConfig("stub", ActionKind.OPENAI, true, "http://127.0.0.1:9/v1/", "key", "stub-echo", null, null, null, 0)
        val (first, second) = runBlocking {
            (graph.modelRepositoryProvider.get() as ModelRepository).insertPlatform(platform)
            val models = mapOf(platform.uid to ChatPlatformConfig(platform.uid, platform.model, ModelDescriptor.DEFAULT))
            // The two saveSkill results are destructured in list order, so "First room" is opened
            // and "Second room" is switched to.
            listOf("First room", "Second room").map { title ->
                val question = MessageV2(0, 0, "hello from $title", emptyList<Any?>(), 0, null, 0L, 0x1401)
                (graph.provider71.get() as ChatAttachmentService).saveSkill(ChatRoomV2(0, 0, title, listOf(platform.uid)), listOf(question), models)
            }
        }
        // Only create() runs and nothing composes, so the nav graph is built and assigned by hand
        // below.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val nav = Lazies.findNavController(activity)
        // The lifecycle owner and view model store are set before nav.graph is assigned;
        // NavController does not accept a new view model store once its back stack has entries.
        nav.setLifecycleOwner(activity)
        nav.setViewModelStore(activity.viewModelStore)
        // The graph starts at "chat_list"; NavRouteLambda fills in its routes.
        val builder = RouteGraphBuilder(RootDestination(nav.navigatorProvider), "chat_list", null)
        NavRouteLambda(nav, 1).invoke(builder)
        nav.graph = builder.build()
        // Pushes chat_room with the first room's id and the platform list as arguments.
        StringResources.openChatRoom(nav, first.roomId, listOf(platform.uid))
        val entry = nav.currentBackStackEntry!!
        val entryPoint = EntryPointAccess.get(activity, FactoryEntryPoint::class.java) as FeatureFlagsProvider
        val factory = ScopedViewModelFactory(entryPoint.keys(), entry.defaultViewModelProviderFactory, FactoryDelegate(entryPoint.singleton, entryPoint.retained, 18))
        val room = ViewModelProvider(entry.viewModelStore, factory, entry.defaultViewModelCreationExtras)[ChatLaunchViewModel::class.java]
        // The starting room is confirmed first, so the later check shows an actual switch.
        assertEquals(first.roomId, entry.arguments!!.getInt("chatRoomId"))

        // Invokes the drawer callback as the room screen would, handing it the second room's saved
        // result.
        DispatchLambda5(room, nav, 11).invoke(second)

        val opened = nav.currentBackStackEntry!!
        assertEquals(second.roomId, opened.arguments!!.getInt("chatRoomId"))
        // enabledPlatforms travels as one string; with a single platform it equals that uid.
        assertEquals(platform.uid, opened.arguments!!.getString("enabledPlatforms"))
        // The switch carries an empty initial question, not null.
        assertEquals("", opened.arguments!!.getString("initialQuestion"))
        // Ends the activity with its pending main-thread work and frames run, so none is dropped into the next test.
        controller.destroy()
        // Advancing the main looper by a second lets delayed posts run as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
