/*
 * Implements four three-argument coroutine bodies in one class, selected by variant; label tracks
 * the step within the selected body. invoke copies its arguments into slotA, slotB or slotC of a
 * new instance and calls runStep with the unit value. runStep reads the slots back, clears them
 * before each suspending call, and keeps only what the next step needs. Variant 0 sends outgoing
 * bodies through a captured transform and proceeds with the result; variant 1 executes a request
 * and validates its response; variant 2 runs a block inside a child job linked to the client's
 * job; variant 3 calls a captured function with a new SendScope.
 */
package unnamed

/**
 * Three-argument coroutine body shared by several client interceptors; [variant] selects which body runs.
 */
class JobScopeRunner : CoroutineBlock, AsyncFn3 {
    /**
     * Step reached inside the selected body: 0 means not started, and every suspending call sets
     * the next value before it is issued.
     */
    @JvmField var label: Int = 0
    @JvmField var slotA: Any? = null
    @JvmField var slotB: Any? = null
    @JvmField val variant: Int
    /**
     * Per-variant captured value: a transform function for variants 0 and 3, a list of validators
     * for variant 1, and a ClientHolder for variant 2.
     */
    @JvmField val captured: Any?
    @JvmField var slotC: Any? = null

    /**
     * Used for variant 3, where slotC keeps the client so that invoke can pass it on to each new
     * runner.
     */
    constructor(function: AsyncFn3, client: ClientCore, completion: CoroutineCallback) : super(3, completion) {
        variant = 3
        captured = function
        slotC = client
    }

    /**
     * invoke uses this constructor for variants 0 to 2 and fills the slots right after
     * construction.
     */
    constructor(captured: Any?, completion: CoroutineCallback, variant: Int) : super(3, completion) {
        this.variant = variant
        this.captured = captured
    }

    override fun runStep(result: Any?): Any? {
        var value = result
        val unit: Any? = UnitResult.INSTANCE
        val captured = this.captured
        val suspended: Any? = CoroutineState.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                // In variant 0, slotB holds the intercept context and slotC the body until the
                // first step clears them.
                var context = slotB as InterceptContext?
                val body = slotC
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(value)
                            return unit
                        }
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed after the transform: the context was parked in slotA, and result is
                    // the transformed body.
                    context = slotA as InterceptContext?
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    // Only outgoing bodies are transformed; anything else passes through untouched.
                    if (body !is OutgoingBody) {
                        return unit
                    }
                    val function = captured as AsyncFn3
                    val subject = context!!.subject
                    slotB = null
                    slotC = null
                    // The context is kept in slotA because it is needed again to proceed once the
                    // transform resumes.
                    slotA = context
                    label = 1
                    value = function.invoke(subject, body, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                slotB = null
                slotC = null
                slotA = null
                label = 2
                // The transformed value is handed on through proceedWith; at label 2, resuming
                // only checks for failure and returns unit.
                if (context!!.proceedWith(this, value) !== suspended) {
                    return unit
                }
                return suspended
            }
            1 -> {
                val scope = slotB as SendScope?
                val request = slotC as RequestBuilder?
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            // At label 2 in variant 1, validation has finished, so the call saved
                            // in slotA becomes the result.
                            val call = slotA as ClientCall?
                            ResultChecks.throwOnFailure(value)
                            return call
                        }
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    slotB = null
                    slotC = null
                    label = 1
                    // Label 1 is set first, so a suspended execute resumes with the ClientCall as
                    // result and falls through to validation.
                    value = scope!!.sender.execute(request, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val call = value as ClientCall
                val validators = captured as List<*>
                val response = call.response()
                slotB = null
                slotC = null
                // The call is parked in slotA so it can be returned after validation resumes; a
                // validation failure surfaces through throwOnFailure at label 2.
                slotA = call
                label = 2
                if (ResponseValidation.validate(validators, response, this) !== suspended) {
                    return call
                }
                return suspended
            }
            2 -> {
                val request = slotB as RequestBuilder?
                val block = slotC as AsyncFn1?
                val state = label
                val job: ClientJob
                var failure: Throwable? = null
                if (state == 0) {
                    ResultChecks.throwOnFailure(value)
                    val parent = request!!.executionJob
                    job = ClientJob(parent)
                    // Requires the client's coroutine context to hold a ParentJob under
                    // ContextKeys.job; the cast throws otherwise.
                    val element = (captured as ClientHolder).client.coroutineContext.get(ContextKeys.job)
                    val parentJob = element as ParentJob
                    val logSink = ClientLogging.sink
                    // The request job and the client job cancel each other on completion.
                    val registration = parentJob.addCompletionHandler(IndexedHandler(25, job))
                    // The two IndexedHandler registrations tie the new job and the client's job
                    // together through completion handlers.
                    job.onComplete(IndexedHandler(26, registration))
                    try {
                        // The request's execution job is replaced by the new child job before
                        // block runs.
                        request.executionJob = job
                        slotB = null
                        slotC = null
                        slotA = job
                        label = 1
                        if (block!!.invoke(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // A synchronous throw from block is captured and handled the same way as a
                        // failure delivered on resumption.
                        failure = e
                    }
                } else {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = slotA as ClientJob
                    try {
                        ResultChecks.throwOnFailure(value)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    try {
                        // On failure, the job is completed with a FailedState, finish still runs
                        // through finally, and the original throwable propagates to the caller.
                        job.completeWith(FailedState(failure, false))
                        throw failure
                    } finally {
                        job.finish()
                    }
                }
                // On success the job is finished and unit is returned.
                job.finish()
                return unit
            }
            else -> {
                val pipeline = slotA as SendPipeline?
                val request = slotB as RequestBuilder?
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
                    val function = captured as AsyncFn3
                    // Variant 3 wraps the pipeline and the client's context in a new SendScope,
                    // then calls the captured function with that scope and the request.
                    val scope = SendScope(pipeline, (slotC as ClientCore).context)
                    slotA = null
                    slotB = null
                    label = 1
                    value = function.invoke(scope, request, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                // The function's own result, or the suspension marker, is returned unchanged.
                return value
            }
        }
    }

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val unit = UnitResult.INSTANCE
        val captured = this.captured
        when (variant) {
            0 -> {
                val context = first as InterceptContext?
                val completion = third as CoroutineCallback
                // Each call builds a new runner, so concurrent invocations never share slot or
                // label state.
                val runner = JobScopeRunner(captured as AsyncFn3, completion, 0)
                runner.slotB = context
                runner.slotC = second
                return runner.runStep(unit)
            }
            1 -> {
                val scope = first as SendScope?
                val request = second as RequestBuilder?
                val completion = third as CoroutineCallback
                val runner = JobScopeRunner(captured as List<*>, completion, 1)
                runner.slotB = scope
                runner.slotC = request
                return runner.runStep(unit)
            }
            2 -> {
                val request = first as RequestBuilder?
                val block = second as AsyncFn1?
                val completion = third as CoroutineCallback
                val runner = JobScopeRunner(captured as ClientHolder, completion, 2)
                runner.slotB = request
                runner.slotC = block
                return runner.runStep(unit)
            }
            else -> {
                val pipeline = first as SendPipeline?
                val request = second as RequestBuilder?
                val completion = third as CoroutineCallback
                // Variant 3 passes this runner's slotC client to the new runner, so the client is
                // carried from instance to instance.
                val runner = JobScopeRunner(captured as AsyncFn3, slotC as ClientCore, completion)
                runner.slotA = pipeline
                runner.slotB = request
                return runner.runStep(unit)
            }
        }
    }
}
