/*
 * Drives the real MainActivity under Robolectric against a local LLM stub. It first seeds a text
 * skill on disk and in the registry, imports a generated PNG as a sticker, and stores a platform
 * plus a two-message room whose answer points at that sticker. It then opens the room through
 * Compose semantics nodes. The Choreographer's pause state and frame delay are saved, overridden
 * while the activity runs, and restored in the finally block after teardown. Local helpers open
 * the menu's skill picker, collect the room window's own semantics tree and press send. The
 * database is polled for one enabled binding, and the stub's recorded bodies are counted for the
 * skill's text.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import stubs.LlmProviderStub

/**
 * From the room screen: a stored room whose answer carries a sticker of the library (imported through the
 * graph's StickerRepository) shows the sticker's image under the answer; a text skill bound to the room in the room menu's
 * picker (EditorActionHandler 9 -> session_text_skill_bindings) goes with the screen's send (read by fetchPagedChats)
 * and stays bound.
 */
@RunWith(RobolectricTestRunner::class)
class RoomSkillStickerScreenTest {
    /**
     * Rearms the UI dispatcher that ScreenNodes works through; every click, wait and node read
     * below goes through ScreenNodes.
     */
    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    /**
     * use closes the stub when the body returns or throws, so its server stops even when an
     * assertion fails.
     */
    @Test
    fun aStickerShowsUnderItsAnswerAndASkillBoundInTheMenuGoesWithTheSend() = LlmProviderStub().use { llm ->
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        // Everything below is seeded through the running application's graph, so the activity
        // launched later reads the same stores.
        val graph = (app.component() as AppComponent).graph as AppComponents
        val registry = graph.skillRegistryProvider.get() as SkillRegistry
        // The parent directories are created first because writeText does not create them.
        val entry = File(File(registry.skillDir("pkg1"), "source").apply { mkdirs() }, "SKILL.md")
        // The body line "Write three lines." is the text later searched for in the stub's request
        // bodies.
        entry.writeText("---\nname: Haiku\ndescription: Answer in haiku\n---\nWrite three lines.\n")
        val frontmatter = SkillFrontmatter("Haiku", "Answer in haiku", null, null, emptyMap<String, Any>(), emptyList<Any>(), null)
        // The last argument hashes the file's bytes as just written; it must follow writeText, and
        // rewriting the file afterwards would leave this stored hash stale.
        val variant = RegisteredTextSkillVariant("haiku", "default", ".", "Haiku", "SKILL.md", "Haiku", "Answer in haiku", frontmatter,
            SkillStatus.STANDARD, TextCompatibility.TEXT_ONLY, emptyList<Any>(), ArrayList<Any>(), LinkedHashMap<Any, Any>(), Hashes.digest(entry.readBytes()))
        // One package, "pkg1", with one variant; the picker entry tapped later, "Haiku (chat)", is
        // expected to come from it.
        registry.saveRegistry(listOf(StoredSkill("pkg1", "Haiku", listOf(variant), false, emptyList<Any>(), "hash", 1L)))
        // A blank 8x8 RGB image is written as a real PNG file so the sticker import has an actual
        // raster to read.
        val png = File(app.cacheDir, "happy cat.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        runBlocking {
            // Only the first imported item is used; the index and the cast throw if the import
            // produced nothing, failing the test before any room is stored.
            val sticker = (graph.toolCodecProvider.get() as StickerRepository).importStickers(listOf(Uri.fromFile(png))).imported[0] as StickerItem
            // Points the platform at the stub's base URL plus "/v1/", so the send below reaches
            // llm instead of the network.
            val platform = PlatformConfig("Stub", ActionKind.OPENAI, true, llm.baseUrl() + "/v1/", "key", "stub-upper", null, null, null, 0)
            (graph.modelRepositoryProvider.get() as ModelRepository).insertPlatform(platform)
            val question = MessageV2(0, 0, "send a cat", emptyList<Any?>(), 0, null, 0L, 0x1401)
            // Links the answer to the imported sticker by both its id and its file's id; "a happy
            // cat" is the content description awaited on screen.
            val ref = MessageStickerRef("call_1", sticker.id, sticker.fileInfo.id, "a happy cat", "static_raster")
            // The answer carries platform.uid, the same uid the room lists and the config map
            // below keys on.
            val answer = MessageV2(0, 0, "", "HERE IS A CAT", emptyList<Any?>(), listOf(ref), emptyList<Any?>(), -1, emptyList<Any?>(), null, 0, platform.uid, 0L)
            (graph.provider71.get() as ChatAttachmentService).saveSkill(ChatRoomV2(0, 0, "Cat room", listOf(platform.uid)), listOf(question, answer),
                mapOf(platform.uid to ChatPlatformConfig(platform.uid, platform.model, ModelDescriptor.DEFAULT)))
        }
        // The current settings are kept so the finally block can restore them for later tests.
        val paused = ShadowChoreographer.isPaused()
        val delay = ShadowChoreographer.getFrameDelay()
        // While paused, Choreographer frames run only when looper time advances, one every 16 ms
        // as set on the next line.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // setup() takes the activity through create, start, resume and visible, so Compose content
        // exists before the first click.
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        try {
            ScreenNodes.click("Cat room")
            // The room loads asynchronously, so the sticker is awaited first; the answer text is
            // asserted only after it appears.
            ScreenNodes.awaitUntil("the answer's sticker") { ScreenNodes.nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("a happy cat") } }
            assertTrue(ScreenNodes.texts().contains("HERE IS A CAT"))

            // Opens the overflow by invoking the OnClick action of the node described "More
            // options", then clicks "Skills" and the given entry by text.
            fun skills(tap: String) {
                ScreenNodes.nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("More options") }.config[SemanticsActions.OnClick].action!!.invoke()
                ScreenNodes.click("Skills")
                ScreenNodes.click(tap)
            }
            // The room's own window (a closed menu's popup may linger in the window list, its bounds in its own root).
            fun roomNodes() = ArrayList<SemanticsNode>().also { out ->
                fun walk(n: SemanticsNode) { out.add(n); n.children.forEach(::walk) }
                // Recurses through ViewGroups and, at each Compose root, walks the unmerged tree,
                // so children merged into a parent node are still collected.
                fun find(v: View) { if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode) else if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i)) }
                find(controller.get().window.decorView)
            }
            fun send(words: String) {
                // The input is searched only among the room window's nodes, never in a lingering
                // popup's tree.
                val input = ScreenNodes.roomInput(roomNodes())
                // Text goes in through the SetText action; idling afterwards lets the send control
                // reflect the new text before it is searched for.
                input.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(words))
                ScreenNodes.idle()
                // The send control is chosen by geometry: the rightmost clickable node with no
                // SetText whose vertical centre lies within the input's top-to-bottom range. For
                // example, an attach button at left 16 and send at left 980 in that row gives
                // send; maxBy throws if no node qualifies.
                val field = input.boundsInRoot
                roomNodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsActions.SetText) == null }
                    .filter { it.boundsInRoot.center.y in field.top..field.bottom }.maxBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
            }
            // The table is read through the Room open helper with raw SQL.
            val db = (graph.databaseProvider.get() as ChatDatabaseV2).openHelper.readableDatabase
            // Waits for exactly one enabled row; zero or two bindings keep it waiting until
            // awaitUntil gives up.
            fun bound() = ScreenNodes.awaitUntil("the bound skill") { db.query("SELECT COUNT(*) FROM session_text_skill_bindings WHERE is_enabled = 1").use { it.moveToFirst() && it.getInt(0) == 1 } }
            // Reads the bodies under the llm.requests monitor, the same lock every other read of
            // the stub uses.
            fun withSkill() = synchronized(llm.requests) { llm.bodies.count { it.contains("Write three lines.") } }
            skills("Haiku (chat)")
            // The binding must be in place before the send, or the request would go out without
            // the skill.
            bound()
            send("first")
            // Counting waits until the body containing "first" has arrived, so the count cannot be
            // taken too early.
            ScreenNodes.awaitUntil("the request") { synchronized(llm.requests) { llm.bodies.any { it.contains("first") } } }
            assertEquals("the skill bound in the room goes with the send", 1, withSkill())
            // Checked again after the send: the binding must outlive it.
            bound()
        } finally {
            // The activity is torn down before the Choreographer settings are restored; the final
            // idle runs whatever work that leaves queued.
            controller.pause().stop().destroy()
            ShadowChoreographer.setPaused(paused)
            ShadowChoreographer.setFrameDelay(delay)
            ScreenNodes.idle()
        }
    }
}
