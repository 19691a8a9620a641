/*
 * Wraps one suspending controller.runCall, made with a scheduled call's id, as a two-argument
 * coroutine body. invoke makes a fresh instance through create and runs it. runStep sets label to
 * 1 before the call, so a suspended call resumes at label 1, which only checks for failure before
 * returning the result. Both variants follow the same path.
 */
package unnamed

/**
 * Runs the scheduled call identified by [call] through [controller].
 */
class ScheduledCallWorker(
    controller: CallController,
    call: ScheduledCall,
    completion: CoroutineCallback,
    variant: Int
) : CoroutineBlock(2, completion), AsyncFn2 {
    /**
     * Label is 0 before runCall is issued and 1 while waiting for its result.
     */
    @JvmField var label: Int = 0
    @JvmField val variant: Int = variant
    @JvmField val controller: CallController = controller
    @JvmField val call: ScheduledCall = call

    /**
     * The value argument is ignored; only the controller, call and variant carry over to the new
     * instance.
     */
    override fun create(completion: CoroutineCallback, value: Any?): CoroutineCallback {
        val call = this.call
        val controller = this.controller
        return when (variant) {
            0 -> ScheduledCallWorker(controller, call, completion, 0)
            else -> ScheduledCallWorker(controller, call, completion, 1)
        }
    }

    override fun runStep(result: Any?): Any? {
        var value = result
        val call = this.call
        val controller = this.controller
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        // Any label other than 0 or 1 reports an illegal state and yields null.
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val id = call.id
                    label = 1
                    val meta = CallController.META
                    value = controller.runCall(id, this)
                    // The call's result, or the suspension marker, is returned unchanged, so the
                    // worker's result is whatever runCall produces.
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val id = call.id
                    label = 1
                    val meta = CallController.META
                    value = controller.runCall(id, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
        }
    }

    /**
     * Each invocation starts a new instance, so label state is never shared between runs.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitResult.INSTANCE
        val scope = first as CoroutineScopeRef?
        val completion = second as CoroutineCallback
        return when (variant) {
            0 -> (create(completion, scope) as ScheduledCallWorker).runStep(unit)
            else -> (create(completion, scope) as ScheduledCallWorker).runStep(unit)
        }
    }
}
