/*
 * Holds two coroutine bodies selected by variant; both are started by invoke through create and
 * resumed through runStep. Variant 0 opens a PollCursor on a source. Each time the cursor reports
 * more data, it advances the cursor, waits 50 ms, and calls host.update with the two captured ints
 * while holding host.lock. Variant 1 loads a target's items and keeps the flagged ones. It then
 * clears the stored items, asks the remote side to process the target, and posts a message. If the
 * remote step fails after clearing succeeded, it restores the flagged items and then rethrows the
 * cancellation or shows the error. Locals survive suspensions in the int and object slots, with
 * the step kept in intSlot0 for variant 0 and in intSlot2 for variant 1.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Two-argument coroutine body: variant 0 polls and pushes sync updates, variant 1 runs a scheduled processing pass.
 */
class NotificationSyncJob : CoroutineBlock, AsyncFn2 {
    /**
     * Step counter for variant 0; for variant 1 it holds the cleared flag saved across a
     * suspension.
     */
    @JvmField var intSlot0: Int = 0
    /**
     * Variant 0 keeps its cursor here, and variant 1 keeps its list of flagged items.
     */
    @JvmField var objSlot0: Any? = null
    @JvmField val variant: Int
    /**
     * Variant 0 receives the poll source here; variant 1 stores the pending cancellation or
     * failure while restore runs.
     */
    @JvmField var objSlot1: Any? = null
    @JvmField val capturedFirst: Any?
    @JvmField val capturedSecond: Any?
    @JvmField var intSlot1: Int = 0
    /**
     * Variant 0 passes this as the second int to host.update, and variant 1 uses it as its step
     * counter.
     */
    @JvmField var intSlot2: Int = 0

    constructor(
        source: PollSource,
        host: SyncHost,
        sink: StatusSink,
        first: Int,
        second: Int,
        completion: CoroutineCallback
    ) : super(2, completion) {
        variant = 0
        objSlot1 = source
        capturedFirst = host
        capturedSecond = sink
        intSlot1 = first
        intSlot2 = second
    }

    constructor(scheduler: ProcessingScheduler, request: ProcessingRequest, completion: CoroutineCallback) : super(2, completion) {
        variant = 1
        capturedFirst = scheduler
        capturedSecond = request
    }

    /**
     * Copies the captured values into a fresh instance so that each start begins at step 0; the
     * value argument is not used.
     */
    override fun create(completion: CoroutineCallback, value: Any?): CoroutineCallback {
        val second = capturedSecond
        val first = capturedFirst
        return when (variant) {
            0 -> NotificationSyncJob(objSlot1 as PollSource, first as SyncHost, second as StatusSink, intSlot1, intSlot2, completion)
            else -> NotificationSyncJob(first as ProcessingScheduler, second as ProcessingRequest, completion)
        }
    }

    override fun runStep(result: Any?): Any? {
        var value = result
        when (variant) {
            0 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = intSlot0
                val cursor: PollCursor
                // Step 2 means the 50 ms delay has finished, so control drops straight into the
                // update loop below.
                if (state == 2) {
                    cursor = objSlot0 as PollCursor
                    ResultChecks.throwOnFailure(value)
                } else {
                    if (state != 0) {
                        if (state != 1) {
                            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Step 1 means awaitNext has finished, and result is the Boolean that says
                        // whether more data exists.
                        cursor = objSlot0 as PollCursor
                        ResultChecks.throwOnFailure(value)
                    } else {
                        ResultChecks.throwOnFailure(value)
                        val source = objSlot1 as PollSource
                        cursor = PollCursor(source)
                        objSlot0 = cursor
                        intSlot0 = 1
                        value = cursor.awaitNext(this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    // A false from awaitNext ends the body without any update.
                    if (!(value as Boolean)) {
                        return UnitResult.INSTANCE
                    }
                    cursor.advance()
                    objSlot0 = cursor
                    intSlot0 = 2
                    if (Delays.delay(50L, this) === suspended) {
                        return suspended
                    }
                }
                // Push an update every 50 ms for as long as the cursor reports more data.
                do {
                    val host = capturedFirst as SyncHost
                    val sink = capturedSecond as StatusSink
                    val first = intSlot1
                    val second = intSlot2
                    // Holding host.lock serializes this update with any other block synchronized
                    // on the same object.
                    synchronized(host.lock) {
                        host.update(sink, first, second)
                    }
                    objSlot0 = cursor
                    intSlot0 = 1
                    val hasMore = cursor.awaitNext(this)
                    if (hasMore === suspended) {
                        // When awaitNext or the delay suspends, intSlot0 is already 1 or 2, so the
                        // resumed call re-enters at that step and rejoins the loop.
                        break
                    }
                    if (!(hasMore as Boolean)) {
                        return UnitResult.INSTANCE
                    }
                    cursor.advance()
                    objSlot0 = cursor
                    intSlot0 = 2
                } while (Delays.delay(50L, this) !== suspended)
                return suspended
            }
            else -> {
                val request = capturedSecond as ProcessingRequest
                val target = request.target
                val scheduler = capturedFirst as ProcessingScheduler
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = intSlot2
                // Restore runs only while cleared is nonzero and processed is 0. For example, if
                // clearing succeeds and remote processing throws, cleared is 1 and processed is 0,
                // so the flagged items are restored; if posting the message throws instead,
                // processed becomes 1 and restore is skipped.
                var cleared = 1
                var processed = 0
                var flagged: List<*>? = null
                var cancellation: CancellationException? = null
                var failure: Throwable? = null
                var restoreOnFailure = true
                var clearDone = false
                var remoteDone = false
                when (state) {
                    // Step 4 means restore has finished after a cancellation, so the saved
                    // cancellation is rethrown.
                    4 -> {
                        val saved = objSlot1 as CancellationException
                        ResultChecks.throwOnFailure(value)
                        throw saved
                    }
                    // Step 5 means restore has finished after a failure; restoreOnFailure is set
                    // to false so the items are not restored twice, and control goes on to the
                    // error message.
                    5 -> {
                        failure = objSlot1 as Throwable
                        ResultChecks.throwOnFailure(value)
                        restoreOnFailure = false
                    }
                    // Step 3 means remote processing has resumed, so the cleared and processed
                    // flags and the flagged list are reloaded from the slots.
                    3 -> {
                        processed = intSlot1
                        cleared = intSlot0
                        flagged = objSlot0 as List<*>?
                        try {
                            ResultChecks.throwOnFailure(value)
                            remoteDone = true
                        } catch (e: CancellationException) {
                            cancellation = e
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // Step 2 means clearItems has resumed; a failure here makes cleared take the
                    // saved 0, so nothing is restored.
                    2 -> {
                        processed = intSlot1
                        val clearedBefore = intSlot0
                        flagged = objSlot0 as List<*>?
                        try {
                            ResultChecks.throwOnFailure(value)
                            clearDone = true
                        } catch (e: CancellationException) {
                            cleared = clearedBefore
                            cancellation = e
                        } catch (e: Throwable) {
                            cleared = clearedBefore
                            failure = e
                        }
                    }
                    0, 1 -> {
                        var loaded = value
                        if (state == 1) {
                            ResultChecks.throwOnFailure(value)
                        } else {
                            ResultChecks.throwOnFailure(value)
                            intSlot2 = 1
                            // Step 1 is set before loading, so a suspended load resumes with the
                            // item list as result.
                            loaded = scheduler.dao.loadItems(target.id, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                        }
                        // Keep the flagged items so they can be restored if processing fails.
                        val matching = ArrayList<Any?>()
                        flagged = matching
                        for (item in loaded as Iterable<*>) {
                            if ((item as ProcessingItem).flagged) {
                                matching.add(item)
                            }
                        }
                        processed = 0
                        try {
                            objSlot0 = flagged
                            // The slots are written before clearItems so the step 2 branch can
                            // recover the flagged list and both flags.
                            intSlot0 = 0
                            intSlot1 = 0
                            intSlot2 = 2
                            if (scheduler.dao.clearItems(target.id, this) === suspended) {
                                return suspended
                            }
                            processed = 0
                            clearDone = true
                        } catch (e: CancellationException) {
                            // A failure while clearing sets cleared to 0, so no restore is
                            // attempted for this failure.
                            cleared = 0
                            cancellation = e
                        } catch (e: Throwable) {
                            cleared = 0
                            failure = e
                        }
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (clearDone) {
                    try {
                        objSlot0 = flagged
                        // intSlot0 = 1 records that clearing succeeded, so a failure reported at
                        // step 3 leads to a restore.
                        intSlot0 = 1
                        intSlot1 = processed
                        intSlot2 = 3
                        if (scheduler.remote.process(target.id, this) === suspended) {
                            return suspended
                        }
                        cleared = 1
                        remoteDone = true
                    } catch (e: CancellationException) {
                        cancellation = e
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (remoteDone) {
                    try {
                        val status = scheduler.status
                        val count = request.count
                        val context = scheduler.context
                        // A positive request.count is passed as a format argument to one string
                        // resource; otherwise a different string is used without arguments.
                        val text = if (count > 0) {
                            context.getString(2131559110, count)
                        } else {
                            context.getString(2131559109)
                        }
                        status.postMessage(text)
                        scheduler.resultSignal.emit(null)
                        return UnitResult.INSTANCE
                    } catch (e: CancellationException) {
                        // processed = 1 marks that remote processing already succeeded, which
                        // blocks the restore below.
                        processed = 1
                        cancellation = e
                    } catch (e: Throwable) {
                        processed = 1
                        failure = e
                    }
                }
                if (cancellation != null) {
                    // A cancellation still restores the flagged items first when clearing happened
                    // and processing did not, and in either case it is rethrown.
                    if (cleared != 0 && processed == 0) {
                        objSlot0 = null
                        objSlot1 = cancellation
                        intSlot0 = cleared
                        intSlot1 = processed
                        intSlot2 = 4
                        if (ProcessingScheduler.restore(scheduler, flagged, this) === suspended) {
                            return suspended
                        }
                    }
                    throw cancellation
                }
                if (restoreOnFailure && cleared != 0 && processed == 0) {
                    objSlot0 = null
                    objSlot1 = failure
                    intSlot0 = cleared
                    intSlot1 = processed
                    intSlot2 = 5
                    if (ProcessingScheduler.restore(scheduler, flagged, this) === suspended) {
                        return suspended
                    }
                }
                val status = scheduler.status
                // The error text is the failure's message, or a fallback string resource when that
                // message is null.
                val message = failure!!.message ?: scheduler.context.getString(2131559108)
                status.showError(null, message)
                return UnitResult.INSTANCE
            }
        }
    }

    /**
     * Both variants start the same way: create builds a fresh instance, which is run from step 0
     * with the unit value.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitResult.INSTANCE
        val scope = first as CoroutineScopeRef?
        val completion = second as CoroutineCallback
        return when (variant) {
            0 -> (create(completion, scope) as NotificationSyncJob).runStep(unit)
            else -> (create(completion, scope) as NotificationSyncJob).runStep(unit)
        }
    }
}
