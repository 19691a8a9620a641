/*
 * Seeds a text skill and a platform with one stored model against the LLM stub. It then drives the
 * room's ChatLaunchViewModel directly, without composing a screen. The chat_room route is opened
 * on a hand-built nav graph, and the view model is made through the activity's injecting factory.
 * A model and a one-shot skill are picked, and the send action is invoked. awaitOnMainLooper
 * advances the main looper until the models load and again until the upload ends with a request
 * recorded. The checks cover slot errors, the body carrying the skill block, and the emptied
 * one-shot list.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import java.io.File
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
import org.robolectric.Shadows.shadowOf
import stubs.LlmProviderStub

/**
 * From the room: the chat_room entry's ChatLaunchViewModel (the activity's injecting factory, as the route
 * makes it), a model picked with ChatActionHandler 0, a one-shot skill of the graph's SkillRegistry picked, and the
 * screen's send (ViewModelActionRef 10): the stub gets the skill's prompt block once and the pick is used up.
 */
@RunWith(RobolectricTestRunner::class)
class RoomTextSkillTest {
    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    @Test
    fun aOneShotSkillPickedInTheRoomGoesOutWithTheScreensSend() = LlmProviderStub().use { llm ->
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        val registry = graph.skillRegistryProvider.get() as SkillRegistry
        // SKILL.md sits under skillDir("pkg1")/source, created first because writeText does not
        // make directories.
        val entry = File(File(registry.skillDir("pkg1"), "source").apply { mkdirs() }, "SKILL.md")
        entry.writeText("---\nname: Haiku\ndescription: Answer in haiku\n---\nWrite three lines.\n")
        val frontmatter = SkillFrontmatter("Haiku", "Answer in haiku", null, null, emptyMap<String, Any>(), emptyList<Any>(), null)
        val variant = RegisteredTextSkillVariant("haiku", "default", ".", "Haiku", "SKILL.md", "Haiku", "Answer in haiku", frontmatter,
            SkillStatus.STANDARD, TextCompatibility.TEXT_ONLY, emptyList<Any>(), ArrayList<Any>(), LinkedHashMap<Any, Any>(), Hashes.digest(entry.readBytes()))
        registry.saveRegistry(listOf(StoredSkill("pkg1", "Haiku", listOf(variant), false, emptyList<Any>(), "hash", 1L)))
        // The stub's base URL plus "/v1/" routes the send to llm.
        val platform = PlatformConfig("Stub", ActionKind.OPENAI, true, llm.baseUrl() + "/v1/", "key", "stub-echo", null, null, null, 0)
        runBlocking {
            val repo = graph.modelRepositoryProvider.get() as ModelRepository
            repo.insertPlatform(platform)
            // A single stored model, "stub-echo"; the wait below expects exactly one session item
            // to match it.
            repo.modelStore.replaceModels(platform.uid, listOf(PlatformModel(platform.uid, "stub-echo", "stub-echo", null, true, false, null, 0L)))
        }

        // Only create() runs; nothing is composed, and the test works through the view model
        // alone.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val nav = Lazies.findNavController(activity)
        nav.setLifecycleOwner(activity)
        nav.setViewModelStore(activity.viewModelStore)
        // The start destination is "chat_list"; chat_room is pushed on top of it below.
        val builder = RouteGraphBuilder(RootDestination(nav.navigatorProvider), "chat_list", null)
        NavRouteLambda(nav, 1).invoke(builder)
        nav.graph = builder.build()
        // chat_room is pushed before the view model is made, so the entry's arguments exist when
        // the factory builds it.
        StringResources.buildChatRoomRoute(nav, 0, emptyList(), null, null, emptyList(), 0, emptyList())
        val room = nav.currentBackStackEntry!!
        val entryPoint = EntryPointAccess.get(activity, FactoryEntryPoint::class.java) as FeatureFlagsProvider
        // The same factory shape as the route, so the view model gets the graph's injected
        // dependencies.
        val factory = ScopedViewModelFactory(entryPoint.keys(), room.defaultViewModelProviderFactory, FactoryDelegate(entryPoint.singleton, entryPoint.retained, 18))
        val vm = ViewModelProvider(room.viewModelStore, factory, room.defaultViewModelCreationExtras)[ChatLaunchViewModel::class.java]
        // The model list loads asynchronously; picking before it arrives would pick from an empty
        // list.
        awaitOnMainLooper("the room's models") { (vm.sessionItems.value as List<*>).size == 1 }
        // Selects the stored platform's "stub-echo" model for the room.
        ChatActionHandler(vm, 0).invoke(ModelSelectionOption(platform.uid, platform.name, "stub-echo", null, false, null))

        // The one-shot pick and the pending text are both set before the send, since the send
        // reads them.
        vm.saveOneShotSkills(listOf(SelectedTextSkill("pkg1", "haiku", "default", "Haiku")))
        vm.pendingMessage.value = "a poem please"
        ViewModelActionRef(vm, 10).invoke()
        // Two conditions are needed: isUploading is already false before the send starts, so a
        // recorded request must also exist.
        awaitOnMainLooper("the answer") { vm.isUploading.value == false && synchronized(llm.requests) { llm.requests.isNotEmpty() } }
        assertEquals(emptyMap<Any, Any>(), vm.slotErrors.value)
        // One body must contain both the skill's body text and the "text_skill_context" marker; a
        // second request with the block would make the count 2.
        assertEquals("one request with the skill block", 1, synchronized(llm.requests) { llm.bodies.count { it.contains("Write three lines.") && it.contains("text_skill_context") } })
        // After the send the one-shot list is empty, so a later send goes without the skill.
        assertTrue("one-shot skills are used up", (vm.oneShotSkills.value as List<*>).isEmpty())
    }
}
