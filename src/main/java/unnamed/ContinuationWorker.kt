// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.Unit

import android.content.ClipData
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteException
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.util.Log
import java.io.InputStream
import java.util.concurrent.ExecutionException
import java.util.concurrent.locks.ReentrantLock
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda of two arguments written as a state machine: kind picks both the body and which
 * slots a new worker fills, and label marks where the body resumes after a suspension.
 */
class ContinuationWorker : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction and passed on by create to every new worker; invokeSuspend handles
     * only kind 7 and throws IllegalStateException for any other.
     */
    val kind: Int
    /**
     * Resume point of the body: 0 on first entry, and set before each suspending call so that the
     * next invokeSuspend enters the branch after that call.
     */
    var label: Int = 0
    /**
     * Together with pendingValue, holds values captured at construction or saved across a
     * suspension; what each slot means depends on kind.
     */
    var savedState: Any? = null
    var pendingValue: Any? = null
    val receiver: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        savedState = first
        pendingValue = second
        receiver = third
    }

    constructor(firstReceiver: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        receiver = firstReceiver
    }

    constructor(
        firstReceiver: Any?,
        secondReceiver: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        savedState = firstReceiver
        receiver = secondReceiver
    }

    constructor(
        kind: Int,
        completion: Continuation<Any?>?,
        first: Any?,
        second: Any?,
        marker: Boolean,
    ) : super(2, completion) {
        this.kind = kind
        pendingValue = first
        receiver = second
    }

    /**
     * Builds a fresh worker for each invocation, so every run starts at label 0. The branch on
     * kind decides which slots are copied: for kind 7, savedState and receiver are carried over
     * and the invoke argument is stored in pendingValue.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        val worker = when (kind) {
            0, 26 -> ContinuationWorker(receiver, next, kind).also { it.pendingValue = value }
            9, 25 -> ContinuationWorker(receiver, next, kind)
            1, 4, 6, 7, 11, 12, 13, 14, 15, 19, 20, 24 ->
                ContinuationWorker(savedState, receiver, next, kind).also { it.pendingValue = value }
            2, 8, 17, 21, 23 -> ContinuationWorker(kind, next, pendingValue, receiver, false)
            else -> ContinuationWorker(savedState, pendingValue, receiver, next, kind)
        }
        return worker as Continuation<Unit>
    }

    /**
     * The new worker is built from p1 and the caller's continuation p2, and its first
     * invokeSuspend runs with a success Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val worker = create(p1, p2 as Continuation<*>) as ContinuationWorker
        if (kind == 3) {
            // This lambda is always reported as suspended.
            worker.invokeSuspend(Result.success(Unit))
            return COROUTINE_SUSPENDED
        }
        return worker.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? = when (kind) {
        7 -> invokeKind7(result)
        else -> throw IllegalStateException("ContinuationWorker has no kind $kind here (the kinds nothing in the build creates are in ContinuationWorkerUncreatedKinds.kt)")
    }

    /**
     * Reached when label holds a value that the body's when has no branch for.
     */
    private fun resumeError(): Nothing =
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")

    /**
     * Activates config through the view model's repository, then sets selected to config on
     * success or failed to true on failure, and completes with Unit either way. A failure in the
     * incoming result at label 0 is rethrown. A failure from activate, whether thrown directly or
     * delivered on resume at label 1, is caught into outcome instead.
     */
    private fun invokeKind7(result: Result<Any?>): Any? {
        val config = receiver as PlatformConfig
        val selection = savedState as PlatformSessionViewModel
        val outcome: Result<Unit>
        when (label) {
            0 -> {
                result.getOrThrow()
                outcome = try {
                    val repository = selection.repository
                    // Drops the lambda argument, which nothing after this point reads.
                    pendingValue = null
                    label = 1
                    // Runs activate with this worker as its continuation; if it suspends, its
                    // completion later calls invokeSuspend again with label 1 and the result.
                    if (suspend { repository.activate(config) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Result.success(Unit)
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }
            1 -> outcome = try {
                result.getOrThrow()
                Result.success(Unit)
            } catch (e: Throwable) {
                Result.failure(e)
            }
            else -> resumeError()
        }
        if (outcome.isSuccess) {
            val selected = selection.selected
            // The value read is never compared with config, so the loop only retries until a
            // compare-and-set lands; in effect it is an unconditional set that tolerates
            // concurrent writers.
            do {
                val current = selected.value
            } while (!selected.compareAndSet(current, config))
        }
        // A Result is either a success or a failure, so exactly one of the two updates runs.
        if (outcome.exceptionOrNull() != null) {
            val failed = selection.failed
            do {
                val current = failed.value
            } while (!failed.compareAndSet(current, true))
        }
        return Unit
    }

}
