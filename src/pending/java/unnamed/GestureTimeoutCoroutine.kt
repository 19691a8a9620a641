/*
 * Two resumable pointer-gesture steps share this class, picked by case, with state as the resume
 * point and pendingResult carrying the scope across suspensions. Case 0 waits through
 * CombineFlows.awaitWithTimeout for up to timeoutMillis and turns the outcome into a TouchAction.
 * That action is Drag, Up after consuming a released first change, or Cancel. Case 1 reads pointer
 * changes until one arrives at least 40 ms after the captured change's uptime, and returns it.
 * Invoke always starts a fresh copy built by create.
 */
package unnamed

import kotlin.Unit
class GestureTimeoutCoroutine :
    DepthAwareNode,
    Function2<Any?, Any?, Any?> {
    var state: Int = 0
    /**
     * Holds the scope passed to create and is kept across suspensions, so the resumed call can
     * read it again.
     */
    var pendingResult: Any? = null
    val case: Int
    /**
     * In case 0 this is the wait budget from the constructor. In case 1 it is reused to hold the
     * deadline uptime across suspensions.
     */
    var timeoutMillis: Long = 0L
    /**
     * A SensorTask in case 0 and a PointerChange in case 1; the casts in create and invokeSuspend
     * rely on that pairing.
     */
    val captured: Any?

    constructor(
        timeoutMillis: Long,
        captured: SensorTask,
        continuation: Continuation<*>?,
    ) : super(2, continuation) {
        this.case = 0
        this.timeoutMillis = timeoutMillis
        this.captured = captured
    }

    constructor(
        captured: PointerChange,
        continuation: Continuation<*>?,
    ) : super(2, continuation) {
        this.case = 1
        this.captured = captured
    }

    /**
     * The scope argument becomes the copy's pendingResult, which is how invokeSuspend reaches it
     * at state 0.
     */
    override fun create(
        continuation: Continuation<*>?,
        p2: Any?,
    ): Continuation<*> =
        when (case) {
            0 -> {
                val instance = GestureTimeoutCoroutine(timeoutMillis, captured as SensorTask, continuation)
                instance.pendingResult = p2
                instance
            }
            else -> {
                val instance = GestureTimeoutCoroutine(captured as PointerChange, continuation)
                instance.pendingResult = p2
                instance
            }
        }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        (create(p2 as Continuation<*>?, p1 as LazyHolder) as GestureTimeoutCoroutine)
            .invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (case) {
            0 -> {
                val task = captured as SensorTask
                var awaited: Any? = result
                val pingFirst: LazyHolder =
                    when (state) {
                        0 -> {
                            CoroutineUtils.throwOnFailure(result)
                            val ah = pendingResult as LazyHolder
                            val timeout = timeoutMillis
                            val block = CaseLambda(29, task)
                            // Stored before suspending so that branch 1 can recover the same
                            // scope.
                            pendingResult = ah
                            state = 1
                            val res = CombineFlows.awaitWithTimeout(ah, timeout, block, this)
                            if (res === CoroutineSingletons.COROUTINE_SUSPENDED) {
                                return CoroutineSingletons.COROUTINE_SUSPENDED
                            }
                            awaited = res
                            ah
                        }
                        1 -> {
                            val hForResult = pendingResult as LazyHolder
                            CoroutineUtils.throwOnFailure(result)
                            hForResult
                        }
                        else -> {
                            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                val ahFinal = pingFirst

                // Drag only when a change arrived and the captured offset is set.
                return if ((awaited as PointerChange?) != null &&
                    (
                        (task.offset and 0x7fffffff7fffffffL) !=
                            9205357640488583168L
                    )
                ) {
                    TouchAction.Drag
                } else {
                    // Without a qualifying change, the first change of the current event decides.
                    // If isReleased holds, the change is consumed and Up is reported; otherwise
                    // the result is Cancel.
                    val pr = CollectionHelpers.first(ahFinal.owner.currentEvent.changes) as PointerChange
                    if (PdfErrorHelper.isReleased(pr)) {
                        pr.consume()
                        TouchAction.Up
                    } else {
                        TouchAction.Cancel
                    }
                }
            }
            else -> {
                val limit: Long
                val scope: LazyHolder
                var change: PointerChange
                when (state) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        scope = pendingResult as LazyHolder
                        // The deadline is the captured change's uptime plus 40; for example, a
                        // change captured at 1000 ms gives a limit of 1040.
                        val start = (captured as PointerChange).uptimeMillis
                        scope.getConfiguration()
                        limit = 40L + start
                    }
                    1 -> {
                        limit = timeoutMillis
                        scope = pendingResult as LazyHolder
                        CoroutineUtils.throwOnFailure(result)
                        change = result as PointerChange
                        // On resume, a change at or past the limit is returned at once. An earlier
                        // change falls into the loop to wait again.
                        if (change.uptimeMillis >= limit) {
                            return change
                        }
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Wait for a change at least 40 ms after the captured one.
                do {
                    // Scope and limit are saved before each suspension because the resumed call
                    // rebuilds its locals from these fields.
                    pendingResult = scope
                    timeoutMillis = limit
                    state = 1
                    val next = EventAwaiter.awaitChange(scope, this, 3)
                    if (next === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                    change = next as PointerChange
                } while (change.uptimeMillis < limit)
                return change
            }
        }
    }
}
