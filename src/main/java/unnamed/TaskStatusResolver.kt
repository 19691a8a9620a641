/*
 * Works out a task status for an editor view model and reports it as events, as a resumable state
 * machine in which state records the suspension point and case picks one of two bodies. Case 0
 * asks the view model's record source for a record, either refreshing or loading it according to
 * refresh, and maps the record's status strings and counts to a TaskStatus. When no record comes
 * back, case 0 falls back to the run store's info through StatusMapper. Case 1 emits STARTED, runs
 * a case-0 resolver on the IO scheduler through withContext, resets the UI state with a
 * compare-and-set loop, and then emits the final status unless it is STARTED. Each run enters
 * through invoke, which starts a fresh copy made by create at state 0.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.EditorState as EditorUiState
import unnamed.LongTermConsolidationFeedback as StatusEvent
import unnamed.StartResult as TaskStatus
import unnamed.SuspendMarker as CoroutineSingletons

class TaskStatusResolver : SizedBaseNode, Function2<Any?, Any?, Any?> {
    /**
     * Selects the body that invokeSuspend runs: 0 resolves the status and 1 drives the events
     * around it. It is fixed by which constructor built the instance.
     */
    val case: Int
    val viewModel: EditorViewModel
    val refresh: Boolean
    /**
     * Resume point. In case 0, states 1 and 2 wait on the record source and states 3 and 4 wait on
     * the run store. In case 1, state 1 waits on the first emit, 2 on withContext and 3 on the
     * final emit.
     */
    var state: Int = 0

    /**
     * Builds a case-0 resolver. The parameter order, with refresh first, is the only thing that
     * separates it from the case-1 constructor.
     */
    constructor(refresh: Boolean, viewModel: EditorViewModel, continuation: Continuation<*>?) : super(2, continuation) {
        this.case = 0
        this.refresh = refresh
        this.viewModel = viewModel
    }

    constructor(viewModel: EditorViewModel, refresh: Boolean, continuation: Continuation<*>?) : super(2, continuation) {
        this.case = 1
        this.viewModel = viewModel
        this.refresh = refresh
    }

    /**
     * Copies the resolver with the same case, flag and view model, so each invoke starts at state
     * 0. The second argument is not used.
     */
    override fun create(completion: Continuation<*>?, p1: Any?): Continuation<*> =
        when (case) {
            0 -> TaskStatusResolver(refresh, viewModel, completion)
            else -> TaskStatusResolver(viewModel, refresh, completion)
        }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (case) {
            // Both branches do the same thing: cast the scope, build a fresh copy and start it
            // with Unit as the first result.
            0 -> (create(p2 as Continuation<*>?, p1 as CoroutineScope) as TaskStatusResolver).invokeSuspend(Unit)
            else -> (create(p2 as Continuation<*>?, p1 as CoroutineScope) as TaskStatusResolver).invokeSuspend(Unit)
        }

    /**
     * Turns a Result into the raw form the other overload expects. A failure is wrapped by
     * CoroutineUtils.createFailure, so that throwOnFailure can rethrow it on resume.
     */
    override fun invokeSuspend(outcome: Result<Any?>): Any? =
        invokeSuspend(outcome.exceptionOrNull()?.let { CoroutineUtils.createFailure(it) } ?: outcome.getOrNull())

    @JvmName("resumeWithValue")
    fun invokeSuspend(result: Any?): Any? {
        when (case) {
            0 -> {
                val info: Any?
                if (state == 3 || state == 4) {
                    CoroutineUtils.throwOnFailure(result)
                    info = result
                } else {
                    val record: RunRecord? =
                        when (state) {
                            0 -> {
                                CoroutineUtils.throwOnFailure(result)
                                val source = viewModel.recordSource
                                // A missing record source yields a null record, which falls
                                // through to the run store path instead of ending the lookup.
                                if (refresh) {
                                    if (source != null) {
                                        // The state is set before the call so that, if the call
                                        // suspends, the resumed call lands in branch 1 with the
                                        // record as its result.
                                        state = 1
                                        val loaded = source.refreshRecord(this)
                                        if (loaded === CoroutineSingletons.COROUTINE_SUSPENDED) {
                                            return CoroutineSingletons.COROUTINE_SUSPENDED
                                        }
                                        loaded as RunRecord?
                                    } else {
                                        null
                                    }
                                } else if (source != null) {
                                    state = 2
                                    val loaded = source.loadRecord(this)
                                    if (loaded === CoroutineSingletons.COROUTINE_SUSPENDED) {
                                        return CoroutineSingletons.COROUTINE_SUSPENDED
                                    }
                                    loaded as RunRecord?
                                } else {
                                    null
                                }
                            }
                            1 -> {
                                CoroutineUtils.throwOnFailure(result)
                                result as RunRecord?
                            }
                            2 -> {
                                CoroutineUtils.throwOnFailure(result)
                                result as RunRecord?
                            }
                            else -> {
                                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                    // Checks run in order and the first match wins. A memory_disabled marker on
                    // the info or on the record beats any status: status running with
                    // details.state memory_disabled gives MEMORY_DISABLED, not STARTED.
                    if (record != null) {
                        val counts = record.counts
                        val status = record.status
                        val details = record.info
                        return when {
                            Objects2.areEqual(details.state, "memory_disabled") ||
                                Objects2.areEqual(record.state, "memory_disabled") ->
                                TaskStatus.MEMORY_DISABLED
                            Objects2.areEqual(status, "succeeded") -> TaskStatus.COMPLETED
                            status in listOf("failed_terminal", "blocked_dependency", "waiting_repair", "dismissed") ->
                                TaskStatus.FAILED
                            // An active checkpoint with no counts is read as a run already in
                            // progress. When counts are present, the next check decides instead.
                            details.state in listOf("active_checkpoint", "completed_checkpoint_job_active") && counts == null ->
                                TaskStatus.ALREADY_RUNNING
                            // STARTED when the status is still live, when exactly one item runs
                            // and none has finished, or when nothing remains. For example, an
                            // unknown status with counts running 1 and finished 0 still gives
                            // STARTED.
                            status in listOf("pending", "failed_retryable", "running") ||
                                (counts != null && counts.running == 1 && counts.finished == 0) ||
                                (counts != null && counts.remaining == 0) -> TaskStatus.STARTED
                            else -> TaskStatus.FAILED
                        }
                    }
                    // Reached only when no record was found. A missing run store ends in FAILED
                    // without suspending.
                    val store = viewModel.runStore
                    if (!refresh) {
                        if (store == null) {
                            return TaskStatus.FAILED
                        }
                        state = 4
                        RunStore.keys
                        info = store.loadInfo(true, this)
                    } else {
                        if (store == null) {
                            return TaskStatus.FAILED
                        }
                        state = 3
                        RunStore.keys
                        info = store.refreshInfo(true, this)
                    }
                    if (info === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                // A null run info and a null StatusMapper result both end as FAILED.
                val runInfo = info as RunInfo?
                return (if (runInfo != null) StatusMapper.statusOf(runInfo) else null) ?: TaskStatus.FAILED
            }
            else -> {
                val editEvents = viewModel.events
                val updateBusyStatus = viewModel.uiState
                var cap: TaskStatus = TaskStatus.FAILED
                when (state) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // STARTED goes out before the lookup begins, so listeners hear of the
                        // start even if the lookup later fails.
                        val event = StatusEvent(TaskStatus.STARTED)
                        state = 1
                        if (ContextSwitcher.emit(editEvents, event, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    2 -> {}
                    3 -> {
                        CoroutineUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val awaited: Any?
                    if (state == 2) {
                        CoroutineUtils.throwOnFailure(result)
                        awaited = result
                    } else {
                        DispatcherProvider.defaultDispatcher
                        val dispatcher = IoScheduler.instance
                        // A fresh case-0 resolver with no completion serves as the block.
                        // withContext runs it on the IO scheduler and hands back its TaskStatus.
                        val block = TaskStatusResolver(refresh, viewModel, null)
                        state = 2
                        awaited = ContextSwitcher.withContext(dispatcher, block, this)
                        if (awaited === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }
                    cap = awaited as TaskStatus
                } catch (e: CancellationException) {
                    // Retry until the state update wins the compare-and-set.
                    do {
                        // Cancellation gets the same UI state reset as normal completion. The
                        // exception is then rethrown at once, so no final event is emitted.
                        val value = updateBusyStatus.value
                    } while (!updateBusyStatus.compareAndSet(
                            value,
                            EditorUiState.copyWith(
                                value as EditorUiState, null, null, null, null, null, 0, null, false, null, false,
                                null, null, false, false, false, null, false, false, false, false, null, 2031615,
                            ),
                        )
                    )
                    throw e
                } catch (e: Throwable) {
                    // Any other failure is reported as FAILED below.
                }
                // Retry until the state update wins the compare-and-set.
                do {
                    // Runs after success and after any failure other than cancellation; after a
                    // failure, cap keeps its initial FAILED. The value is reread on each pass, so
                    // the copy is always built from the latest state.
                    val value = updateBusyStatus.value
                } while (!updateBusyStatus.compareAndSet(
                        value,
                        EditorUiState.copyWith(
                            value as EditorUiState, null, null, null, null, null, 0, null, false, null, false,
                            null, null, false, false, false, null, false, false, false, false, null, 2031615,
                        ),
                    )
                )
                // STARTED was already emitted on entry, so only a different final status sends a
                // second event. Resuming at state 3 then just finishes with Unit.
                if (cap !== TaskStatus.STARTED) {
                    val event = StatusEvent(cap)
                    state = 3
                    if (ContextSwitcher.emit(editEvents, event, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
