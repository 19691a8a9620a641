package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import kotlin.Unit
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.awaitCancellation
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSystemClock

/**
 * The tests' view of the composed screens: the merged semantics nodes of every window (an activity's and a shown
 * dialog's, newest window first), their texts, and taps and typing through the nodes' own semantics actions.
 */
object ScreenNodes {
    fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        // WindowManagerGlobal and its mViews field are hidden platform members, reached by
        // reflection. The list holds every window's root view in the order the windows were added.
        @Suppress("UNCHECKED_CAST")
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        val out = ArrayList<SemanticsNode>()
        // Pre-order walk: a parent comes before its children, so first() finds the outer merged
        // node.
        fun walk(node: SemanticsNode) { out.add(node); node.children.forEach(::walk) }
        fun find(view: View) {
            // A Compose root's semantics tree covers its whole view, so the walk does not descend
            // into its children.
            if (view is ViewRootForTest) walk(view.semanticsOwner.rootSemanticsNode)
            else if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
        }
        // Reversed so the newest window (a dialog over its activity) comes first; click and
        // enabled take the first match.
        views.reversed().forEach(::find)
        return out
    }

    /**
     * A node can carry several text entries; all of them are listed.
     */
    fun texts(): List<String> = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Whether the newest clickable node that shows [text] is enabled. */
    fun enabled(text: String): Boolean = nodes().first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        .config.getOrNull(SemanticsProperties.Disabled) == null

    /** Taps the newest enabled clickable node that shows [text] (a row, a button, a drawer item). */
    fun click(text: String) {
        // Looked up again after the wait, since the tree is rebuilt between idles.
        fun target() = nodes().firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Disabled) == null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        awaitUntil("'$text' to tap") { target() != null }
        // Taps through the node's semantics action, not through touch events.
        target()!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Replaces the text of the newest text field. */
    fun type(text: String) {
        fun target() = nodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
        awaitUntil("a text field") { target() != null }
        target()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /**
     * The open room's input among [among]: the last on-screen text field (a closed drawer's search field lies left of 0).
     * While the room composes, the chat list it left may still be there with its new-chat field; the room composes after it.
     */
    fun roomInput(among: List<SemanticsNode> = nodes()): SemanticsNode =
        among.last { it.config.getOrNull(SemanticsActions.SetText) != null && it.boundsInRoot.left >= 0f }

    /**
     * Runs the main looper's tasks due in the next 5 x 20 ms, as Robolectric's idleFor does, but at most 300 tasks a
     * step: while the choreographer is not paused a frame request moves the clock and posts its frame at once, so a
     * composition that asks for a frame on every frame (an open Popup polls its place each frame) never lets idleFor end.
     */
    fun idle() = repeat(5) {
        val looper = shadowOf(Looper.getMainLooper())
        // Each step covers 20 ms. Five steps simulate 100 ms: from uptime 1000, tasks due up to
        // 1020 run, then up to 1040, and so on.
        val end = SystemClock.uptimeMillis() + 20
        for (task in 1..300) {
            val next = looper.nextScheduledTaskTime.toMillis()
            // A value of 0 means the queue is empty. maxOf keeps tasks running that fall due after
            // an earlier task moved the clock past end.
            if (next == 0L || next > maxOf(end, SystemClock.uptimeMillis())) break
            looper.runOneTask()
        }
        // Moves the clock to end, so delayed tasks fall due in the next step.
        if (SystemClock.uptimeMillis() < end) ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()))
        layout()
        // Real-time pause that lets work on other threads (database, network stubs) progress
        // between steps.
        Thread.sleep(20)
    }

    /**
     * The measure and layout pass a window's draw would run. Robolectric's windows never draw (the app window is not
     * visible, so ViewRootImpl cancels each draw), and Compose measures and places a node changed inside fixed
     * constraints (a lazy list's new rows, the send button that replaces the input's spinner) only when its view
     * draws: without this pass a room kept its old rows and its spinner after the first send.
     */
    fun layout() {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        fun find(view: View) {
            if (view is ViewRootForTest) view.measureAndLayoutForTest()
            else if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
        }
        // Walks a copy of the list, not the live field.
        views.toList().forEach(::find)
    }

    /** Runs [block] (an activity's setup, whose own idle has no bound: see [idle]) with frames paused until the clock moves. */
    fun <T> framesPaused(block: () -> T): T {
        val paused = ShadowChoreographer.isPaused()
        ShadowChoreographer.setPaused(true)
        // Restores the earlier paused state even when block throws.
        try { return block() } finally { ShadowChoreographer.setPaused(paused) }
    }

    /**
     * Re-arms Compose's AndroidUiDispatcher.Main before a test composes. It is one per JVM: when an earlier test ended
     * right after a snapshot write, the callback it had posted went with Robolectric's looper queue, its "scheduled"
     * flags stayed set, and it never dispatched again (no later screen recomposed).
     */
    fun rearmUiDispatcher() {
        // Set first, so windows composed after the rearm get the holding recomposer.
        holdInfiniteAnimations()
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as CoroutineDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            // Clearing both flags lets the next dispatch post its callback to the looper again.
            dispatcher.javaClass.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        // An empty task is enough to make the dispatcher schedule itself. The idle below then runs
        // it.
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
        idle()
    }

    /**
     * Windows recompose with a recomposer whose InfiniteAnimationPolicy holds infinite animations, as Compose's own test rule
     * does: an input bar's menu Popup (always composed, AttachmentUtils.AttachmentMenuPopup; the chat list's pane has one) polls
     * its position every frame, and an unpaused choreographer runs each requested frame at once, so a looper idle never ended.
     */
    @OptIn(InternalComposeUiApi::class)
    fun holdInfiniteAnimations() = WindowRecomposerPolicy.setFactory { view ->
        view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
            // awaitCancellation never returns, so an infinite animation suspends until its scope
            // is cancelled and asks for no more frames.
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        })
    }

    /** FileProvider keeps each authority's roots in a static cache: drops the roots an earlier test's files dir made. */
    fun forgetFileProviderRoots() = (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    fun awaitUntil(what: String, done: () -> Boolean) {
        // The deadline is wall-clock time. idle() advances the looper clock, so that clock cannot
        // bound the wait.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            // The failure message lists the screen's texts to show where the wait stopped.
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what: ${texts()}" }
            idle()
        }
    }
}
