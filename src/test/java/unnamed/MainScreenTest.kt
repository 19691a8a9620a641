/*
 * Checks the screens reachable from MainActivity's start, each launched through screenText or a
 * direct build. screenText always stores a platform. When no route is given it also saves a room,
 * then launches the activity, optionally with the START_ROUTE extra, waits for MainViewModel to
 * finish loading and returns the screen's texts. The About, licenses, memory overview and history
 * tests then click through with ScreenNodes and check the texts they find.
 */
package unnamed

import android.content.Intent
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ScreenNodes.awaitUntil
import unnamed.ScreenNodes.click
import unnamed.ScreenNodes.texts

/**
 * A platform and a room stored as the app stores them (ModelRepository.insertPlatform, the chat
 * service's saveSkill that ChatSend.saveAnswer uses), then MainActivity launched as the start program launches it: the
 * chat list shows the stored room's title. The START_ROUTE extra "memory" opens the memory screen.
 * About and licenses, the memory overview and its history are screens of the same start.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    /**
     * With the default expected of "", the wait ends once any text node is on screen, because ""
     * is contained in every string.
     */
    private fun screenText(route: String?, expected: String = ""): String {
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        runBlocking {
            // MainViewModel opens the chat list only once a platform is set up.
            val platform = PlatformConfig("stub", ActionKind.OPENAI, true, "http://127.0.0.1:9/v1/", "key", "stub-echo", null, null, null, 0)
            (graph.modelRepositoryProvider.get() as ModelRepository).insertPlatform(platform)
            // The room is saved only for the chat list. For the "memory" route, no room is needed.
            if (route == null) {
                val room = ChatRoomV2(0, 0, TITLE, listOf(platform.uid))
                val question = MessageV2(0, 0, "what is stored?", emptyList<Any?>(), 0, null, 0L, 0x1401)
                val models = mapOf(platform.uid to ChatPlatformConfig(platform.uid, platform.model, ModelDescriptor.DEFAULT))
                (graph.provider71.get() as ChatAttachmentService).saveSkill(room, listOf(question), models)
            }
        }
        val intent = Intent(Intent.ACTION_MAIN)
        // The extra is added only when a route is given. Without it, the activity starts on its
        // default screen.
        route?.let { intent.putExtra("cn.bellaza.chatwithchat.extra.START_ROUTE", it) }
        val viewModel = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().viewModel.value as MainViewModel
        // The status check comes before the text wait, so texts from the loading frames are not
        // taken for the chosen screen.
        awaitUntil("the start") { viewModel.status.value != LaunchLoading.INSTANCE }
        // The first frames may not hold the screen yet on a loaded machine: wait for the text.
        awaitUntil("'$expected'") { texts().any { expected in it } }
        // Joining with " / " keeps the screen in one string, so assertTrue can print it as its
        // failure message.
        return texts().joinToString(" / ")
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

    /** The drawer's "About" opens the about route (AnimationHelpers.animate), whose licenses row opens the license route (DialogHelpers.show). */
    @Test
    fun aboutShowsTheAppAndOpensTheLicenses() {
        // Only the chat list, with its drawer, is needed here; no particular text is awaited.
        screenText(null)
        click("About")
        val about = await("Open-source licenses")
        assertTrue(about.toString(), about.containsAll(listOf("About", "ChatWithChat", "Open-source licenses")))
        click("Open-source licenses")
        // aboutlibraries-compose's LibrariesContainer (ObservableTask's list copies it): rows by name, with version and licence.
        val licenses = await("jsoup")
        // Names, versions and the licence name are all checked as shown texts, so the expected
        // strings must match what the licenses list renders, character for character.
        assertTrue(licenses.toString(), licenses.containsAll(listOf("AboutLibraries", "12.2.4", "jsoup", "1.19.1", "MIT License")))
        // A row opens its licence dialog with the licence's text; its confirm closes it.
        click("jsoup")
        // The licence text is matched by its opening words, because the dialog shows the full text
        // as one long string.
        awaitUntil("the licence text") { texts().any { it.startsWith(MIT) } }
        click("OK")
        // Waiting for the opening words to disappear confirms that OK closed the dialog rather
        // than only losing focus.
        awaitUntil("the dialog closed") { texts().none { it.startsWith(MIT) } }
    }

    /** The memory screen's overview shows the entries of the stored long-term memory (MEMORY.md). */
    @Test
    fun theMemoryOverviewShowsTheStoredLongTermMemory() {
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        (graph.memoryFileProvider.get() as MemoryFileStore).writeText(MemoryFileStore.LONG_TERM_PATH, "# Preferences\n- Prefers green tea.\n\n# Pets\n- Has a cat named Miso.\n")
        screenText("memory")
        val screen = await("- Has a cat named Miso.")
        assertTrue(screen.toString(), screen.containsAll(listOf("Overview", "- Prefers green tea.", "- Has a cat named Miso.")))
    }

    /** The history tab lists the memory activity log by category, status and time; rows written while it is shown all show. */
    @Test
    fun theMemoryHistoryShowsEveryRowWrittenWhileShown() {
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        runBlocking { (graph.modelRepositoryProvider.get() as ModelRepository).insertPlatform(PlatformConfig("stub", ActionKind.OPENAI, true, "http://127.0.0.1:9/v1/", "key", "stub-echo", null, null, null, 0)) }
        // The activity is built directly, not through screenText, because the rows must be written
        // after the history tab is already shown.
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("cn.bellaza.chatwithchat.extra.START_ROUTE", "memory")).setup()
        click("History")
        // Appends two completed consolidation rows whose times are 60 apart, so both come out as
        // distinct formatted times.
        runBlocking { for (i in 1..2) (graph.settingsDao as CheckpointLog).appendActivity("consolidation", "completed", null, "job$i", "t", "p", 1797219000L + i * 60) }
        // The regex matches the row format "category · status · time" down to the minute. The
        // count must be exactly 2, so a missing or duplicated row fails the wait.
        awaitUntil("both rows") { texts().count { it.matches(Regex("consolidation · completed · \\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")) } == 2 }
    }

    /** Waits until the screen shows [text]; the texts then shown. */
    private fun await(text: String): List<String> = awaitUntil("'$text'") { text in texts() }.let { texts() }

    private companion object {
        const val TITLE = "Stored stub chat"
        /**
         * Opening words of the licence text; the tests match dialog texts against them with
         * startsWith.
         */
        const val MIT = "Permission is hereby granted"
    }
}
