/*
 * Starts MainActivity under Robolectric with one stub platform and the given chat titles stored,
 * then drives the Compose UI only through semantics: nodes are found by text, content description
 * or the action they offer, and their actions are invoked directly instead of dispatching touches.
 * Every step is followed by idling and an awaitUntil poll, because list, drawer and dialog updates
 * land later. ScreenNodes supplies the node queries, the UI dispatcher rearm before each test and
 * the frame pausing around activity start and teardown.
 */
package unnamed

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import unnamed.ScreenNodes.awaitUntil
import unnamed.ScreenNodes.click
import unnamed.ScreenNodes.nodes
import unnamed.ScreenNodes.texts

/**
 * From the chat list of the started MainActivity: the pane's menu button opens the drawer, whose
 * chats open and switch rooms; the drawer's search field (the first commit's
 * TaskDispatcher 27) filters the listed chats by title; a long press checks a chat (EditorActionHandler 16), a click
 * then checks another, the bar's Delete raises the first commit's delete dialog (ViewModelActionRef 11) whose
 * Delete removes the checked chats (ResumableTask 11), and the bar's Duplicate copies the checked chat (DispatchingTask 23).
 */
@RunWith(RobolectricTestRunner::class)
class ChatListScreenTest {
    /**
     * Stays null until start runs, which finish allows for through the safe calls.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    /** Its screen goes with the test: a window left composed keeps running its frames beside the next test's. */
    @After
    fun finish() {
        ScreenNodes.framesPaused { controller?.pause()?.stop()?.destroy() }
        ScreenNodes.idle()
    }

    /**
     * Stores the platform and rooms before the activity exists, starts it, and returns only once
     * every title is shown.
     */
    private fun start(vararg titles: String): ChatAttachmentService {
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        val service = graph.provider71.get() as ChatAttachmentService
        runBlocking {
            // MainViewModel opens the chat list only once a platform is set up.
            val platform = PlatformConfig("stub", ActionKind.OPENAI, true, "http://127.0.0.1:9/v1/", "key", "stub-echo", null, null, null, 0)
            (graph.modelRepositoryProvider.get() as ModelRepository).insertPlatform(platform)
            // Times 100 + i give each room a distinct, rising time in argument order.
            titles.forEachIndexed { i, title -> service.modelDao.insertRoom(ChatRoomV2(0, title, emptyList<Any>(), 100L + i, 100L + i)) }
        }
        controller = ScreenNodes.framesPaused { Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup() }
        val viewModel = controller!!.get().viewModel.value as MainViewModel
        // Waits until the view model leaves the loading state before looking for list nodes.
        awaitUntil("the start") { viewModel.status.value != LaunchLoading.INSTANCE }
        awaitUntil("the chats listed") { texts().containsAll(titles.toList()) }
        return service
    }

    @Test
    fun typingInTheSearchFieldFiltersTheListedChats() {
        // Mixed-case titles: "kyoto" must match both "Trip to Kyoto" and "KYOTO food notes", so
        // the filter ignores case, while "Tax forms" drops out.
        start("Trip to Kyoto", "Tax forms", "KYOTO food notes")
        search("", "kyoto")
        awaitUntil("the search result") { "Tax forms" !in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Trip to Kyoto", "KYOTO food notes")))
        // Clearing the field must bring back every chat, not only the last match.
        search("kyoto", "")
        awaitUntil("every chat again") { texts().containsAll(listOf("Trip to Kyoto", "Tax forms", "KYOTO food notes")) }
    }

    @Test
    fun checkedChatsAreDeletedThroughTheDialogAndACheckedChatDuplicates() {
        val service = start("Keep", "Drop A", "Drop B")
        // The long press starts selection; the plain click on the next row then adds it to the
        // selection instead of opening it.
        longPress("Drop A")
        click("Drop B")
        click("Delete")
        awaitUntil("the delete dialog") { "2 items will be deleted" in texts() }
        // This second "Delete" is the dialog's confirm button, which shares its text with the
        // bar's button.
        click("Delete")
        awaitUntil("the checked chats gone") { "Drop A" !in texts() && "Drop B" !in texts() }
        // The database is checked as well as the screen, so a list that only hides the rows would
        // fail.
        assertEquals(listOf("Keep"), runBlocking { service.modelDao.getAll().map { it.title } })

        longPress("Keep")
        click("Duplicate")
        // The copy's title is the original followed by the suffix in this literal.
        awaitUntil("the copy listed") { "Keep（副本）" in texts() }
        assertEquals(listOf("Keep", "Keep（副本）"), runBlocking { service.modelDao.getAll().map { it.title }.sorted() })
    }

    /**
     * The pane's menu button opens the drawer (its chats, Search and Settings come on screen); a chat tapped
     * there opens its room, whose own menu button opens the drawer again, where another chat switches the room.
     */
    @Test
    fun theMenuButtonOpensTheDrawerFromTheListAndFromARoomToSwitchRooms() {
        start("First room", "Second room")
        // A node counts as on screen only with a non-negative left edge, so nodes that stay in the
        // semantics tree while moved off to the left are ignored.
        fun onScreen(text: String) = nodes().any { n -> n.boundsInRoot.left >= 0f && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        assertTrue(texts().toString(), !onScreen("Settings"))
        clickIcon("Open drawer")
        awaitUntil("the open drawer") { onScreen("Settings") && onScreen("Search") && onScreen("First room") }
        click("First room")
        // Opening a room must also close the drawer, hence the Settings check.
        awaitUntil("the first room") { !onScreen("Settings") && onScreen("First room") }
        clickIcon("Open drawer")
        awaitUntil("the drawer over the room") { onScreen("Settings") }
        click("Second room")
        // "First room" must be gone, so the second room replaces the first instead of opening
        // beside it.
        awaitUntil("the second room") { !onScreen("Settings") && onScreen("Second room") && !onScreen("First room") }
    }

    /** A platform added and a model switched off in Settings reach the pane once the chat list resumes. */
    @Test
    fun thePaneOffersWhatSettingsHoldWhenTheListResumes() {
        start("Chat")
        val repository = (((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents).modelRepositoryProvider.get() as ModelRepository
        val added = PlatformConfig("Added", ActionKind.OPENAI, true, "http://127.0.0.1:9/v1/", "key", "", null, null, null, 0)
        // Opens Settings, applies the change straight to the repository while Settings is shown,
        // then presses back, so the pane can only learn of it when the list resumes.
        fun backFromSettings(change: suspend () -> Any?) {
            click("Settings")
            awaitUntil("the settings hub") { "Model management" in texts() }
            runBlocking { change() }
            controller!!.get().onBackPressedDispatcher.onBackPressed()
        }
        backFromSettings {
            repository.insertPlatform(added)
            // Both models are stored enabled, so the pane has two to choose from.
            repository.modelStore.replaceModels(added.uid, listOf("m-a", "m-b").map { PlatformModel(added.uid, it, it, null, true, false, null, 0L) })
        }
        // The pane labels a choice as "Model <platform> / <model>", e.g. platform Added with model
        // m-a.
        awaitUntil("the added platform offered") { "Model Added / m-a" in texts() }
        backFromSettings { repository.modelStore.updateModelEnabled(added.uid, "m-a", false) }
        // With m-a switched off, m-b is the model the pane shows.
        awaitUntil("the switched-off model gone") { "Model Added / m-b" in texts() }
    }

    private fun clickIcon(description: String) {
        // Matches the first clickable node whose content description contains the text, not only
        // equals it.
        fun target() = nodes().firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(description) }
        awaitUntil("'$description' to tap") { target() != null }
        // The click action is invoked directly and the UI idled so its effects run before the next
        // lookup.
        target()!!.config[SemanticsActions.OnClick].action!!.invoke()
        ScreenNodes.idle()
    }

    /** Replaces the text of the drawer's search field: the field holding [current] (when empty, the one showing the hint). */
    private fun search(current: String, text: String) {
        // EditableText must equal current exactly, so the field is not found if an earlier step
        // left other text in it.
        fun field() = nodes().firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.SetText) != null && n.config.getOrNull(SemanticsProperties.EditableText)?.text == current &&
                (current.isNotEmpty() || n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Search" })
        }
        awaitUntil("the search field") { field() != null }
        // SetText replaces the whole content, which is why the caller passes the text it expects
        // to find.
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        ScreenNodes.idle()
    }

    private fun longPress(title: String) {
        // Only a node offering a long click and showing exactly this title matches.
        fun row() = nodes().firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnLongClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
        awaitUntil("'$title' to press") { row() != null }
        row()!!.config[SemanticsActions.OnLongClick].action!!.invoke()
        ScreenNodes.idle()
    }
}
