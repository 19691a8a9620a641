/*
 * Drives MainActivity under Robolectric against the LLM stub to check what a chat started from the
 * chat list's pane sends to the provider. Each test seeds one platform through the graph's
 * ModelRepository with platform(), then runs its UI steps inside started(), which holds frames
 * back until the looper clock advances and ends the activity afterwards. The helpers work only on
 * semantics nodes: field() finds the visible input, bar() the buttons in its row, menu() the
 * attach menu's entries, and tap() and send() invoke their actions directly. The assertions read
 * the stub's recorded bodies through asked() and, in the first test, the room's stored model row.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.edit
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
import org.robolectric.shadows.ShadowChoreographer
import stubs.LlmProviderStub
import unnamed.ScreenNodes.awaitUntil
import unnamed.ScreenNodes.click
import unnamed.ScreenNodes.nodes
import unnamed.ScreenNodes.texts

/**
 * From the started MainActivity: the chat list's pane (RouteContentSlot 0 -> NewChatPane) picks a model
 * and a reasoning mode through the shell's ChatsPaneAction, files and a text skill through its AttachmentBar, and sends a typed
 * question through StartNewChatAction -> ChatShellScreen.startNewChat -> submitSelection -> NewChatSubmit ->
 * StringResources.buildChatRoomRoute; the room (ChatLaunchViewModel) consumes the route's launch arguments and asks the picked
 * model once, in the picked mode, with the files and the skill, which the room stores and keeps bound for its next question.
 */
@RunWith(RobolectricTestRunner::class)
class NewChatLaunchTest {
    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    /**
     * A getter, not a stored value: each use reads the graph of the application Robolectric has
     * set up for the running test.
     */
    private val graph get() = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents

    /** Platform "Stub" at [llm] (reasoning on: a chosen mode goes into the request as its effort), stub-echo its default model. */
    private fun platform(llm: LlmProviderStub) = runBlocking {
        // A random uid keeps this test's platform apart from any other row, and the base URL ends
        // in /v1/ so the stub sees OpenAI-style paths under it.
        val platform = PlatformConfig(0, java.util.UUID.randomUUID().toString(), "Stub", ActionKind.OPENAI, true, llm.baseUrl() + "/v1/", "key", "stub-echo",
            null, null, null, true, true, 30, "not_loaded", null, null, "AUTO_COMPACT")
        val repo = graph.modelRepositoryProvider.get() as ModelRepository
        repo.insertPlatform(platform)
        // Stores every id in the stub's MODELS under the new uid, each named by its own id; the
        // one flag computed as it == "stub-echo" is true for stub-echo alone, the platform's
        // default model.
        repo.modelStore.replaceModels(platform.uid, LlmProviderStub.MODELS.map { PlatformModel(platform.uid, it, it, null, true, it == "stub-echo", null, 0L) })
        repo
    }

    /** MainActivity started; frames come only as the test's clock advances (the input bars poll their popup's position every frame). */
    private fun started(block: (Activity) -> kotlin.Unit) {
        // The Choreographer's pause state and frame delay are global to the run; they are saved
        // here and restored in finally, so later tests do not inherit a paused clock.
        val paused = ShadowChoreographer.isPaused()
        val delay = ShadowChoreographer.getFrameDelay()
        // While paused, a frame is produced only when the clock moves forward, one per 16 ms of
        // it, so ScreenNodes' idling decides how many frames run.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // setup() takes the activity through create, start, resume and visible, so the first
        // composition exists before block sees the activity.
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        try {
            block(controller.get())
        } finally {
            // Runs even when an assertion in block fails: the activity's lifecycle is ended and
            // pending work drained before the Choreographer settings go back.
            controller.pause().stop().destroy()
            ScreenNodes.idle()
            ShadowChoreographer.setPaused(paused)
            ShadowChoreographer.setFrameDelay(delay)
        }
    }

    /** The on-screen input field (the closed drawer's search field lies off screen, left of 0; a room composes after the list it left) and its bar's buttons, left to right. */
    private fun field() = nodes().lastOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && it.boundsInRoot.left >= 0f }
    /**
     * Buttons are clickable nodes that take no text and whose vertical centre lies within the
     * field's top and bottom, so buttons on both sides of the field count; sorting by left edge
     * makes first() the leading attach button and last() the send button, as menu() and send()
     * expect.
     */
    private fun bar(): List<SemanticsNode> {
        // After a navigation the field may not be composed yet; the wait makes the field()!! below
        // succeed.
        awaitUntil("the input") { field() != null }
        val row = field()!!.boundsInRoot
        return nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsActions.SetText) == null && it.boundsInRoot.left >= 0f && it.boundsInRoot.center.y in row.top..row.bottom }
            .sortedBy { it.boundsInRoot.left }
    }
    /**
     * The click action is invoked directly rather than through a touch, and the idle lets the
     * recomposition it starts finish before the next node lookup.
     */
    private fun tap(node: SemanticsNode) { node.config[SemanticsActions.OnClick].action!!.invoke(); ScreenNodes.idle() }
    private fun send(text: String) {
        // The text is set through the field's SetText action and idled in, so the send button is
        // tapped only after the new text is in place.
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        ScreenNodes.idle()
        tap(bar().last())
    }
    /** The bar's "+" menu, then its [index]th button (1: documents, 2: the text-skill dialog). */
    private fun menu(index: Int) {
        tap(bar().first())
        // Menu entries are nodes with a role and a click but neither text nor a content
        // description; the last such node is dropped, and the wait below expects exactly three of
        // the rest.
        fun buttons() = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Role) != null &&
            it.config.getOrNull(SemanticsProperties.Text) == null && it.config.getOrNull(SemanticsProperties.ContentDescription) == null }.dropLast(1)
        awaitUntil("the attach menu") { buttons().size == 3 }
        tap(buttons()[index])
    }
    /** The room's requests that hold [text] (a new room's title request holds it too). */
    private fun asked(llm: LlmProviderStub, text: String) = synchronized(llm.requests) { llm.bodies.filter { text in it && "会话标题生成器" !in it } }

    /**
     * Picks stub-upper at HIGH, attaches a text file, a PNG and the Haiku skill for the session,
     * sends one question, checks it reached the stub once with all of them, then that the skill
     * goes with a second question and HIGH is stored with the room's model.
     */
    @Test
    fun thePaneSendsATypedQuestionWithTwoFilesAndASkillToThePickedModelOnce() = LlmProviderStub().use { llm ->
        platform(llm)
        val registry = graph.skillRegistryProvider.get() as SkillRegistry
        // Writes SKILL.md under the registry's directory for pkg1, in its source folder, with
        // front matter naming the skill Haiku; its body line is what the requests are searched for
        // later.
        val entry = File(File(registry.skillDir("pkg1"), "source").apply { mkdirs() }, "SKILL.md").apply { writeText("---\nname: Haiku\ndescription: Answer in haiku\n---\nWrite three lines.\n") }
        // The last argument is the digest of the bytes just written, so the variant's hash matches
        // the SKILL.md on disk.
        val variant = RegisteredTextSkillVariant("haiku", "default", ".", "Haiku", "SKILL.md", "Haiku", "Answer in haiku", SkillFrontmatter("Haiku", "Answer in haiku", null, null, emptyMap<String, Any>(), emptyList<Any>(), null),
            SkillStatus.STANDARD, TextCompatibility.TEXT_ONLY, emptyList<Any>(), ArrayList<Any>(), LinkedHashMap<Any, Any>(), Hashes.digest(entry.readBytes()))
        // As the skill import leaves it: the registry file and the registry's state.
        registry.skillsState.value = listOf(StoredSkill("pkg1", "Haiku", listOf(variant), false, emptyList<Any>(), "hash", 1L)).also { registry.saveRegistry(it) }
        started { activity ->
            click("Model Stub / stub-echo")
            // stub-upper makes the reply differ from the question, which the waits below rely on:
            // "launch me" is answered as "LAUNCH ME".
            click("stub-upper")
            // The reasoning mode picked on the chat list is saved with the model and goes into the new chat.
            click("Thinking level: AUTO")
            click("HIGH")
            // The wait shows the pane now labels HIGH before anything else is picked.
            awaitUntil("the picked mode") { "Thinking level: HIGH" in texts() }
            // A note and an image from the bar's document picker, the skill from its skill dialog.
            val note = File(activity.cacheDir, "gate.txt").apply { writeText("The gate code is 4217.") }
            // A 2x2 ARGB bitmap compressed as PNG gives a real image file, which the request later
            // carries as a base64 PNG data URL.
            val image = File(activity.cacheDir, "dot.png").apply { outputStream().use { Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
            menu(1)
            // The document picker was started for a result; its intent is taken so the result is
            // delivered to that same request.
            val pick = shadowOf(activity).nextStartedActivityForResult
            // Both files come back in one ClipData, the note as the first item and the image added
            // as a second, the shape a multi-select pick returns.
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().apply { clipData = ClipData.newRawUri("", Uri.fromFile(note)).apply { addItem(ClipData.Item(Uri.fromFile(image))) } })
            awaitUntil("the files' tiles") { texts().containsAll(listOf("gate.txt", "dot.png")) }
            menu(2)
            click("Haiku")
            click("SESSION")
            // Taps the first enabled node with a role, no text and a width over 200 px; the wait
            // below shows this closes the skill dialog with the picks made.
            tap(nodes().first { it.config.getOrNull(SemanticsProperties.Role) != null && it.config.getOrNull(SemanticsProperties.Disabled) == null && it.config.getOrNull(SemanticsProperties.Text) == null && it.boundsInRoot.width > 200f })
            // ONE_SHOT gone means the dialog is closed; Haiku still shown means its chip is on the
            // bar.
            awaitUntil("the skill's chip") { "ONE_SHOT" !in texts() && "Haiku" in texts() }
            send("launch me")
            awaitUntil("the room's answer") { "LAUNCH ME" in texts() }
            // Extra idling gives any further request, such as a second send of the same question,
            // time to reach the stub before the count.
            repeat(20) { ScreenNodes.idle() }
            val sent = asked(llm, "launch me")
            // Exactly one body may hold the question; asked() has already dropped the title
            // request, which also contains it.
            assertEquals(sent.toString(), 1, sent.size)
            // Each part proves one pick: HIGH as reasoning_effort, the note's text inline, the
            // image as a base64 PNG data URL, and the skill's body.
            for (part in listOf("\"reasoning_effort\":\"high\"", "The gate code is 4217.", "data:image/png;base64,", "Write three lines.")) assertTrue(part, part in sent.single())
            // Picked for the session, the skill is bound to the stored room and goes with the room's next question too.
            send("once more")
            awaitUntil("the second answer") { "ONCE MORE" in texts() }
            assertTrue("Write three lines." in asked(llm, "once more").single())
            val db = (graph.databaseProvider.get() as cn.bellaza.chatwithchat.data.database.ChatDatabaseV2).openHelper.readableDatabase
            // Reads the first row of the room's model table, which must hold the mode name HIGH.
            assertEquals("HIGH", db.query("SELECT reasoning_mode FROM chat_platform_model_v2", arrayOf()).use { c -> c.moveToFirst(); c.getString(0) })
        }
    }

    /** A level saved with a platform since deleted is not sent; the new chat asks at the level the pane shows (AUTO). */
    @Test
    fun theLevelSentIsTheOneThePaneShows() = LlmProviderStub().use { llm ->
        val repo = platform(llm)
        runBlocking {
            val settings = repo.aiSettings.settings
            // Saves a last-used platform uid that matches no stored platform together with MEDIUM,
            // so the pane has to show AUTO and send no level.
            settings.store.edit { it[settings.lastPlatformUidKey] = "a-deleted-platform"; it[settings.lastModelKey] = "stub-echo"; it[settings.lastReasoningModeKey] = "MEDIUM" }
        }
        started {
            awaitUntil("the pane") { "Thinking level: AUTO" in texts() }
            send("which level?")
            awaitUntil("the request") { asked(llm, "which level?").isNotEmpty() }
            // With AUTO the request carries no reasoning_effort key at all; single() also requires
            // exactly one such request.
            assertTrue(asked(llm, "which level?").toString(), "reasoning_effort" !in asked(llm, "which level?").single())
        }
    }

    /** The drawer's new chat (an empty prompt) opens a room whose first typed message goes to the chosen model. */
    @Test
    fun anEmptyPromptOpensARoomThatAsksTheChosenModel() = LlmProviderStub().use { llm ->
        platform(llm)
        started {
            // The drawer button has no text, so it is found by its content description.
            fun menuButton() = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Open drawer") == true }
            awaitUntil("the drawer's button") { menuButton() != null }
            tap(menuButton()!!)
            click("Chats")
            awaitUntil("the room") { nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("More options") == true } }
            send("first typed words")
            // The question shown twice means the stub-echo answer, which repeats it, is on screen
            // beside the user's own message.
            awaitUntil("the answer") { asked(llm, "first typed words").isNotEmpty() && texts().count { it == "first typed words" } == 2 }
            // The body names the chosen model, stub-echo.
            assertTrue(asked(llm, "first typed words").single().contains("\"model\":\"stub-echo\""))
        }
    }
}
