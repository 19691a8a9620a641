/*
 * Backs two unrelated features with one set of untyped fields that each caller casts to its own
 * type. Selection gestures check for an editable, non-empty field with a selected item, then go
 * through moveCursor, which resolves the span and switches between cursor and selection mode. A
 * span made by a double or higher click is remembered, and flush reapplies it. For math,
 * generateImage builds a WebView renderer once and caches it in CachedFetcher.scope. renderMath
 * waits for the page to load, polls the page script until MathJax answers, and parses its JSON
 * reply into an ImageSize.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import kotlin.coroutines.resume

/**
 * The fields serve two roles: for the selection gestures [host] is a [TextFieldState] and
 * [pendingWaiters] holds the selection made by a multi-click; for MathJax rendering [host]
 * is a [WebView], [ready] tells whether MathJax is loaded and [pendingWaiters] is the list
 * of continuations waiting for it.
 */
class MathRenderer : SelectionGestureObserver {
    @JvmField
    var ready: Boolean = false

    @JvmField
    var pendingWaiters: Any? = null

    @JvmField
    var host: Any? = null

    override fun flush() {
        // Only a remembered multi-click span is reapplied, and moveCursor clears ready as soon as
        // the pointer resolves to a different span.
        if (ready) {
            (host as TextFieldState).finishSelection(pendingWaiters as TextSpan?)
        }
    }

    override fun moveLeft(l: Long): Boolean {
        val state = host as TextFieldState
        // Each guard returns false before any state changes, so a read-only, empty or unselected
        // field ignores the gesture.
        if (!state.isEditable) return false
        if (state.currentValue().text.text.isEmpty()) return false
        val viewState = state.viewState
        if (viewState == null || viewState.selectedItem == null) return false
        moveCursor(state.currentValue(), l, false, DefaultValue.None)
        return true
    }

    override fun extendSelection(offset: Long, position: DragPosition, clickCount: Int): Boolean {
        val state = host as TextFieldState
        if (!state.isEditable) return false
        if (state.currentValue().text.text.isEmpty()) return false
        val viewState = state.viewState
        if (viewState == null || viewState.selectedItem == null) return false
        // Any drag handle left from an earlier gesture is released before the new anchor offset is
        // stored.
        val handle = state.pendingHandle
        if (handle != null) {
            HandleLayer.release(handle)
        }
        state.cursorOffset = offset
        // lastIndex is reset and the state refreshed before moveCursor reads currentValue(), so
        // the span is resolved from the offset just stored.
        state.lastIndex = -1
        state.refresh(true)
        // This is the only gesture that passes isStartOfSelection as true, because a new span
        // begins at the pressed offset.
        val selection = moveCursor(state.currentValue(), state.cursorOffset, true, position)
        // Remember a multi-click selection until the pointer moves it elsewhere.
        if (clickCount >= 2) {
            ready = true
            pendingWaiters = selection
        }
        return true
    }

    override fun moveRight(l: Long, adjustment: DragPosition): Boolean {
        val state = host as TextFieldState
        if (!state.isEditable) return false
        if (state.currentValue().text.text.isEmpty()) return false
        val viewState = state.viewState
        if (viewState == null || viewState.selectedItem == null) return false
        moveCursor(state.currentValue(), l, false, adjustment)
        return true
    }

    /**
     * Unlike the other gestures it accepts an empty field, and it drops lastIndex and any pending
     * handle before resolving at l.
     */
    override fun moveTo(l: Long): Boolean {
        val state = host as TextFieldState
        val viewState = state.viewState
        if (viewState == null || viewState.selectedItem == null) return false
        if (!state.isEditable) return false
        state.lastIndex = -1
        state.pendingHandle?.let { HandleLayer.release(it) }
        moveCursor(state.currentValue(), l, false, DefaultValue.None)
        return true
    }

    fun moveCursor(value: SelectionEvent, position: Long, isStartOfSelection: Boolean, adjustment: DragPosition): TextSpan {
        val state = host as TextFieldState
        val selection = state.resolveSelection(value, position, isStartOfSelection, false, adjustment, false)
        // When nothing is remembered, pendingWaiters is null and isSame receives null. Any other
        // span clears ready, so a later flush does nothing.
        if (!selection.isSame(pendingWaiters as TextSpan?)) {
            ready = false
        }
        state.setMode(if (selection.isCollapsed()) SelectionMode.Cursor else SelectionMode.Selection)
        return selection
    }

    suspend fun renderMath(request: MathRenderRequest): ImageSize {
        // Calls can arrive before onPageFinished. Each such call parks its continuation in the
        // shared waiter list and takes it out again if cancelled, so a cancelled caller is not
        // left there.
        if (!ready) {
            suspendCancellableCoroutine<Unit> { cont ->
                (pendingWaiters as ArrayList<CancellableContinuation<Unit>>).add(cont)
                cont.invokeOnCancellation {
                    (pendingWaiters as ArrayList<CancellableContinuation<Unit>>).remove(cont)
                }
            }
        }
        var i = 0
        var result: String?
        while (true) {
            // The TeX and colour pass through JSONObject.quote, so quotes or backslashes in them
            // stay inside JavaScript string literals. The numeric and boolean values are inserted
            // as written.
            val script = """
                (function() {
                  if (typeof window.renderMathToSvg !== 'function') {
                    return null;
                  }
                  return window.renderMathToSvg(
                    ${JSONObject.quote(request.tex)},
                    ${request.displayMode},
                    ${JSONObject.quote(request.textColorCss)},
                    ${request.textAlpha},
                    ${request.fontSizePx}
                  );
                })();
                """.trimIndent()
            // evaluateJavascript hands back the script's result serialised as JSON, so a string
            // answer arrives with its own quotes and a null return arrives as the text null.
            result = suspendCancellableCoroutine<String?> { cont ->
                (host as WebView).evaluateJavascript(script) { value -> cont.resume(value) }
            }
            // The page answers "loading" until MathJax has finished starting up.
            if (result != "\"loading\"") break
            // There are at most 81 evaluations with 80 pauses of 50 ms between them, which is
            // about 4 seconds of waiting before the exception.
            if (i >= 80) {
                error("MathJax did not become ready")
            }
            delay(50)
            i++
        }
        // A missing page function, a blank reply, unparseable JSON, a status other than ok or a
        // missing field all become null and end in the render-failed error.
        val imageSize = if (result == null || result.isBlank() || result == "null") {
            null
        } else {
            kotlin.runCatching {
                val json = JSONObject(result)
                if (json.optString("status") != "ok") null
                else {
                    ImageSize(
                        json.getString("svg"),
                        json.getInt("width"),
                        json.getInt("height"),
                    )
                }
            }.getOrNull()
        }
        return imageSize ?: error("MathJax render failed")
    }

    /**
     * renderMathToSvg scales the SVG's size numbers by half the font size and rounds up. For
     * example, a width of 10 at fontSizePx 16 becomes ceil(10 * 16 / 2) = 80.
     */
    companion object {
        /** The page CachedFetcher's renderer loads: the served MathJax script from the app's assets and the renderMathToSvg that renderMath calls. */
        private const val PAGE = "<html><head><script>window.MathJax={svg:{fontCache:'none'},startup:{typeset:false}};" +
            "window.renderMathToSvg=function(tex,display,color,alpha,size){if(!window.MathJax.tex2svg)return 'loading';" +
            "try{var svg=MathJax.tex2svg(tex,{display:display}).querySelector('svg');" +
            "var w=Math.ceil(parseFloat(svg.getAttribute('width'))*size/2),h=Math.ceil(parseFloat(svg.getAttribute('height'))*size/2);" +
            "svg.setAttribute('width',w);svg.setAttribute('height',h);svg.setAttribute('color',color);svg.setAttribute('opacity',alpha);" +
            "return {status:'ok',svg:svg.outerHTML,width:w,height:h};}catch(e){return {status:'error',message:String(e)};}};" +
            "</script><script src=\"mathjax/tex-svg.js\"></script></head><body></body></html>"

        /** CachedFetcher.fetch's render step: one renderer a process (CachedFetcher.scope), whose WebView page is ready once loaded. */
        @Suppress("UNCHECKED_CAST")
        suspend fun generateImage(context: Context, request: MathRenderRequest): ImageSize {
            // Later calls reuse the cached renderer, including its ready flag and waiter list, so
            // the page is loaded only by the first caller.
            val renderer = CachedFetcher.scope ?: MathRenderer().also { renderer ->
                val waiters = ArrayList<CancellableContinuation<Unit>>()
                renderer.pendingWaiters = waiters
                // Built on the application context, the cached WebView keeps no reference to the
                // context a caller passed in.
                renderer.host = WebView(context.applicationContext).apply {
                    settings.javaScriptEnabled = true
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView, url: String?) {
                            renderer.ready = true
                            // ready is set before the waiters resume, so new callers skip the
                            // list. The list is copied first so that removals made by cancellation
                            // handlers cannot disturb the loop.
                            waiters.toList().forEach { it.resume(Unit.INSTANCE) }
                            waiters.clear()
                        }
                    }
                    // The asset base URL lets the page's relative mathjax/tex-svg.js script load
                    // from the app's assets.
                    loadDataWithBaseURL("file:///android_asset/", PAGE, "text/html", "utf-8", null)
                }
                CachedFetcher.scope = renderer
            }
            return renderer.renderMath(request)
        }
    }
}
