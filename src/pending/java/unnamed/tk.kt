/*
 * Collects items from a JobRunner into shared working state, then writes the outcome for one
 * source into a MutableStateFlow of ChatSettings. Stage 0 builds a StateBuilder, an entries map, a
 * channel and a launched SpanCoroutine, and hands them all to a Collector2 passed to flow.collect.
 * Stage 1 resumes after that collect call has suspended. Both stages fall through to one teardown
 * path. It closes the channel, cancels the job and resets state under its monitor, publishes the
 * results, runs input and rethrows any captured error.
 */
package unnamed

import java.util.LinkedHashMap

class PageLoadCoroutine2(
    val flow: JobRunner,
    val stateFlow: MutableStateFlow,
    val sourceId: Int,
    val sourceKind: Int,
    val scope: ScopedValueElement,
    val resultFlags: AssistantRevision,
    val input: ValueSource,
    val callback: Callback,
    d: Continuation<Unit>?

) : SuspendLambda(2, d), Function2<CoroutineScope, Continuation<Unit>?, Any?> {

    var state: StateBuilder? = null
    var entries: LinkedHashMap<String, StickerRef>? = null
    var channel: StateHolder2? = null
    var job: ExceptionHandlingJob? = null
    var cleanup: BooleanFlag? = null
    var sink: ValueHolder3? = null
    var stage: Int = 0
    var errorHolder: Any? = null

    /**
     * A new instance is made for each start, and the scope argument is stashed in errorHolder,
     * where stage 0 reads it back as the CoroutineScope.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        val copy = PageLoadCoroutine2(flow, stateFlow, sourceId, sourceKind, scope, resultFlags, input, callback, completion as Continuation<Unit>?)
        copy.errorHolder = value
        return copy
    }

    override fun invokeSuspend(result: Any?): Any? {
        var error: Throwable? = null
        // stage marks where to resume: 0 on first entry, 1 after flow.collect suspended; any other
        // value throws.
        when (this.stage) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                val s = errorHolder as CoroutineScope

                this.state = StateBuilder()
                // first is a bare Object used only as the monitor for the synchronized reset
                // during teardown.
                this.state!!.first = Any()
                this.state!!.second = StringBuilder()
                this.state!!.third = StringBuilder()

                this.entries = LinkedHashMap<String, StickerRef>()
                val ch = Objects2.create(-1, 6, null)
                val job = CoroutineLauncher.launch(
                    s, null, null,
                    SpanCoroutine(ch, this.state!!, stateFlow, sourceId, sourceKind, null), 3
                )

                this.cleanup = BooleanFlag(0)
                this.sink = ValueHolder3(0)

                try {
                    // errorHolder is cleared so the scope is not kept, and stage is set to 1
                    // before the call so a later resume lands in branch 1.
                    this.errorHolder = null
                    this.channel = ch
                    this.job = job
                    this.stage = 1
                    if (flow.collect(
                            Collector2(
                                state!!,
                                stateFlow,
                                sourceId,
                                sourceKind,
                                ch, entries!!, cleanup!!, sink!!, callback
                            ), this
                        ) == CoroutineSingletons.COROUTINE_SUSPENDED
                    ) {
                        // Returning here skips teardown, which then runs when the coroutine
                        // resumes in stage 1.
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                } catch (localThrowable: Throwable) {
                    // The error is held rather than thrown, so teardown and input.invoke still run
                    // before it propagates.
                    error = localThrowable
                }
            }
            1 -> {
                try {
                    CoroutineUtils.throwOnFailure(result)
                } catch (localThrowable: Throwable) {
                    error = localThrowable
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Teardown runs whether collection finished normally or failed.
        this.channel!!.close(null)
        this.job!!.cancel(null)
        synchronized(this.state!!.first!!) {
            this.state!!.reset(stateFlow, sourceId, sourceKind)
        }
        // A non-null string in sink wins over both the error and the flag: only a MessageLambda is
        // published and no entries are.
        val errorText = sink!!.value as String?
        if (errorText != null) {
            var oldValue: ChatSettings
            // This compare-and-set loop rereads and retries until no concurrent writer changed the
            // value between the read and the set.
            do {
                oldValue = stateFlow.value as ChatSettings
            } while (!stateFlow.compareAndSet(oldValue, StateUtils.replace(oldValue, sourceId, sourceKind, MessageLambda(errorText, scope, resultFlags, 2))))
        } else if (error == null && cleanup!!.value) {
            var newState: ChatSettings
            val iterator = entries!!.values.iterator()
            while (iterator.hasNext()) {
                val ref = iterator.next()
                do {
                    newState = stateFlow.value as ChatSettings
                } while (!stateFlow.compareAndSet(newState, StateUtils.replace(newState, sourceId, sourceKind, ItemLambda(6, ref))))
            }
            do {
                newState = stateFlow.value as ChatSettings
            } while (!stateFlow.compareAndSet(newState, StateUtils.replace(newState, sourceId, sourceKind, PairLambda(scope, resultFlags, 4))))
        }

        input.invoke()
        // The error is rethrown only after input.invoke has run.
        if (error != null) throw error
        return Unit
    }


    override operator fun invoke(any: CoroutineScope, continuation: Continuation<Unit>?): Any? {
        return (create(continuation, any) as PageLoadCoroutine2).invokeSuspend(
            Unit)
    }


}
