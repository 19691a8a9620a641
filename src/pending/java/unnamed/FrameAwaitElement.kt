/*
 * Frame-clock coroutine context elements, all registered under the same frameClockKey, whose
 * awaitResource suspends the caller on a frame request that carries a callback. The sealed class
 * picks the behaviour by subclass. One variant posts to an Android Choreographer, one enqueues
 * awaiters through an adapter, and one holds callers at a gate before delegating to a wrapped
 * clock. Each wait hands its registration to a cancellation handler.
 */
package unnamed

import kotlin.Unit
import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine

class ChoreographerFrameClock(
    val choreographer: Choreographer,
    val dispatcher: ChoreographerDispatcher
) : FrameAwaitElement()

class QueuedFrameClock(
    val adapter: ActionAdapter
) : FrameAwaitElement() {
    val awaiters = FrameAwaiters()
}

class PausableFrameClock(
    val frameClock: FrameAwaitElement
) : FrameAwaitElement() {
    val gate = SuspendGate()
}

sealed class FrameAwaitElement : HasKey {
    override val key: CoroutineContextKey<*>
        get() = DefaultValue.frameClockKey

    suspend fun awaitResource(callback: Callback): Any? {
        return when(this) {
            is ChoreographerFrameClock -> {
                suspendCancellableCoroutine { cont ->
                    val frameCallback = FrameCallbackAdapter(cont, this, callback)
                    // Frames on the dispatcher's own choreographer are batched through the dispatcher
                    if (dispatcher.choreographer == choreographer) {
                        // The scheduled flag is tested and set under the dispatcher's lock, so
                        // frameTask is posted once per frame however many awaiters arrive. For
                        // example, three awaiters add three pending tasks but cause one post.
                        synchronized(dispatcher.lock) {
                            dispatcher.pendingTasks.add(frameCallback)
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.frameTask)
                            }
                        }
                        cont.invokeOnCancellation(
                            Block(
                                dispatcher,
                                frameCallback
                            )
                        )
                    } else {
                        // A choreographer other than the dispatcher's gets one direct post per
                        // awaiter.
                        choreographer.postFrameCallback(frameCallback)
                        cont.invokeOnCancellation(Block(
                            this, frameCallback
                        ))
                    }
                }
            }

            is QueuedFrameClock -> {
                suspendCancellableCoroutine { cont ->
                    val awaiter = RequestHolder()
                    awaiter.continuation = cont
                    awaiter.onFrame = callback
                    // The handle returned by enqueue goes to the cancellation handler together
                    // with 1.
                    cont.invokeOnCancellation(
                        CancellationHandler(
                            1,
                            awaiters.enqueue(awaiter, adapter)
                        )
                    )
                }
            }

            is PausableFrameClock -> {
                // Wait until the gate is open before asking the wrapped clock for a frame
                if (!synchronized(gate.lock) { gate.active })
                    // While the gate is inactive, the continuation is parked in gate.pending, and
                    // a cancellation passes the gate and the continuation to StreamCancelBlock.
                    suspendCancellableCoroutine<Unit> { cont ->
                        synchronized(gate.lock) {
                            gate.pending.add(cont)
                        }
                        cont.invokeOnCancellation(
                            StreamCancelBlock(gate, cont)
                        )
                    }

                // This is reached at once when the gate is active, or after the parked
                // continuation resumes; the wrapped clock's result is returned unchanged.
                frameClock.awaitResource(callback)
            }
        }
    }

}
