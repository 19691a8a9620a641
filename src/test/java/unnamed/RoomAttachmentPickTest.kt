/*
 * Runs MainActivity under Robolectric against the LLM stub, seeds a platform and a room holding
 * one question, then drives attachments through the room's input bar. The Choreographer is paused
 * with a 16 ms frame delay for the test and restored afterwards. Files are supplied by answering
 * the activity's ACTION_OPEN_DOCUMENT request with a file URI. Outcomes are read from semantics
 * nodes, the attachments directory and the request bodies the stub records. PdfRenderer and its
 * pages are shadowed to report two 612x792 pages, so the preview's layout can be measured without
 * real rendering.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import java.io.File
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import stubs.LlmProviderStub

/**
 * From the room's input bar: the bar's "+" menu opens the document picker; the picked file
 * (the picker's result) becomes a tile (RoomAttachmentPick -> TrimCacheCoroutine -> DeleteEntryBlock), picked
 * again it is a duplicate whose copy goes, the tile opens the attachment_preview route for the file, and the send takes the file to the
 * LLM stub as the question's attachment block; the sent question shows the file under it (AttachmentComponents.fileList),
 * whose tap opens its preview. A picked PDF's tile opens its preview with its pages (RouteScreens), each the screen's width
 * wide at the page's aspect ratio; sent with a question, its pages' text reaches the stub and the room's later sends go too.
 */
@RunWith(RobolectricTestRunner::class)
class RoomAttachmentPickTest {
    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    @Test
    @Config(shadows = [TwoPagePdf::class, PdfPage::class])
    fun aFilePickedInTheBarShowsAsATileOpensItsPreviewAndGoesWithTheSend() {
        // These are global Robolectric settings, so they are saved here and restored in finally
        // for other tests.
        val paused = ShadowChoreographer.isPaused()
        val delay = ShadowChoreographer.getFrameDelay()
        // Paused, so frames run only as the looper's clock advances, one every 16 ms.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        try {
            // use closes the stub whether pickAndSend returns or throws.
            LlmProviderStub().use { llm -> pickAndSend(llm) }
        } finally {
            ShadowChoreographer.setPaused(paused)
            ShadowChoreographer.setFrameDelay(delay)
        }
    }

    private fun pickAndSend(llm: LlmProviderStub) {
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        runBlocking {
            // Seeds the platform and the room before the activity starts, so the chat list shows
            // the room on first composition.
            val platform = PlatformConfig("Stub", ActionKind.OPENAI, true, llm.baseUrl() + "/v1/", "key", "stub-upper", null, null, null, 0)
            (graph.modelRepositoryProvider.get() as ModelRepository).insertPlatform(platform)
            val question = MessageV2(0, 0, "first question", emptyList<Any?>(), 0, null, 0L, 0x1401)
            // Maps the platform's uid to its configured model with the default descriptor.
            val models = mapOf(platform.uid to ChatPlatformConfig(platform.uid, platform.model, ModelDescriptor.DEFAULT))
            (graph.provider71.get() as ChatAttachmentService).saveSkill(ChatRoomV2(0, 0, TITLE, listOf(platform.uid)), listOf(question), models)
        }
        // setup() drives the activity through create, start and resume.
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val activity = controller.get()
        try {
            // Opens the room from the chat list by its title.
            ScreenNodes.click(TITLE)
            ScreenNodes.awaitUntil("the room") { ScreenNodes.texts().contains("first question") }
            // The left >= 0 check skips an input laid out off screen. Its bounds later locate the
            // input row and serve as the floor for the question's file cell.
            val field = ScreenNodes.nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null && it.boundsInRoot.left >= 0f }.boundsInRoot
            val note = File(activity.cacheDir, "note.txt").apply { writeText("The gate code is 4217.") }
            // The input's row: the "+" at its left opens the menu; its second button is the document picker, whose result is the note.
            fun pickNote(file: File = note) {
                // The "+" is the leftmost clickable, non-text node whose vertical centre lies
                // within the input field's bounds.
                click(ScreenNodes.nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsActions.SetText) == null }
                    .filter { it.boundsInRoot.center.y in field.top..field.bottom && it.boundsInRoot.left >= 0f }.minBy { it.boundsInRoot.left })
                // Waits for the popup's three buttons; the second is the document picker.
                ScreenNodes.awaitUntil("the attach menu") { menuButtons().size == 3 }
                click(menuButtons()[1])
                // Robolectric records the picker launch instead of starting it; this takes that
                // intent so its result can be answered.
                val pick = shadowOf(activity).nextStartedActivityForResult
                assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
                // Delivers the file's URI as the picker's result, as a user's choice would.
                shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            }
            pickNote()
            // The tile is found by a content description containing the file name, whatever its
            // full label.
            fun tile() = ScreenNodes.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("note.txt") == true }
            ScreenNodes.awaitUntil("the file's tile") { tile() != null && ScreenNodes.texts().contains("note.txt") }
            // The same file picked again is a duplicate: its copy goes (the bar's copies are app-owned) and the room says so.
            pickNote()
            // The duplicate's copy is removed and the room reports one removed item.
            ScreenNodes.awaitUntil("the duplicate's notice") { ScreenNodes.texts().contains("Removed 1 cached items") }
            // Exactly one copy is left in the app's external attachments directory after the
            // duplicate.
            assertEquals(1, File(activity.getExternalFilesDir(null), "attachments").list()!!.size)
            // Only one tile's name is shown, so the duplicate did not add a second tile.
            assertEquals(1, ScreenNodes.texts().count { it == "note.txt" })

            click(tile()!!)
            // The attachment_preview page, titled with the copy's file name (Robolectric's legacy BitmapFactory decodes any file, so it draws an image).
            ScreenNodes.awaitUntil("the file's preview") { ScreenNodes.texts().let { t -> t.any { it.endsWith("_note.txt") } && "first question" !in t } }
            // Back returns from the preview to the room with the tile still in place.
            activity.onBackPressedDispatcher.onBackPressed()
            ScreenNodes.awaitUntil("the room again") { ScreenNodes.texts().contains("first question") && tile() != null }

            // Sets the text, clicks the rightmost clickable non-text node in the input's row, and
            // returns the one recorded body holding the text. single throws if two bodies contain
            // it, so each sent text must be new.
            fun send(text: String): String {
                fun input() = ScreenNodes.nodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && it.boundsInRoot.left >= 0f }
                ScreenNodes.awaitUntil("the input") { input() != null }
                val input = input()!!
                input.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
                ScreenNodes.idle()
                click(ScreenNodes.nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsActions.SetText) == null }
                    .filter { it.boundsInRoot.center.y in input.boundsInRoot.top..input.boundsInRoot.bottom }.maxBy { it.boundsInRoot.left })
                // The stub records on its own threads, so reads hold its requests lock.
                ScreenNodes.awaitUntil("the request") { synchronized(llm.requests) { llm.bodies.any { it.contains(text) } } }
                return synchronized(llm.requests) { llm.bodies.single { it.contains(text) } }
            }
            val sent = send("what is the code?")
            // The body is JSON, so the attachment tag's quotes arrive escaped; the Kotlin literal
            // spells backslash-quote.
            assert(sent.contains("<attachment name=\\\"note.txt\\\"") && sent.contains("The gate code is 4217.")) { sent }
            // The sent question shows its file under it (the first commit's AttachmentComponents.fileList); a tap opens its preview.
            val open = activity.getString(2131558544)
            // The cell carries that click label, sits above the input row, and lies below the
            // question's text node.
            fun cell() = ScreenNodes.nodes().firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick)?.label == open && n.boundsInRoot.bottom <= field.top &&
                ScreenNodes.nodes().any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "what is the code?" && it.boundsInRoot.bottom <= n.boundsInRoot.top } }
            ScreenNodes.awaitUntil("the question's file") { cell() != null }
            click(cell()!!)
            // Tapping the sent question's file reaches the same preview, leaving the room's
            // question out of view.
            ScreenNodes.awaitUntil("its preview") { ScreenNodes.texts().let { t -> t.any { it.endsWith("_note.txt") } && "what is the code?" !in t } }
            activity.onBackPressedDispatcher.onBackPressed()
            ScreenNodes.awaitUntil("the room again") { ScreenNodes.texts().contains("what is the code?") }

            // A two-page PDF of our own text, one Helvetica line a page (pdfbox finds its objects without an xref table).
            val pdf = File(activity.cacheDir, "report.pdf").apply { writeText("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R 4 0 R]/Count 2>>endobj\n" +
                listOf("The boat leaves at noon.", "The dock is north.").mapIndexed { i, line -> "${3 + i} 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 612 792]" +
                    "/Resources<</Font<</F1<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>>>>>/Contents ${5 + i} 0 R>>endobj\n${5 + i} 0 obj<<>>stream\nBT /F1 12 Tf 72 700 Td ($line) Tj ET\nendstream endobj\n" }
                    .joinToString("") + "trailer<</Root 1 0 R>>\n%%EOF") }
            // A PDF's preview shows its two pages, 612x792 each, the screen's width wide.
            pickNote(pdf)
            // Found, like the note's tile, by the file name in its content description.
            fun pdfTile() = ScreenNodes.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("report.pdf") == true }
            ScreenNodes.awaitUntil("the PDF's tile") { pdfTile() != null }
            click(pdfTile()!!)
            // Matches page descriptions of the form "<prefix>_report.pdf 1" or "... 2", one per
            // page.
            fun pages() = ScreenNodes.nodes().filter { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.any { Regex(".*_report\\.pdf [12]").matches(it) } == true }
            ScreenNodes.awaitUntil("its pages") { pages().size == 2 }
            val page = pages().first().size
            // The shadow pages are 612x792, so each drawn page's height over width should be
            // 792/612, about 1.294, within 0.01.
            assertEquals(792f / 612f, page.height.toFloat() / page.width, 0.01f)
            activity.onBackPressedDispatcher.onBackPressed()
            ScreenNodes.awaitUntil("the room again") { pdfTile() != null && "what is the code?" in ScreenNodes.texts() }
            // The PDF's text goes with the question (PdfTextExtractor, the pdfbox assets packed by aapt); the room's later plain send goes too.
            val asked = send("when does the boat leave?")
            assert(asked.contains("<attachment name=\\\"report.pdf\\\"") && asked.contains("The boat leaves at noon.") && asked.contains("The dock is north.")) { asked }
            // The answer expected is both pages' lines in upper case, joined by a space.
            ScreenNodes.awaitUntil("the answer") { "THE BOAT LEAVES AT NOON. THE DOCK IS NORTH." in ScreenNodes.texts() }
            // A later plain send in the same room still carries the PDF's text.
            assert(send("thanks").contains("The dock is north."))
        } finally {
            // Tears the activity down even on failure, then idles so its pending work drains.
            controller.pause().stop().destroy()
            ScreenNodes.idle()
        }
    }

    /** The open menu's buttons (icon buttons with neither text nor description), newest window first: the popup's. */
    private fun menuButtons(): List<SemanticsNode> = ScreenNodes.nodes().filter {
        // Keeps clickable nodes with a Role but no text or content description, then drops the
        // final match in list order, leaving three while the menu is open.
        it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Role) != null &&
            it.config.getOrNull(SemanticsProperties.Text) == null && it.config.getOrNull(SemanticsProperties.ContentDescription) == null
    }.dropLast(1)

    /**
     * Invokes the node's own OnClick without climbing to a clickable parent, then idles; the !!
     * throws if the node has no action.
     */
    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ScreenNodes.idle()
    }

    private companion object {
        const val TITLE = "Attachment stub chat"
    }

    /** A two-page PdfRenderer: Robolectric's SDK 35 one cannot open a file (PdfProcessor detaches the descriptor natively). */
    @Implements(PdfRenderer::class)
    class TwoPagePdf {
        /**
         * Handed to each page's constructor in openPage.
         */
        @RealObject lateinit var real: PdfRenderer

        /**
         * Does nothing, so the descriptor is never read.
         */
        @Implementation protected fun __constructor__(input: ParcelFileDescriptor) {}
        @Implementation protected fun getPageCount(): Int = 2
        /**
         * Builds a Page through its (PdfRenderer, int) constructor by reflection; the PdfPage
         * shadow turns that constructor into a no-op.
         */
        @Implementation protected fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
            ClassParameter.from(PdfRenderer::class.java, real), ClassParameter.from(Int::class.javaPrimitiveType, index))
        @Implementation protected fun close() {}
    }

    /** Its pages: 612x792, drawing nothing. */
    @Implements(PdfRenderer.Page::class)
    class PdfPage {
        @Implementation protected fun __constructor__(renderer: PdfRenderer, index: Int) {}
        @Implementation protected fun getWidth(): Int = 612
        @Implementation protected fun getHeight(): Int = 792
        /**
         * Leaves the bitmap untouched, so pages are measured but never drawn.
         */
        @Implementation protected fun render(image: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) {}
        @Implementation protected fun close() {}
    }
}
