package unnamed

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import java.time.Duration
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import stubs.LlmProviderStub

/**
 * Through the room screen: a stored chat (question and answer, stored as the chat service
 * stores them), MainActivity launched, the chat picked in the chat list's drawer (the app's nav to the
 * chat_room route): the room screen (RouteContentSlot 1 -> CoroutineLauncher.ChatScreen -> ChatMessageContent)
 * shows both messages; three messages typed into the room's input one after another each reach the LLM stub
 * once, and each answer shows in the room with its token usage and is stored.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRoomScreenTest {
    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    @Test
    fun aStoredChatOpensWithItsMessagesAndTheInputSends() = pausedFrames { openAndSend() }

    /** From the screen: a room with two models sends twice; each send shows and stores both models' answers. */
    @Test
    fun aRoomWithTwoModelsAnswersTwoSendsInARow() = pausedFrames {
        LlmProviderStub().use { llm ->
            storeRoom(llm, second = true)
            inRoom { activity ->
                for ((i, words) in listOf("both of you", "once more").withIndex()) {
                    sendFromInput(activity, words)
                    awaitUntil("both answers ${i + 1}") {
                        // The rows outgrow the small screen: the list's scroll-to-bottom button brings the new turn in, as a user would.
                        nodes(activity).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Scroll to bottom") == true }?.let { click(it) }
                        texts(activity).containsAll(listOf(words, words.uppercase())) && texts(activity).count { it == words } == 2
                    }
                }
                awaitUntil("the stored answers") { sql().query("SELECT content FROM messages_v2 WHERE content IN ('both of you', 'BOTH OF YOU', 'once more', 'ONCE MORE')", arrayOf()).use { it.count == 6 } }
            }
        }
    }

    /**
     * From the room's top-bar menu: export shares the room as Markdown through the chooser, rename
     * stores the new title in chats_v2 (a blank one cannot be confirmed).
     */
    @Test
    fun theRoomMenuExportsAndRenamesTheRoom() = pausedFrames {
        LlmProviderStub().use { llm ->
            storeRoom(llm)
            val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
            val activity = controller.get()
            try {
                val viewModel = activity.viewModel.value as MainViewModel
                awaitUntil("the chat list") { viewModel.status.value != LaunchLoading.INSTANCE && nodes(activity).any { text(it) == TITLE } }
                click(nodes(activity).first { text(it) == TITLE })
                awaitUntil("the room's messages") { texts(activity).contains("A STORED ANSWER") }

                click(nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("More options") == true })
                ScreenNodes.forgetFileProviderRoots()
                ScreenNodes.click("Share chat")
                val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                assertEquals(Intent.ACTION_CHOOSER, chooser.action)
                assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)

                click(nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("More options") == true })
                ScreenNodes.click("Rename chat")
                // A blank name cannot be confirmed: the shown title stays.
                ScreenNodes.type("  ")
                assertTrue(!ScreenNodes.enabled("Confirm") && TITLE in texts(activity))
                ScreenNodes.type("Renamed from the menu")
                ScreenNodes.click("Confirm")
                val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
                val db = (graph.databaseProvider.get() as ChatDatabaseV2).openHelper.readableDatabase
                awaitUntil("the stored title") {
                    db.query("SELECT title FROM chats_v2 WHERE title = ?", arrayOf<Any>("Renamed from the menu")).use { it.count == 1 }
                }
            } finally {
                controller.pause().stop().destroy()
                repeat(5) { frame() }
            }
        }
    }

    /**
     * From the screen: a tap on the question opens its edit dialog; the edited question confirmed reaches the
     * stub and its answer shows; the "< 2/2 >" switch under the answer then shows the earlier answer.
     */
    @Test
    fun aQuestionEditedInItsDialogIsAskedAgainAndTheEarlierAnswerStaysABranch() = pausedFrames {
        LlmProviderStub().use { llm ->
            storeRoom(llm)
            val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
            val activity = controller.get()
            try {
                val viewModel = activity.viewModel.value as MainViewModel
                awaitUntil("the chat list") { viewModel.status.value != LaunchLoading.INSTANCE && nodes(activity).any { text(it) == TITLE } }
                click(nodes(activity).first { text(it) == TITLE })
                awaitUntil("the room's messages") { texts(activity).contains("A STORED ANSWER") }

                ScreenNodes.click("what is stored?")
                ScreenNodes.type("what is edited?")
                // A file picked in the dialog joins its files (a copy in the app's files); its x drops it again.
                val note = java.io.File(activity.cacheDir, "note.txt").apply { writeText("a note") }
                ScreenNodes.click("Add file")
                val pick = shadowOf(activity).nextStartedActivityForResult
                assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
                shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(note)))
                awaitUntil("the picked file") { ScreenNodes.texts().any { it.endsWith("note.txt") } }
                ScreenNodes.click("Remove")
                awaitUntil("the dropped file") { ScreenNodes.texts().none { it.endsWith("note.txt") } }
                ScreenNodes.click("Confirm")
                awaitUntil("the edited question's answer") { texts(activity).containsAll(listOf("what is edited?", "WHAT IS EDITED?", "2/2")) }
                assertTrue(synchronized(llm.requests) { llm.bodies.any { it.contains("what is edited?") } })
                assertTrue(texts(activity).toString(), !texts(activity).contains("A STORED ANSWER"))

                ScreenNodes.click("<")
                awaitUntil("the earlier answer") { texts(activity).containsAll(listOf("A STORED ANSWER", "1/2")) }
            } finally {
                controller.pause().stop().destroy()
                repeat(5) { frame() }
            }
        }
    }

    /**
     * From the screen: a thinking level set from the room's menu is stored with the room
     * (chat_platform_model_v2); the room opened again asks in that level.
     */
    @Test
    fun aThinkingLevelSetInTheRoomIsUsedWhenTheRoomIsOpenedAgain() = pausedFrames {
        LlmProviderStub().use { llm ->
            storeRoom(llm, models = true)
            inRoom {
                click(nodes(it).first { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("More options") == true })
                ScreenNodes.click("Thinking level")
                ScreenNodes.click("HIGH")
                awaitUntil("the stored level") { sql().query("SELECT reasoning_mode FROM chat_platform_model_v2", arrayOf()).use { c -> c.moveToFirst() && c.getString(0) == "HIGH" } }
            }
            inRoom { activity ->
                sendFromInput(activity, "think again")
                awaitUntil("the sent answer") { texts(activity).contains("THINK AGAIN") }
                val sent = synchronized(llm.requests) { llm.bodies.filter { b -> b.contains("think again") } }
                assertTrue(sent.toString(), sent.size == 1 && sent[0].contains("\"reasoning_effort\":\"high\""))
            }
        }
    }

    /**
     * From the screen: an answer's long-press menu edits it (MessageEditFunction 6) and the edited answer
     * shows in its place and is what the export writes; "Regenerate" (MessageEditFunction 8) asks the stub again and the
     * new answer keeps the earlier one as a revision.
     */
    @Test
    fun anAnswersMenuEditsAndRegeneratesIt() = pausedFrames {
        LlmProviderStub().use { llm ->
            storeRoom(llm)
            inRoom { activity ->
                longClick(activity, "A STORED ANSWER")
                ScreenNodes.click("Edit message")
                ScreenNodes.type("AN EDITED ANSWER")
                ScreenNodes.click("Confirm")
                awaitUntil("the edited answer") { texts(activity).contains("AN EDITED ANSWER") && !texts(activity).contains("A STORED ANSWER") }
                val markdown = exportedMarkdown(activity)
                assertTrue(markdown, markdown.contains("AN EDITED ANSWER") && !markdown.contains("A STORED ANSWER"))

                longClick(activity, "AN EDITED ANSWER")
                ScreenNodes.click("Regenerate")
                awaitUntil("the new answer") { texts(activity).containsAll(listOf("WHAT IS STORED?", "2/2")) }
                assertEquals(1, synchronized(llm.requests) { llm.bodies.count { b -> b.contains("what is stored?") } })
            }
        }
    }

    /**
     * From the screen: a question's long-press menu opens the select-text sheet with its text, Close closes it;
     * the room menu's context-range sheet lists the room's turns and a tapped turn is stored as the range's start.
     */
    @Test
    fun theSelectTextAndContextRangeSheetsOpenFromTheRoom() = pausedFrames {
        LlmProviderStub().use { llm ->
            storeRoom(llm)
            inRoom { activity ->
                longClick(activity, "what is stored?")
                ScreenNodes.click("Select")
                awaitUntil("the select-text sheet") { ScreenNodes.texts().count { t -> t == "what is stored?" } == 2 }
                ScreenNodes.click("Close")
                awaitUntil("the closed sheet") { ScreenNodes.texts().count { t -> t == "what is stored?" } == 1 }

                click(nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("More options") == true })
                ScreenNodes.click("Context range")
                // The first commit's context-info sheet (ResultContract.contextInfoSheet): strategy, turns sent, the turns.
                awaitUntil("the context-info sheet") { ScreenNodes.texts().containsAll(listOf("Context sent", "1 of 1 turns sent")) }
                ScreenNodes.click("1. what is stored?")
                val roomId = sql().query("SELECT chat_id FROM chats_v2 WHERE title = ?", arrayOf<Any>(TITLE)).use { c -> c.moveToFirst(); c.getInt(0) }
                val question = sql().query("SELECT message_id FROM messages_v2 WHERE content = ?", arrayOf<Any>("what is stored?")).use { c -> c.moveToFirst(); c.getInt(0) }
                awaitUntil("the stored range") {
                    sql().query("SELECT start_user_message_id FROM context_range_state WHERE chat_id = ?", arrayOf<Any>(roomId)).use { c -> c.moveToFirst() && c.getInt(0) == question }
                }
            }
        }
    }

    /** The room's sheets are material3's ModalBottomSheet (BottomSheets.modalSheet): a sheet state handed to it is the one it opens. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun aSheetStateHandedToTheSheetIsTheOneItOpens() = pausedFrames {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        var state: SheetState? = null
        val body: @Composable ColumnScope.() -> kotlin.Unit = { Text("in the sheet") }
        controller.get().setContentView(ComposeView(controller.get()).apply { setContent {
            state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            // The context-info sheet's defaults mask (7486) without bit 2: the sheet state is given.
            BottomSheets.modalSheet(object : ClickHandler { override fun invoke(): Any? = null }, null, state, 0f, false, null, 0L, 0L, 0L,
                null, null, null, body as ComposableLambda, currentComposer, 0, 7482)
        } })
        try {
            awaitUntil("the given state shown") { state?.isVisible == true }
        } finally {
            controller.pause().stop().destroy()
            repeat(5) { frame() }
        }
    }

    /** MainActivity launched, the stored room picked in the chat list; the activity ends after [test]. */
    private fun inRoom(test: (MainActivity) -> kotlin.Unit) {
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val activity = controller.get()
        try {
            val viewModel = activity.viewModel.value as MainViewModel
            awaitUntil("the chat list") { viewModel.status.value != LaunchLoading.INSTANCE && nodes(activity).any { text(it) == TITLE } }
            click(nodes(activity).first { text(it) == TITLE })
            awaitUntil("the room's messages") { texts(activity).contains("what is stored?") }
            test(activity)
        } finally {
            controller.pause().stop().destroy()
            repeat(5) { frame() }
        }
    }

    /** Types into the room's input and taps its send button (the rightmost clickable beside the text). */
    private fun sendFromInput(activity: MainActivity, words: String) {
        // The input stays disabled and the send button a spinner until the last answer is stored.
        awaitUntil("the last send to end") { nodes(activity).none { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null } }
        val input = ScreenNodes.roomInput(nodes(activity))
        input.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(words))
        repeat(5) { frame() }
        val field = input.boundsInRoot
        click(nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsActions.SetText) == null }
            .filter { it.boundsInRoot.center.y in field.top..field.bottom }.maxBy { it.boundsInRoot.left })
    }

    /** The room menu's export (DispatchingTask 21): the Markdown file the shared intent names. */
    private fun exportedMarkdown(activity: MainActivity): String {
        click(nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("More options") == true })
        ScreenNodes.forgetFileProviderRoots()
        ScreenNodes.click("Share chat")
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
        return java.io.File(activity.getExternalFilesDir(null), "$TITLE.md").readText()
    }

    /** Long-presses the node that shows [text] (or its nearest ancestor with a long-click action). */
    private fun longClick(activity: MainActivity, text: String) {
        var target: SemanticsNode? = nodes(activity).first { text(it) == text }
        while (target != null && target.config.getOrNull(SemanticsActions.OnLongClick) == null) target = target.parent
        target!!.config[SemanticsActions.OnLongClick].action!!.invoke()
        repeat(5) { frame() }
    }

    private fun sql() = ((((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents)
        .databaseProvider.get() as ChatDatabaseV2).openHelper.readableDatabase

    /** The input bar's popup polls its position every frame: frames come only as the test's clock advances. */
    private fun pausedFrames(test: () -> kotlin.Unit) {
        val paused = ShadowChoreographer.isPaused()
        val delay = ShadowChoreographer.getFrameDelay()
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        try {
            test()
        } finally {
            ShadowChoreographer.setPaused(paused)
            ShadowChoreographer.setFrameDelay(delay)
        }
    }

    private fun openAndSend() = LlmProviderStub().use { llm ->
        storeRoom(llm)
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val activity = controller.get()
        try {
            val viewModel = activity.viewModel.value as MainViewModel
            awaitUntil("the chat list") { viewModel.status.value != LaunchLoading.INSTANCE && nodes(activity).any { text(it) == TITLE } }
            click(nodes(activity).first { text(it) == TITLE })
            awaitUntil("the room's messages") { texts(activity).containsAll(listOf("what is stored?", "A STORED ANSWER")) }

            // Three messages in a row: each answer shows and is stored, and the next goes out from the same room.
            for ((i, words) in listOf("ping the room", "ping it again", "and a third").withIndex()) {
                sendFromInput(activity, words)
                awaitUntil("answer ${i + 1}") { texts(activity).contains(words.uppercase()) }
                assertEquals(i + 1, synchronized(llm.requests) { llm.requests.count { it.startsWith("POST") } })
            }
            awaitUntil("the stored answers") { sql().query("SELECT content FROM messages_v2 WHERE content IN ('PING THE ROOM', 'PING IT AGAIN', 'AND A THIRD')", arrayOf()).use { it.count == 3 } }
            // Each new answer shows the usage the stub reported (the first commit's TokenUsageContent row); the stored one has none.
            awaitUntil("the token usage") { nodes(activity).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("\u603b token") == true } }
            assertEquals(3, sql().query("SELECT 1 FROM messages_v2 WHERE token_usage IS NOT NULL", arrayOf()).use { it.count })
        } finally {
            // The room's composition (and its popup's frame loop) ends with the activity.
            controller.pause().stop().destroy()
            repeat(5) { frame() }
        }
    }

    /** A stored chat with one question and its answer, on a platform at the stub (with [models]: reasoning on, the stub's models listed). */
    private fun storeRoom(llm: LlmProviderStub, models: Boolean = false, second: Boolean = false) {
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        runBlocking {
            val stub = PlatformConfig("Stub", ActionKind.OPENAI, true, llm.baseUrl() + "/v1/", "key", "stub-upper", null, null, null, 0)
            val repository = graph.modelRepositoryProvider.get() as ModelRepository
            val platform = if (!models) stub else PlatformConfig(0, stub.uid, stub.name, ActionKind.OPENAI, true, stub.apiUrl, "key", stub.model,
                null, null, null, true, true, 30, "not_loaded", null, null, "AUTO_COMPACT")
            repository.insertPlatform(platform)
            if (models) repository.modelStore.replaceModels(platform.uid, LlmProviderStub.MODELS.map { PlatformModel(platform.uid, it, it, null, true, false, null, 0L) })
            // With [second]: a second platform at the stub that echoes, enabled in the room beside the first.
            val echo = PlatformConfig("Echo", ActionKind.OPENAI, true, llm.baseUrl() + "/v1/", "key", "stub-echo", null, null, null, 0)
            if (second) repository.insertPlatform(echo)
            val room = ChatRoomV2(0, 0, TITLE, listOfNotNull(platform.uid, echo.uid.takeIf { second }))
            val question = MessageV2(0, 0, "what is stored?", emptyList<Any?>(), 0, null, 0L, 0x1401)
            val answer = MessageV2(0, 0, "A STORED ANSWER", emptyList<Any?>(), 0, platform.uid, 0L, 0x1401)
            val models = mapOf(platform.uid to ChatPlatformConfig(platform.uid, platform.model, ModelDescriptor.DEFAULT)) +
                (if (second) mapOf(echo.uid to ChatPlatformConfig(echo.uid, echo.model, ModelDescriptor.DEFAULT)) else emptyMap())
            (graph.provider71.get() as ChatAttachmentService).saveSkill(room, listOf(question, answer), models)
        }
    }

    private fun awaitUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what: " + ScreenNodes.texts() }
            frame()
        }
    }

    private fun frame() {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        ScreenNodes.layout()
        Thread.sleep(20)
    }

    /** Clicks the node or, when it has no click action, its nearest clickable ancestor. */
    private fun click(node: SemanticsNode) {
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(5) { frame() }
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun texts(activity: MainActivity) = nodes(activity).mapNotNull { text(it) }

    private fun nodes(activity: MainActivity): List<SemanticsNode> = ArrayList<SemanticsNode>().also { collect(activity.window.decorView, it) }

    private fun collect(view: View, into: MutableList<SemanticsNode>) {
        if (view is ViewRootForTest) return collect(view.semanticsOwner.unmergedRootSemanticsNode, into)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

    private fun collect(node: SemanticsNode, into: MutableList<SemanticsNode>) {
        into.add(node)
        node.children.forEach { collect(it, into) }
    }

    private companion object {
        const val TITLE = "Stored room chat"
    }
}
