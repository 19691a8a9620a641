/*
 * Runs one of two suspendable state machines, chosen by kind, and re-enters at the branch named by
 * label each time invokeSuspend is called. Kind 0 starts a retry delay and waits up to one second
 * on the first source. It then either finishes the delay or sends the request and branches on the
 * response status, ending with a final send whose result becomes the coroutine's result. Kind 1
 * collects the upstream runner into a StateCollector and sorts the outcome into success,
 * cancellation or failure. Each outcome launches a reset coroutine when the logger asks for one,
 * then closes the host. Callers go through invoke, which builds a fresh instance with create
 * before running its first step.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.CoroutineScope

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/**
 * Kind 0 is a request retry flow; kind 1 collects upstream state and closes the host. Fields are
 * shared untyped and cast back per kind.
 */
class RetryUploadCoroutine : SuspendLambda, Function2<Any?, Continuation<Unit>?, Any?> {

    /**
     * Resume point: every suspending call sets label first, so the next invokeSuspend continues in
     * the branch that handles that call's result.
     */
    var label: Int = 0
    /**
     * Kind 1 holds the upstream runner set in create, and later the failure rethrown at label 4;
     * kind 0 holds a response only across the source release at label 6.
     */
    var stored: Any? = null
    /**
     * Fixed by the constructor used: the first sets 0, the second sets 1, and create, invoke and
     * invokeSuspend all branch on it.
     */
    val kind: Int


    /**
     * The same slot holds a different type per kind, for example a MemoryImporter in kind 0 and a
     * StringLogger in kind 1, so every read must cast to the type its kind stored.
     */
    val stage: Any?
    val scope: Any?
    val retryGate: Any?
    val verbose: Boolean
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(
        client: MemoryImporter,
        sessionContext: ValueSource2,
        verbose: Boolean,
        progress: ProgressHolder,
        error: ProgressSource,
        progressSecond: ProgressSource,
        gate: SingletonProvider, d: Continuation<Unit>?
    ) : super(2, d) {
        this.label = 0
        this.kind = 0
        this.stage = client
        this.scope = sessionContext
        this.verbose = verbose
        this.retryGate = progress
        this.first = error
        this.second = progressSecond
        this.third = gate

    }

    /**
     * Kind 1 maps the logger to stage, the launch scope to scope, the host to retryGate and the
     * three finders to first, second and third.
     */
    constructor(
        hn: StringLogger, scope: CoroutineScope, jn: DrawerHost, verbose: Boolean,
        first: BoundaryFinder, second: BoundaryFinder, third: BoundaryFinder, d: Continuation<Unit>?
    ) : super(2, d) {
        this.label = 0
        this.kind = 1
        this.stage = hn
        this.scope = scope
        this.retryGate = jn
        this.verbose = verbose
        this.first = first
        this.second = second
        this.third = third

    }


    /**
     * Copies every slot into a new instance bound to completion with label 0; kind 0 ignores
     * value, while kind 1 keeps it in stored.
     */
    override fun create(
        completion: Continuation<*>?,
        value: Any?
    ): Continuation<*> {
        when (this.kind) {
            0 -> {
                val request = this.stage as MemoryImporter
                val source = this.scope as ValueSource2
                val holder = this.retryGate as ProgressHolder
                val firstSource = this.first as ProgressSource
                val secondSource = this.second as ProgressSource
                val t =
                    RetryUploadCoroutine(
                        request, source, this.verbose, holder,
                        firstSource, secondSource, this.third as SingletonProvider, completion as Continuation<Unit>?
                    )
                return t
            }
            else -> {
                val logger = this.stage as StringLogger
                val launchScope = this.scope as CoroutineScope
                val host = this.retryGate as DrawerHost
                val firstFinder = this.first as BoundaryFinder
                val secondFinder = this.second as BoundaryFinder
                val thirdFinder = this.third as BoundaryFinder
                val tr = RetryUploadCoroutine(
                    logger, launchScope, host, this.verbose,
                    firstFinder, secondFinder, thirdFinder, completion as Continuation<Unit>?
                )
                // Only kind 1 keeps the invoke argument; it is the upstream runner read in label
                // 0.
                tr.stored = value
                return tr
            }
        }

    }


    /**
     * p1 is cast per kind and handed to create, then the new instance runs its first step with
     * Unit as the resume value.
     */
    override fun invoke(p1: Any?, p2: Continuation<Unit>?): Any? {
        when (this.kind) {
            0 -> {
                val launchScope = p1 as CoroutineScope
                return (create(p2, launchScope) as RetryUploadCoroutine).invokeSuspend(Unit)
            }
            else -> {
                val upstream = p1 as JobRunner
                return (create(p2, upstream) as RetryUploadCoroutine).invokeSuspend(Unit)
            }
        }
    }


    override fun invokeSuspend(result: Any?): Any? {

        // Each suspending call's return is compared against this sentinel; a match means the call
        // suspended and this step must return at once.
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (this.kind == 0) {
            return invokeFirst(result, coroutineSuspended)
        } else {
            return invokeSecond(result, coroutineSuspended)
        }
    }

    /**
     * resumeAt lets a resume at a later label skip the earlier steps and fall through only to the
     * steps after it.
     */
    private fun invokeFirst(
        result: Any?,
        coroutineSuspended: Any
    ): Any? {
        val secondSource = this.second as ProgressSource
        val holder = this.retryGate as ProgressHolder
        val firstSource = this.first as ProgressSource
        val dispatcher = this.third as SingletonProvider
        val source = this.scope as ValueSource2
        val request = this.stage as MemoryImporter

        var timeoutResult: Any? = null
        var response: Any? = null
        // 1: wait with timeout, 2: check timeout result, 3: check response, 4: final send
        var resumeAt: Int
        when (this.label) {
            0 -> {
                // throwOnFailure rethrows when the value passed to resume carries a failure
                // instead of a result.
                CoroutineUtils.throwOnFailure(result)
                this.label = 1
                // label is set to 1 before the attempt, so a suspended attempt resumes at label 1
                // and then goes on to the timed wait.
                if (RetryDelay.attempt(request, source, verbose, true, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
                resumeAt = 1
            }
            1 -> {
                CoroutineUtils.throwOnFailure(result)
                resumeAt = 1
            }
            2 -> {
                CoroutineUtils.throwOnFailure(result)
                // A resume at label 2 delivers the wait's outcome, which is checked exactly as if
                // the wait had returned directly.
                timeoutResult = result
                resumeAt = 2
            }
            3 -> {
                CoroutineUtils.throwOnFailure(result)
                response = result
                resumeAt = 3
            }
            // Labels 4, 5 and 7 all continue with the final send.
            4, 5, 7 -> {
                CoroutineUtils.throwOnFailure(result)
                resumeAt = 4
            }
            6 -> {
                // stored is read before throwOnFailure, so the response kept before the release is
                // returned once the release resumes.
                val storedResponse = this.stored as ResponseData
                CoroutineUtils.throwOnFailure(result)
                return storedResponse
            }
            // The final send's result, delivered on resume, is the coroutine's result.
            8 -> {
                CoroutineUtils.throwOnFailure(result)
                return result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        if (resumeAt == 1) {
            val waiter = RetryLambda(firstSource, null, 10)
            // label 2 is set before the wait, so a suspended wait resumes into the timeout check.
            this.label = 2
            // Waits at most 1000 ms; a null result means the wait timed out.
            timeoutResult = Timeouts.withTimeoutOrNull(1000L, waiter, this)
            if (timeoutResult == coroutineSuspended) {
                return coroutineSuspended
            }
            resumeAt = 2
        }

        if (resumeAt == 2) {
            // On timeout the delay is finished and the request is sent directly.
            if (timeoutResult as Boolean? == null) {
                this.label = 7
                RetryDelay.finish(request, source, dispatcher)
                resumeAt = 4
            } else {
                this.label = 3
                // A suspended send resumes at label 3 with the response passed in as result.
                response = CoroutineLauncher.withContext(
                    dispatcher,
                    SendLambda(firstSource, request, secondSource, dispatcher, holder, null, 22),
                    this
                )
                if (response == coroutineSuspended) {
                    return coroutineSuspended
                }
                resumeAt = 3
            }
        }

        if (resumeAt == 3) {
            val responseData = response as ResponseData
            // For example, a PROCEED status finishes the delay at label 5 and falls through to the
            // final send.
            val status = responseData.status
            // RESEND rebuilds the request from its URL, headers and attributes without the Expect
            // header, sends that copy, then sends the original too.
            if (status == ResponseStatus.RESEND) {
                val urlDraft = UrlDraft()
                val defaultMethod = RequestMethod.DEFAULT
                val headerDraft = HeaderDraft(0)
                val job = JobFactory.create()
                val attributes = AttributeMap()
                val requestKey = RequestAttributes.KEY
                val method = request.method as RequestMethod
                val body = request.body as RequestBody
                val engineKey = EngineAttributes.KEY
                val engineValue = attributes.get(engineKey) as AttributeValue?
                if (engineValue != null) {
                    attributes.put(engineKey, engineValue)
                } else {
                    (attributes.backing() as ConcurrentHashMap<Any, Any>).remove(engineKey)
                }
                // The URL, headers and attributes of the original request are copied into fresh
                // drafts, so editing the copy leaves the original unchanged.
                RetryDelay.copyUrl(urlDraft, request.url as RequestUrl)
                headerDraft.appendAll(request.headers as RequestHeaders)
                AttributeUtils.putAll(attributes, request.attributes as AttributeMap)
                (headerDraft.values as MutableMap<String, Any?>).remove("Expect")
                // The copy keeps the original method and body but gets a new job from JobFactory.
                val resent = MemoryImporter(urlDraft.build(), method, headerDraft.build(), body, job, attributes)
                this.stored = null
                this.label = 4
                // The resend's result is discarded; after it, or after a resume at label 4,
                // control falls through to the final send.
                val sent = CoroutineLauncher.withContext(
                    dispatcher,
                    ResendCoroutine(resent, source, verbose, true, dispatcher, null),
                    this
                )
                if (sent == coroutineSuspended) {
                    return coroutineSuspended
                }
            } else if (status != ResponseStatus.PROCEED) {
                // Any status other than RESEND or PROCEED returns the response after releasing the
                // source; stored keeps it across the suspension.
                this.stored = responseData
                this.label = 6
                // If the release completes without suspending, the response is returned at once;
                // otherwise label 6 returns it from stored.
                if (source.release(this) == coroutineSuspended) {
                    return coroutineSuspended
                }
                return responseData
            } else {
                this.stored = null
                this.label = 5
                RetryDelay.finish(request, source, dispatcher)
            }
        }

        // stored is cleared so a resumed label 8 does not return an old response.
        this.stored = null
        this.label = 8
        // The send's return is passed straight back; if it suspended, label 8 later returns the
        // delivered result.
        return CoroutineLauncher.withContext(
            dispatcher,
            SendLambda(firstSource, request, secondSource, dispatcher, holder, null, 22),
            this
        )
    }

    /**
     * Label 0 or 1 sets wasCancelled or failure, and the code after the when turns those flags
     * into one of three exits, each ending with a host close.
     */
    private fun invokeSecond(
        result: Any?,
        coroutineSuspended: Any
    ): Any? {
        val launchScope = this.scope as CoroutineScope
        val host = this.retryGate as DrawerHost
        val logger = this.stage as StringLogger

        var failure: Throwable? = null
        var wasCancelled = false
        when (this.label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                // The runner was placed in stored by create, before this first step runs.
                val upstream = this.stored as JobRunner
                try {
                    val collector = StateCollector(
                        logger, verbose,
                        this.first as BoundaryFinder, this.second as BoundaryFinder, this.third as BoundaryFinder
                    )
                    this.label = 1
                    // If collect finishes without suspending, neither flag is set and the normal
                    // completion path runs.
                    if (upstream.collect(collector, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                } catch (e: CancellationException) {
                    wasCancelled = true
                } catch (e: Throwable) {
                    failure = e
                }
            }
            1 -> {
                try {
                    // A collect that ended with an exception is rethrown here, so the catches
                    // below sort it as cancellation or failure.
                    CoroutineUtils.throwOnFailure(result)
                } catch (e: CancellationException) {
                    wasCancelled = true
                } catch (e: Throwable) {
                    failure = e
                }
            }
            // Both labels resume after a host close that produced no failure, so the coroutine
            // finishes with Unit.
            2, 3 -> {
                CoroutineUtils.throwOnFailure(result)
                return Unit
            }
            4 -> {
                val storedFailure = this.stored as Throwable
                // If the host close itself failed, throwOnFailure throws that error before the
                // stored failure is reached.
                CoroutineUtils.throwOnFailure(result)
                throw storedFailure
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // A cancellation is not rethrown: once the values are reset, the coroutine closes the host
        // at label 3 and completes with Unit.
        if (wasCancelled) {
            // A failure while resetting the logger values turns the cancellation into an error
            // path.
            try {
                logger.interrupted.setValue(true)
                logger.firstValue.set(0.0f)
                logger.secondValue.set(0.0f)
            } catch (e: Throwable) {
                failure = e
            }
            if (failure == null) {
                // The reset coroutine is launched on every exit path when the logger asks for it.
                if (logger.needsReset()) {
                    CoroutineLauncher.launch(
                        launchScope, null, null,
                        RetryLambda(logger, null, 20), 3
                    )
                }
                this.label = 3
                // label 3 is set before the close, so a suspended close resumes into the Unit
                // return.
                if (host.close(this) == coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }
        }

        if (failure != null) {
            if (logger.needsReset()) {
                CoroutineLauncher.launch(
                    launchScope, null, null,
                    RetryLambda(logger, null, 20), 3
                )
            }
            // The failure is kept in stored so label 4 can rethrow it after the host close
            // resumes.
            this.stored = failure
            this.label = 4
            // A close that completes without suspending rethrows the failure right away instead of
            // waiting for label 4.
            if (host.close(this) != coroutineSuspended) {
                throw failure
            }
            return coroutineSuspended
        }

        if (logger.needsReset()) {
            CoroutineLauncher.launch(
                launchScope, null, null,
                RetryLambda(logger, null, 20), 3
            )
        }
        // Normal completion closes the host and returns Unit; label 2 handles the resume.
        this.label = 2
        // A close that completes without suspending returns Unit here; otherwise the resume at
        // label 2 returns it.
        if (host.close(this) != coroutineSuspended) {
            return Unit
        }
        return coroutineSuspended
    }

}
