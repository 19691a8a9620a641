package unnamed

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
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
 * In the room: a stored answer with a heading, a bold word and a code fence, opened from the chat
 * list's drawer as ChatRoomScreenTest opens a room, is drawn through ChatMarkdownKt.markdownText: the heading is its own
 * 24sp semibold text without its "#", "bold" carries a bold span without its "**", a reference link points at its
 * definition's address, an ordered list shows its numbers, the code shows in monospace, a table's cells stand apart, HTML shows its text.
 */
@RunWith(RobolectricTestRunner::class)
class MarkdownRoomTest {
    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    @Test
    fun anAnswerInTheRoomIsDrawnAsMarkdown() {
        val paused = ShadowChoreographer.isPaused()
        val delay = ShadowChoreographer.getFrameDelay()
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        try {
            LlmProviderStub().use { llm ->
                storeRoom(llm, "# Title\n\nSome **bold** words, see [the docs][Ref].\n\n1. one\n2. two\n\n```kotlin\nval x = 1\n```\n\n| Name | Size |\n| --- | --- |\n| a | 1 |\n\n<div>Boxed <b>text</b></div>\n\nSmall<br>print\n\n[Ref]: https://example.com/ref\n")
                val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
                val activity = controller.get()
                try {
                    awaitUntil("the chat list") { nodes(activity).any { text(it) == TITLE } }
                    click(nodes(activity).first { text(it) == TITLE })
                    awaitUntil("the answer") { nodes(activity).any { text(it) == "Title" } }

                    val heading = layout(nodes(activity).first { text(it) == "Title" }).layoutInput.style
                    assertEquals(24.sp, heading.fontSize)
                    assertEquals(FontWeight.SemiBold, heading.fontWeight)
                    val words = nodes(activity).firstNotNullOf { n -> n.config.getOrNull(SemanticsProperties.Text)?.firstOrNull { it.text == "Some bold words, see the docs." } }
                    assertTrue(words.spanStyles.toString(), words.spanStyles.any { words.text.substring(it.start, it.end) == "bold" && it.item.fontWeight == FontWeight.Bold })
                    // The reference link takes its address from the definition the markdown state stored (label lowercased).
                    val link = words.getLinkAnnotations(0, words.length).single()
                    assertEquals("the docs" to "https://example.com/ref", words.text.substring(link.start, link.end) to (link.item as LinkAnnotation.Url).url)
                    assertTrue(nodes(activity).mapNotNull { text(it) }.containsAll(listOf("1. ", "one", "2. ", "two")))
                    val code = nodes(activity).first { text(it) == "val x = 1" }
                    assertEquals(FontFamily.Monospace, layout(code).layoutInput.style.fontFamily)
                    // HTML shows its text: a block read through HtmlReader, an inline <br> as a line break.
                    assertTrue(nodes(activity).mapNotNull { text(it) }.containsAll(listOf("Boxed text", "Small\nprint")))
                    // The table's cells are texts of their own, the header's semibold.
                    assertTrue(nodes(activity).mapNotNull { text(it) }.containsAll(listOf("Name", "Size", "a", "1")))
                    assertEquals(FontWeight.SemiBold, layout(nodes(activity).first { text(it) == "Name" }).layoutInput.style.fontWeight)
                    assertTrue(nodes(activity).mapNotNull { text(it) }.none { it.contains("**") || it.contains("```") || it.contains("|") || it.contains("<") })
                } finally {
                    controller.pause().stop().destroy()
                    repeat(5) { frame() }
                }
            }
        } finally {
            ShadowChoreographer.setPaused(paused)
            ShadowChoreographer.setFrameDelay(delay)
        }
    }

    /**
     * In the room: display math in a stored answer is cut out of the Markdown as the first commit's
     * DisplayMath and drawn through CachedFetcher -> MathRenderer.renderMath in its WebView (the page answered here as
     * MathRendererTest does): the TeX shows until MathJax answers, then the formula's image in its CSS size; inline math
     * \(...\) goes the same way (not in display mode) into its sentence as the section's inline image.
     */
    @Test
    fun displayMathInAnAnswerIsRenderedThroughMathJax() {
        CachedFetcher.scope = null
        CachedFetcher.cache.evictAll()
        val paused = ShadowChoreographer.isPaused()
        val delay = ShadowChoreographer.getFrameDelay()
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        try {
            LlmProviderStub().use { llm ->
                storeRoom(llm, "Before the formula, \\(a+b\\) inline.\n\n$$ x^2 + 1 $$\n\nAfter it.\n")
                val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
                val activity = controller.get()
                try {
                    awaitUntil("the chat list") { nodes(activity).any { text(it) == TITLE } }
                    click(nodes(activity).first { text(it) == TITLE })
                    awaitUntil("the answer") { nodes(activity).mapNotNull { text(it) }.containsAll(listOf("x^2 + 1", "After it.")) }
                    awaitUntil("the MathJax page") { CachedFetcher.scope != null }
                    val page = CachedFetcher.scope!!.host as WebView
                    page.webViewClient.onPageFinished(page, "file:///android_asset/")
                    // Each formula is one renderMathToSvg call (CachedFetcher renders one at a time): answer each as MathJax would.
                    val scripts = ArrayList<String>()
                    fun image(tex: String) = nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(tex) }
                    awaitUntil("both formulas' images") {
                        val script = shadowOf(page).lastEvaluatedJavascript?.replace(Regex("\\s+"), " ")
                        if (script != null && script !in scripts) {
                            scripts.add(script)
                            shadowOf(page).lastEvaluatedJavascriptCallback.onReceiveValue("{\"status\":\"ok\",\"width\":40,\"height\":18,\"svg\":" +
                                "\"<svg xmlns='http://www.w3.org/2000/svg' viewBox='0 -750 1000 1000'><g transform='scale(1,-1)'><rect width='1000' height='60' y='220'/></g></svg>\"}")
                        }
                        (image("x^2 + 1")?.size?.width ?: 0) > 0 && image("a+b") != null
                    }
                    assertTrue(scripts.toString(), scripts.any { it.contains("window.renderMathToSvg( \"x^2 + 1\", true,") })
                    assertTrue(scripts.toString(), scripts.any { it.contains("window.renderMathToSvg( \"a+b\", false,") })
                    val density = activity.resources.displayMetrics.density
                    assertEquals(IntSize((44 * density).roundToInt(), (22 * density).roundToInt()), image("x^2 + 1")!!.size)
                    // The inline formula stands in its sentence as the text's inline image, without its TeX.
                    assertTrue(nodes(activity).mapNotNull { text(it) }.any { it.startsWith("Before the formula, ") && it.endsWith(" inline.") && "a+b" !in it })
                    assertTrue(nodes(activity).mapNotNull { text(it) }.none { it.contains("$$") || it.contains("\\(") || it == "x^2 + 1" })
                } finally {
                    controller.pause().stop().destroy()
                    repeat(5) { frame() }
                }
            }
        } finally {
            ShadowChoreographer.setPaused(paused)
            ShadowChoreographer.setFrameDelay(delay)
        }
    }

    /** A stored chat with one question and its Markdown answer, on a platform at the stub (as ChatRoomScreenTest). */
    private fun storeRoom(llm: LlmProviderStub, answerText: String) {
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        runBlocking {
            val platform = PlatformConfig("Stub", ActionKind.OPENAI, true, llm.baseUrl() + "/v1/", "key", "stub-upper", null, null, null, 0)
            (graph.modelRepositoryProvider.get() as ModelRepository).insertPlatform(platform)
            val room = ChatRoomV2(0, 0, TITLE, listOf(platform.uid))
            val question = MessageV2(0, 0, "show markdown", emptyList<Any?>(), 0, null, 0L, 0x1401)
            val answer = MessageV2(0, 0, answerText, emptyList<Any?>(), 0, platform.uid, 0L, 0x1401)
            val models = mapOf(platform.uid to ChatPlatformConfig(platform.uid, platform.model, ModelDescriptor.DEFAULT))
            (graph.provider71.get() as ChatAttachmentService).saveSkill(room, listOf(question, answer), models)
        }
    }

    private fun layout(node: SemanticsNode): TextLayoutResult =
        ArrayList<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.single()

    private fun awaitUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            frame()
        }
    }

    private fun frame() {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        ScreenNodes.layout()
        Thread.sleep(20)
    }

    private fun click(node: SemanticsNode) {
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(5) { frame() }
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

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
        const val TITLE = "Markdown room"
    }
}
