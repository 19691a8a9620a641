/*
 * Drives MathRenderer.renderMath against a Robolectric WebView and plays the page's side by hand,
 * passing answers into the callback of the last evaluated script. Each test starts the render in
 * an async coroutine and yields so that it reaches its script call. It then answers that call.
 * Order matters: an answer always goes to the latest callback, so it must come after the call it
 * is meant for.
 */
package unnamed

import android.webkit.WebView
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * MathRenderer.renderMath asks the MathJax page's renderMathToSvg for the formula, asks
 * again while the page answers "loading", and takes the SVG and its size from an "ok" answer; any other
 * answer fails the render.
 */
@RunWith(RobolectricTestRunner::class)
class MathRendererTest {
    private val page = WebView(RuntimeEnvironment.getApplication())
    /**
     * The renderer is pointed at the shadowed WebView and marked ready up front, because no real
     * MathJax page is ever loaded here.
     */
    private val renderer = MathRenderer().apply { host = page; ready = true }
    private val request = MathRenderRequest("x^2", true, 16, "#000000", 1f, 1f, 1f, 24)

    /**
     * The shadow keeps only the most recent callback, so this answers whichever evaluateJavascript
     * call came last.
     */
    private fun answer(value: String) = shadowOf(page).lastEvaluatedJavascriptCallback.onReceiveValue(value)

    @Test
    fun aLoadingPageIsAskedAgainUntilItRendersTheFormula() = runBlocking {
        val result = async { renderer.renderMath(request) }
        // On runBlocking's single thread, yield lets the async block run up to its first
        // suspension, the script call, before the script is read.
        yield()
        // Runs of whitespace are collapsed so that the check does not depend on how the script is
        // split across lines or indented.
        val script = shadowOf(page).lastEvaluatedJavascript.replace(Regex("\\s+"), " ")
        assertTrue(script, script.contains("return window.renderMathToSvg( \"x^2\", true, \"#000000\", 1.0, 16 );"))
        answer("\"loading\"")
        // The pause gives renderMath time to send the script again, so that the "ok" answer
        // reaches the retried call's callback and not the one just answered.
        delay(200)
        answer("{\"status\":\"ok\",\"svg\":\"<svg/>\",\"width\":40,\"height\":18}")
        val size = result.await()
        assertEquals(Triple("<svg/>", 40, 18), Triple(size.source, size.width, size.height))
    }

    @Test
    fun anAnswerOtherThanOkFailsTheRender() = runBlocking {
        val result = async { runCatching { renderer.renderMath(request) } }
        yield()
        answer("{\"status\":\"error\",\"message\":\"Undefined control sequence\"}")
        assertEquals("MathJax render failed", result.await().exceptionOrNull()?.message)
    }
}
