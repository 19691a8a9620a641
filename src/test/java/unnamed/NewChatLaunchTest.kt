package unnamed

import android.os.Looper
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.LlmProviderStub

/**
 * Jobs 9 + 12: the chat list's new-chat action (StartNewChatAction -> ChatShellScreen.startNewChat ->
 * submitSelection -> NewChatSubmit -> StringResources.buildChatRoomRoute) navigates the app's nav graph
 * (NavRouteLambda 1, as AppNavHost builds it) to the chat_room route; the room's ChatLaunchViewModel, made
 * as RouteComposable 3 makes it (the activity's injecting factory on the route's back-stack entry), sends
 * the initial question once (one request) to the initial model.
 */
@RunWith(RobolectricTestRunner::class)
class NewChatLaunchTest {
    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    @Test
    fun theNewChatRouteSendsTheInitialQuestionOnceToTheInitialModel() = LlmProviderStub().use { llm ->
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        val platform = PlatformConfig("Stub", ActionKind.OPENAI, true, llm.baseUrl() + "/v1/", "key", "stub-echo", null, null, null, 0)
        runBlocking {
            val repo = graph.modelRepositoryProvider.get() as ModelRepository
            repo.insertPlatform(platform)
            repo.modelStore.replaceModels(platform.uid, LlmProviderStub.MODELS.map { PlatformModel(platform.uid, it, it, null, true, it == "stub-upper", null, 0L) })
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val nav = Lazies.findNavController(activity)
        nav.setLifecycleOwner(activity)
        nav.setViewModelStore(activity.viewModelStore)
        val builder = RouteGraphBuilder(RootDestination(nav.navigatorProvider), "chat_list", null)
        NavRouteLambda(nav, 1).invoke(builder)
        nav.graph = builder.build()
        val entryPoint = EntryPointAccess.get(activity, FactoryEntryPoint::class.java) as FeatureFlagsProvider
        fun factory(entry: androidx.navigation.NavBackStackEntry) =
            ScopedViewModelFactory(entryPoint.keys(), entry.defaultViewModelProviderFactory, FactoryDelegate(entryPoint.singleton, entryPoint.retained, 18))

        val list = nav.currentBackStackEntry!!
        val chats = ViewModelProvider(list.viewModelStore, factory(list), list.defaultViewModelCreationExtras)[ProviderViewModel::class.java]
        awaitUntil("models loaded") { chats.mutableModels.value is ContentData && chats.mutableSelectedModel.value != null }
        chats.selectModel("Stub", "stub-upper", Config.AUTO)
        awaitUntil("stub-upper selected") { (chats.mutableSelectedModel.value as ModelSelection).modelName == "stub-upper" }
        val started = StartNewChatAction(chats, activity, NewChatSubmit(0, nav), activity.lifecycleScope, DrawerState(DrawerValue.Closed) { true })
            .invoke("launch me", emptyList<Any>(), emptyList<Any>(), false)
        assertEquals(true, started)

        val room = nav.currentBackStackEntry!!
        assertEquals("chat_room/{chatRoomId}?enabled={enabledPlatforms}&initialQuestion={initialQuestion}&initialModel={initialModel}&initialAttachments={initialAttachments}&initialRequestId={initialRequestId}&initialTextSkills={initialTextSkills}", room.destination.route)
        val vm = ViewModelProvider(room.viewModelStore, factory(room), room.defaultViewModelCreationExtras)[ChatLaunchViewModel::class.java]
        awaitUntil("the initial answer") { (vm.replies.value as Map<*, *>).isNotEmpty() && vm.isUploading.value == false }
        assertEquals(mapOf("Stub" to "LAUNCH ME"), vm.replies.value)

        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
        assertEquals(1, synchronized(llm.requests) { llm.requests.count { it.startsWith("POST") } })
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
