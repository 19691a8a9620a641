/*
 * Exercises the chat room's view model without its screen: a real MainActivity supplies the
 * navigation controller and the injecting factory, a chat_room route is navigated to, and the view
 * model is taken from that back-stack entry's store. Platforms are stored pointing at a local LLM
 * stub whose models echo or upper-case the question, so each reply is predictable. Actions are
 * invoked through the same numbered action classes the screen builds; the test then waits on the
 * main looper and checks the view model's flows, the stub's recorded request bodies or chat_v2
 * rows read over raw SQL.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import java.io.File
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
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
 * The chat room's actions through the first-commit action classes as the room screen
 * creates them, on the room's ChatLaunchViewModel from the activity's injecting factory for a chat_room
 * back-stack entry (as RouteComposable 3 gets it), with two platforms at the LLM stub.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRoomActionsTest {
    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    /**
     * JUnit makes a new instance per test, so each test gets its own stub, closed in stop.
     */
    private val llm = LlmProviderStub()
    /**
     * Getters, so every use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ChatWithChatApp
    private val graph get() = (app.component() as AppComponent).graph as AppComponents

    @After
    fun stop() = llm.close()

    /** Platforms "A" and "B" at the stub (reasoning on) of [kinds], each with both stub models enabled. */
    private fun platforms(vararg kinds: ActionKind = arrayOf(ActionKind.OPENAI, ActionKind.OPENAI)): List<PlatformConfig> = runBlocking {
        val repo = graph.modelRepositoryProvider.get() as ModelRepository
        // zip stops at the shorter list, so at most two platforms are made whatever kinds are
        // passed.
        listOf("A", "B").zip(kinds).map { (name, kind) ->
            val p = PlatformConfig(0, UUID.randomUUID().toString(), name, kind, true, llm.baseUrl() + if (kind == ActionKind.OPENAI) "/v1/" else "/", "key", "stub-echo",
                null, null, null, true, true, 30, "not_loaded", null, null, "AUTO_COMPACT")
            repo.insertPlatform(p)
            repo.modelStore.replaceModels(p.uid, LlmProviderStub.MODELS.map { PlatformModel(p.uid, it, it, null, true, false, null, 0L) })
            // The stored platform is read back instead of returning p, so fields filled on insert
            // are present.
            repo.modelStore.getPlatform(p.uid)!!
        }
    }

    /** The room view model of a new chat_room entry, with the models it offers loaded. */
    private fun room(models: Int): ChatLaunchViewModel {
        // The activity is only created, not started or resumed, which is enough to host the
        // navigation controller.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val nav = Lazies.findNavController(activity)
        // Owner and view-model store must be set before the graph so back-stack entries get their
        // own stores.
        nav.setLifecycleOwner(activity)
        nav.setViewModelStore(activity.viewModelStore)
        val builder = RouteGraphBuilder(RootDestination(nav.navigatorProvider), "chat_list", null)
        NavRouteLambda(nav, 1).invoke(builder)
        nav.graph = builder.build()
        // After this navigation the current back-stack entry is the chat_room entry whose store
        // holds the view model.
        StringResources.buildChatRoomRoute(nav, 0, emptyList(), null, null, emptyList(), 0, emptyList())
        val entry = nav.currentBackStackEntry!!
        val entryPoint = EntryPointAccess.get(activity, FactoryEntryPoint::class.java) as FeatureFlagsProvider
        val factory = ScopedViewModelFactory(entryPoint.keys(), entry.defaultViewModelProviderFactory, FactoryDelegate(entryPoint.singleton, entryPoint.retained, 18))
        val vm = ViewModelProvider(entry.viewModelStore, factory, entry.defaultViewModelCreationExtras)[ChatLaunchViewModel::class.java]
        // Two platforms with both stub models each give the count passed in; room(4) expects 2 × 2
        // offered models.
        awaitOnMainLooper("the room's models") { (vm.sessionItems.value as List<*>).size == models }
        return vm
    }

    /**
     * Applies the screen's model pick for one platform and model id.
     */
    private fun pick(vm: ChatLaunchViewModel, platform: PlatformConfig, model: String) =
        ChatActionHandler(vm, 0).invoke(ModelSelectionOption(platform.uid, platform.name, model, null, false, null))

    private fun send(vm: ChatLaunchViewModel, text: String) {
        // The text goes into pendingMessage first because the send action reads it from there.
        vm.pendingMessage.value = text
        ViewModelActionRef(vm, 10).invoke()
        // The room must also reach a stored id above 0, so later queries by roomId find its rows.
        awaitOnMainLooper("the answer") { vm.isUploading.value == false }
        awaitOnMainLooper("the stored room") { (vm.chatState.value as ChatRoomV2).roomId > 0 }
    }

    /** The bodies of the room's requests that hold [text] (a new room's title request holds it too). */
    private fun asked(text: String) = synchronized(llm.requests) { llm.bodies.filter { text in it && "会话标题生成器" !in it } }

    /**
     * Raw SQL over the graph's chat_v2 lets tests check what was stored, not only what the view
     * model shows.
     */
    private fun sql() = (graph.databaseProvider.get() as ChatDatabaseV2).openHelper.readableDatabase

    @Test
    fun aSecondModelAddedToTheRoomAnswersBesideTheFirst() {
        val (a, b) = platforms()
        val vm = room(4)
        pick(vm, a, "stub-echo")
        pick(vm, b, "stub-upper")
        assertEquals(listOf(a.uid, b.uid), (vm.chatState.value as ChatRoomV2).enabledPlatforms)
        send(vm, "compare us")
        // stub-echo answers the text unchanged and stub-upper in capitals, one reply per platform
        // uid.
        assertEquals(mapOf(a.uid to "compare us", b.uid to "COMPARE US"), vm.replies.value)
        val roomId = (vm.chatState.value as ChatRoomV2).roomId
        sql().query("SELECT COUNT(*) FROM messages_v2 WHERE chat_id = ?", arrayOf<Any>(roomId)).use {
            it.moveToFirst()
            // One question row plus one answer row per platform: 1 + 2 = 3.
            assertEquals("the question and both replies", 3, it.getInt(0))
        }
    }

    @Test
    fun switchingTheModelOfAStoredRoomAnswersWithTheNewModel() {
        val (a) = platforms()
        val vm = room(4)
        pick(vm, a, "stub-echo")
        send(vm, "first words")
        pick(vm, a, "stub-upper")
        // Picking on a stored room lands later, so the send waits for the selection to switch
        // first.
        awaitOnMainLooper("the selected model") { (vm.mutableSelectedModel.value as? AvailableChatModel)?.modelId == "stub-upper" }
        send(vm, "second words")
        // Only platform a answers, and in capitals, so the second send used stub-upper.
        assertEquals(mapOf(a.uid to "SECOND WORDS"), vm.replies.value)
    }

    @Test
    fun renamingAStoredRoomStoresItsTitle() {
        val (a) = platforms()
        val vm = room(4)
        pick(vm, a, "stub-echo")
        send(vm, "name me")
        val roomId = (vm.chatState.value as ChatRoomV2).roomId
        // The view model's title changes at once; the stored title is written later, hence the
        // poll.
        ChatActionHandler(vm, 1).invoke("Renamed room")
        assertEquals("Renamed room", (vm.chatState.value as ChatRoomV2).title)
        awaitOnMainLooper("the stored title") {
            sql().query("SELECT title FROM chats_v2 WHERE chat_id = ?", arrayOf<Any>(roomId)).use { it.moveToFirst() && it.getString(0) == "Renamed room" }
        }
    }

    /** A new room takes the title its platform gives (the stub repeats the title prompt's chat, so its first line). */
    @Test
    fun aNewRoomTakesItsTitleFromItsPlatform() {
        val (a) = platforms()
        val vm = room(4)
        pick(vm, a, "stub-echo")
        send(vm, "How do tides work?")
        val roomId = (vm.chatState.value as ChatRoomV2).roomId
        // Compared literally with what the stub echoes back; any change to the title prompt's
        // wording changes this value.
        val title = "请为这段聊天生成一个概括性标题。输出必须使用用户和助手正在使用的语言，并且少于 50 个字符。输出只"
        awaitOnMainLooper("the stored title") {
            sql().query("SELECT title FROM chats_v2 WHERE chat_id = ?", arrayOf<Any>(roomId)).use { it.moveToFirst() && it.getString(0) == title }
        }
        assertEquals(title, (vm.chatState.value as ChatRoomV2).title)
    }

    @Test
    fun exportSharesTheRoomAsMarkdown() {
        val (a) = platforms()
        val vm = room(4)
        pick(vm, a, "stub-echo")
        send(vm, "export me")
        // Renaming first makes the exported file name and heading predictable.
        ChatActionHandler(vm, 1).invoke("Export room")
        ScreenNodes.forgetFileProviderRoots()
        DispatchingTask(app, vm, 21).invoke()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/markdown", share.type)
        val file = File(app.getExternalFilesDir(null), "Export room.md")
        // The markdown holds the title as a level-one heading, then a level-two section per
        // message named "User" or after the platform, each followed by a blank line.
        assertEquals("# Export room\n\n## User\n\nexport me\n\n## A\n\nexport me\n\n", file.readText())
    }

    @Test
    fun theThinkingLevelChosenInTheRoomReachesTheRequest() {
        val (a) = platforms()
        val vm = room(4)
        pick(vm, a, "stub-echo")
        // The room maps the chosen Config level to the matching ModelDescriptor and stores it for
        // the selected platform and model.
        EditorActionHandler(vm, 10).invoke(Config.HIGH)
        assertEquals(ModelDescriptor.HIGH, vm.sessionMode.value)
        assertEquals(ChatPlatformConfig(a.uid, "stub-echo", ModelDescriptor.HIGH), (vm.sessionStatuses.value as Map<*, *>)[a.uid])
        send(vm, "think hard")
        val sent = asked("think hard")
        // Every non-title request of this send must carry the high reasoning effort, and at least
        // one must exist.
        assertTrue("the request: $sent", sent.isNotEmpty() && sent.all { it.contains("\"reasoning_effort\":\"high\"") })
    }

    /** HIGH and LOW reach an Anthropic room's messages request (thinking.budget_tokens) and a Gemini room's thinkingBudget. */
    @Test
    fun anthropicAndGeminiRoomsAskWithTheThinkingBudgetOfTheLevel() {
        val (a, b) = platforms(ActionKind.ANTHROPIC, ActionKind.GOOGLE)
        // Per level the expected budgets: HIGH asks Anthropic for 16000 and Gemini for 8192, LOW
        // for 4096 and 1024.
        for ((level, anthropic, gemini) in listOf(Triple(Config.HIGH, 16000, 8192), Triple(Config.LOW, 4096, 1024))) {
            for (platform in listOf(a, b)) {
                // A fresh room per platform and level keeps one platform per room, so each request
                // belongs to one case.
                val vm = room(4)
                pick(vm, platform, "stub-echo")
                EditorActionHandler(vm, 10).invoke(level)
                // The text names level and platform so single can pick out exactly one request per
                // case.
                send(vm, "think $level ${platform.name}")
            }
            val sent = asked("think $level")
            assertTrue("Anthropic: $sent", sent.single { it.contains("think $level A") }.contains("\"budget_tokens\":$anthropic"))
            assertTrue("Gemini: $sent", sent.single { it.contains("think $level B") }.contains("\"thinkingBudget\":$gemini"))
        }
        assertTrue(llm.requests.toString(), llm.requests.contains("POST /v1/messages"))
    }

    @Test
    fun eachModelOfTheRoomAsksInItsOwnThinkingLevel() {
        val (a, b) = platforms()
        val vm = room(4)
        pick(vm, a, "stub-echo")
        pick(vm, b, "stub-upper")
        // The level applies to the model picked last, b's stub-upper, and not to the model already
        // in the room.
        EditorActionHandler(vm, 10).invoke(Config.HIGH)
        send(vm, "think apart")
        val sent = asked("think apart")
        // Exactly one request per model, title requests excluded.
        assertEquals(sent.toString(), 2, sent.size)
        assertTrue("B asks high: $sent", sent.single { it.contains("stub-upper") }.contains("\"reasoning_effort\":\"high\""))
        assertTrue("A keeps its own: $sent", !sent.single { it.contains("stub-echo") }.contains("\"reasoning_effort\":\"high\""))
    }

    @Test
    fun theEditDialogTakesAndDropsFilesAndDiscardDeletesItsCopies() {
        val (a) = platforms()
        val vm = room(4)
        pick(vm, a, "stub-echo")
        send(vm, "edit me")
        // The question is the message without a platform type; answers carry one.
        val question = (vm.history.value as List<*>).filterIsInstance<MessageV2>().first { it.platformType == null }
        EditorActionHandler(vm, 14).invoke(question)
        // Lists the source paths of the edit dialog's attachment drafts, in order.
        fun drafts() = ((vm.resultState.value as ChatStateSnapshot).drafts as List<*>).map { (it as ChatAttachmentDraft).sourceFilePath }
        assertEquals(emptyList<String>(), drafts())
        val copy = File(app.cacheDir, "edit-copy.txt").apply { writeText("picked") }
        // Registered as a room-owned temporary copy, which is what lets discard delete it.
        vm.tempFiles.add(copy)
        // The file is added, removed, then added again before discarding, so discard must also
        // catch a re-added copy.
        MessageEditFunction(vm, 4).invoke(listOf(copy.path), 0)
        assertEquals(listOf(copy.path), drafts())
        EditorActionHandler(vm, 11).invoke(copy.path)
        assertEquals(emptyList<String>(), drafts())
        MessageEditFunction(vm, 5).invoke(listOf(copy.path), 0)
        // Discarding closes the dialog (null state) and deletes the room's copy from disk.
        ViewModelActionRef(vm, 6).invoke()
        assertEquals(null, vm.resultState.value)
        assertTrue("the room's own copy is deleted with the dialog", !copy.exists())
    }

    @Test
    fun anEditedQuestionIsAskedAgainAndTheEarlierAnswerStaysABranch() {
        val (a) = platforms()
        val vm = room(4)
        pick(vm, a, "stub-echo")
        send(vm, "first question")
        val question = (vm.history.value as List<*>).filterIsInstance<MessageV2>().first { it.platformType == null }
        EditorActionHandler(vm, 14).invoke(question)
        send(vm, "edited question")
        assertEquals(null, vm.resultState.value)
        assertTrue("the stub got the edited question", synchronized(llm.requests) { llm.bodies.any { it.contains("edited question") } })
        val roomId = (vm.chatState.value as ChatRoomV2).roomId
        sql().query("SELECT message_id, content FROM messages_v2 WHERE chat_id = ? ORDER BY message_id", arrayOf<Any>(roomId)).use {
            // Still two rows: the edited question is updated in place, keeping its id, and the
            // earlier answer lives as a revision of the answer row, not as a new row.
            assertEquals("the question and its one answer", 2, it.count)
            it.moveToFirst()
            assertEquals(question.messageId, it.getInt(0))
            assertEquals("edited question", it.getString(1))
        }
        fun answer() = (vm.history.value as List<*>).filterIsInstance<MessageV2>().last()
        assertEquals("edited question", answer().toMessagePayload())

        // Switches the answer at row 1 to version 0, the branch answered to the first question.
        MessageEditFunction(vm, 0).invoke(1, 0)
        assertEquals("the earlier answer", "first question", answer().toMessagePayload())
        val answerId = answer().messageId
        awaitOnMainLooper("the stored branch") {
            // The chosen version is persisted as active_revision_index, written later, hence the
            // poll.
            sql().query("SELECT active_revision_index FROM messages_v2 WHERE message_id = ?", arrayOf<Any>(answerId)).use { it.moveToFirst() && it.getInt(0) == 0 }
        }
        // Switches row 1 back to the newest answer.
        MessageEditFunction(vm, 9).invoke(1, 0)
        assertEquals("edited question", answer().toMessagePayload())
    }

    @Test
    fun aRegeneratedAnswerIsAskedAgainAndTheEarlierAnswerStaysARevision() {
        val (a) = platforms()
        val vm = room(4)
        pick(vm, a, "stub-echo")
        send(vm, "ask again")
        fun answer() = (vm.history.value as List<*>).filterIsInstance<MessageV2>().last()
        val before = answer()
        assertEquals("ask again", before.toMessagePayload())
        // The room now picks the platform's other model; the answer is asked again of the model its usage names.
        pick(vm, a, "stub-upper")
        awaitOnMainLooper("the selected model") { (vm.mutableSelectedModel.value as? AvailableChatModel)?.modelId == "stub-upper" }
        // Regenerates the answer at row 1, version 0.
        MessageEditFunction(vm, 8).invoke(1, 0)
        awaitOnMainLooper("the new answer") { answer().revisions.isNotEmpty() }
        assertEquals("the stub was asked the same question twice", 2, asked("ask again").size)
        // The regenerated request names stub-echo, the model of the earlier answer, although
        // stub-upper is now selected.
        assertTrue(asked("ask again").last().contains("\"model\":\"stub-echo\""))
        assertEquals("ask again", answer().toMessagePayload())
        // The new answer replaces the content of the same message, keeping its id; the earlier one
        // moves into its revisions.
        assertEquals(before.messageId, answer().messageId)
        MessageEditFunction(vm, 0).invoke(1, 0)
        assertEquals("the earlier answer", "ask again", answer().toMessagePayload())
    }

    @Test
    fun editingAnAnswerOpensTheDialogOnIt() {
        val (a) = platforms()
        val vm = room(4)
        pick(vm, a, "stub-echo")
        send(vm, "edit the answer")
        val answer = (vm.history.value as List<*>).filterIsInstance<MessageV2>().last()
        MessageEditFunction(vm, 6).invoke(1, 0)
        // The dialog state carries the answer, the assistant role, its row 1 and version 0, and no
        // drafts.
        assertEquals(ChatStateSnapshot(answer, ChatRole.ASSISTANT, 1, 0, emptyList<Any>()), vm.resultState.value)
    }

    @Test
    fun anEditedAnswerGivesWayToTheNewAnswerOfItsQuestionAskedAgain() {
        val (a) = platforms()
        val vm = room(4)
        pick(vm, a, "stub-echo")
        send(vm, "first ask")
        val (question, answer) = (vm.history.value as List<*>).filterIsInstance<MessageV2>()
        // The screen's confirm of an answer's edit dialog: the edited copy at the answer's (row, version).
        vm.messageOverrides.value = mapOf(ArrayUtils.buildKey(1, 0) to answer.copy(content = "an edited answer"))
        assertEquals("an edited answer", (vm.shownMessages().last() as MessageV2).toMessagePayload())
        EditorActionHandler(vm, 14).invoke(question)
        send(vm, "second ask")
        // Both shown messages echo the new question; the override kept for row 1, version 0 no
        // longer shows.
        assertEquals(listOf("second ask", "second ask"), vm.shownMessages().map { (it as MessageV2).toMessagePayload() })
    }

    @Test
    fun theSheetsCloseAndTheContextRangeIsStoredForAPickedTurn() {
        val (a) = platforms()
        val vm = room(4)
        pick(vm, a, "stub-echo")
        send(vm, "range me")
        vm.selectTextSheetVisible.value = true
        vm.selectedText.value = "range me"
        // Closing the text sheet also clears the selected text.
        ViewModelActionRef(vm, 9).invoke()
        assertEquals(false, vm.selectTextSheetVisible.value)
        assertEquals("", vm.selectedText.value)

        val roomId = (vm.chatState.value as ChatRoomV2).roomId
        val question = (vm.history.value as List<*>).filterIsInstance<MessageV2>().first { it.platformType == null }
        // A sheet offering one turn, the question, as the only possible range start.
        vm.contextRangeSheet.value = ContextRangeSheetState(a.uid, a.name, CompactionMode.AUTO_COMPACT_BALANCED,
            listOf(ContextRangeTurn(question.messageId, 1, "range me")), null, AnchorState.NONE, 0, false)
        // An id that matches no listed turn leaves the selection unset.
        EditorActionHandler(vm, 13).invoke(question.messageId + 100)
        assertEquals("a start that is no turn is refused", null, (vm.contextRangeSheet.value as ContextRangeSheetState).selectedStartUserMessageId)
        EditorActionHandler(vm, 13).invoke(question.messageId)
        assertEquals(question.messageId, (vm.contextRangeSheet.value as ContextRangeSheetState).selectedStartUserMessageId)
        val engine = (graph.provider71.get() as ChatAttachmentService).engine
        // The chosen start is stored through the engine for this room and platform, written later,
        // hence the poll.
        awaitOnMainLooper("the stored range") { runBlocking { engine.fetchStatus(roomId, a.uid).startUserMessageId } == question.messageId }
        // Closing the range sheet clears its state to null.
        ViewModelActionRef(vm, 8).invoke()
        assertEquals(null, vm.contextRangeSheet.value)
    }
}
