/*
 * Runs one of two suspendable jobs on a ChatLaunchViewModel as a resumable state machine, chosen
 * by kind. Kind 0 hands the view model's chat state, session items and statuses to the chat
 * engine's runTextSkill. Kind 1 awaits the view model and then finishes it, or hands that work to
 * a child coroutine when an owner is present. invoke builds a fresh copy through create and starts
 * it with Unit, and a resume re-enters invokeSuspend, where label tells the copy that its first
 * step already ran. Kind 1 turns any non-cancellation failure into error text on the view model
 * and zeroes its pending work count.
 */
package unnamed

import kotlin.Unit
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.SuspendMarker as CoroutineSingletons

class StartupHandlerCoroutine : SizedBaseNode, Function2<CoroutineScope, Continuation<Unit>?, Any?> {

    /**
     * Stays 0 until the first step has run and is set to 1 just before each suspending call, so a
     * resume takes the after-suspension branch; any other value makes a resume throw.
     */
    var label: Int = 0
    /**
     * 0 selects the skill-running job and 1 the startup job; it is fixed by the constructor that
     * built the object, and create keeps it by calling the same constructor.
     */
    val kind: Int

    val target: ChatLaunchViewModel
    val owner: SessionContext?

    constructor(target: ChatLaunchViewModel, owner: SessionContext?, completion: Continuation<Unit>?) : super(2, completion) {
        this.label = 0
        this.kind = 0

        this.target = target
        this.owner = owner
    }

    constructor(owner: SessionContext?, target: ChatLaunchViewModel, completion: Continuation<Unit>?) : super(2, completion) {
        this.kind = 1

        this.owner = owner
        this.target = target
    }

    /**
     * value, the CoroutineScope passed to invoke, is not used; the copy gets only the same target,
     * owner and kind plus the new completion.
     */
    override fun create(
        completion: Continuation<*>?,
        value: Any?
    ): Continuation<*> {
        if (kind == 0) {
            return StartupHandlerCoroutine(target, owner, (completion as Continuation<Unit>?))
        } else {
            return StartupHandlerCoroutine(owner, target, (completion as Continuation<Unit>?))
        }
    }

    /**
     * A failed Result is passed on as the object CoroutineUtils.createFailure makes from its
     * exception, and a successful one as its value; every branch calls throwOnFailure on it before
     * using it.
     */
    override fun invokeSuspend(outcome: Result<Any?>): Any? =
        invokeSuspend(outcome.exceptionOrNull()?.let { CoroutineUtils.createFailure(it) } ?: outcome.getOrNull())

    @JvmName("resumeWithValue")
    fun invokeSuspend(result: Any?): Any? {
        when (this.kind) {
            0 -> {
                if (this.label != 0) {
                    if (this.label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        return result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val resolver = this.target.chatEngine
                    // The casts run before label changes, so a chat state that is null or not a
                    // ChatRoomV2 throws here and label stays 0.
                    var obj = this.target.chatState.value as ChatRoomV2
                    val list = this.target.sessionItems.value as List<*>
                    val valueMap = this.target.sessionStatuses.value as Map<*, *>
                    this.label = 1
                    // The skill result is returned as is; after a suspension branch 1 returns the
                    // resumed value.
                    return resolver.runTextSkill(obj, list, valueMap, this.owner, this)
                }
            }
            else -> {
                // Holds the failure from await or finish; it is non-null only when control reaches
                // the reporting loops at the end.
                var error: Throwable? = null
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A failure delivered by the resumed await is kept in error, not thrown, so it
                    // gets the same reporting as a failure raised directly.
                    try {
                        CoroutineUtils.throwOnFailure(result)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    try {
                        val sessionOwner = this.owner
                        // With an owner present the work is handed to a child coroutine in the
                        // view-model scope and this one returns at once, skipping await and
                        // finish.
                        if (sessionOwner != null) {
                            CoroutineLauncher.launch(
                                ViewModelScope.of(this.target), null, null,
                                ChildScope(this.target, true, sessionOwner, null), 3
                            )
                            return Unit
                        }
                        // Set before awaiting so that a resume enters the label-1 branch and then
                        // runs finish; if await completes without suspending, control falls
                        // straight through to finish.
                        this.label = 1
                        if (ChatLaunchViewModel.await(this.target, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                if (error == null) {
                    try {
                        // A failure in finish falls through to the same error reporting as a
                        // failure in await.
                        ChatLaunchViewModel.finish(this.target)
                        return Unit
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        error = e
                    }
                }

                // The message shown is the error's message, else its class name, else an empty
                // string.
                do {
                    // compareAndSet is retried until no other writer changed the value between the
                    // read and the swap, and the new text does not depend on the old one; for
                    // example, a TimeoutException with a null message shows "TimeoutException".
                    val oldValue = this.target.collectSessionItems.value
                } while (!this.target.collectSessionItems.compareAndSet(oldValue, error!!.message ?: error::class.simpleName ?: ""))

                // On any error the pending work list is cleared to empty.
                do {
                    val currentValue = this.target.pendingWorkCount.value
                } while (!this.target.pendingWorkCount.compareAndSet(currentValue, 0))
            }
        }
        return Unit
    }


    override fun invoke(any: CoroutineScope, continuation: Continuation<Unit>?):
            Any? {
        // Each invoke starts a new copy at label 0, so an earlier run's state is never reused.
        return (this.create(continuation, any) as StartupHandlerCoroutine).invokeSuspend(Unit)
    }


}
