/*
 * Resumes a continuation with a result value. Plain continuations get resumeWith directly. A
 * DispatchedContinuationTask is handed to its dispatcher, queued on the thread's event loop, or
 * resumed in place inside that loop, with thread context installed and cancellation checked.
 * isDispatchNeeded and dispatchSafely wrap any dispatcher failure in CoroutineDispatchException.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineResumer {
    public static final DebugLogger UNDEFINED;
    public static final DebugLogger REUSABLE_CLAIMED;

    static {
        DebugLogger debugLogger = new DebugLogger("UNDEFINED", 5);
        UNDEFINED = debugLogger;
        DebugLogger debugLogger2 = new DebugLogger("REUSABLE_CLAIMED", 5);
        REUSABLE_CLAIMED = debugLogger2;
    }

    public static final void dispatchResume(Continuation continuation, Object result) {
        if (continuation instanceof DispatchedContinuationTask) {
            DispatchedContinuationTask task = (DispatchedContinuationTask) continuation;
            CoroutineDispatcher2 dispatcher = task.dispatcher;
            DelegateContinuation delegate = task.delegate;
            // A failed Result is stored as FailedState carrying its throwable, and a success is
            // stored as the raw value.
            Throwable failure = ResultWrapper.exceptionOrNull(result);
            Object state;
            if (failure == null) {
                state = result;
            } else {
                state = new FailedState(failure, false);
            }
            // When the dispatcher wants to dispatch, the state and resume mode 1 are stored on the
            // task, which is then passed as the Runnable.
            if (isDispatchNeeded(dispatcher, delegate.getContext())) {
                task.pendingState = state;
                task.resumeMode = 1;
                dispatchSafely(dispatcher, delegate.getContext(), task);
                return;
            }
            TaskEventLoop eventLoop = EventLoopHolder.currentEventLoop();
            // Once useCount has reached 1L << 32, the task is stored with resume mode 1 and queued
            // on the event loop instead of being resumed on this stack.
            if (eventLoop.useCount >= 4294967296L) {
                task.pendingState = state;
                task.resumeMode = 1;
                eventLoop.dispatchUnconfined(task);
            } else {
                // The count raised here is lowered on every exit path: normally at the end, or
                // just before rethrowing when handleFatalException itself fails.
                eventLoop.incrementUseCount(true);
                try {
                    ChildScope job = (ChildScope) delegate.getContext().get(ChildScopeKeys.KEY);
                    // A cancelled job turns the resume into a failure carrying the job's
                    // cancellation exception instead of the value.
                    if (job != null && !job.isActive()) {
                        task.resumeWith(CoroutineUtils.createFailure(job.getCancellationException()));
                    } else {
                        Object countOrElement = task.countOrElement;
                        CoroutineContext context = delegate.getContext();
                        // Thread context elements are installed around resumeWith and restored in
                        // finally, unless an undispatched completion exists and its
                        // clearThreadContext returns false.
                        Object oldValue = ThreadContextSupport.updateThreadContext(context, countOrElement);
                        UndispatchedCompletion completion;
                        if (oldValue != ThreadContextSupport.NO_THREAD_ELEMENTS) {
                            completion = CompletionUtils.updateUndispatchedCompletion(delegate, context, oldValue);
                        } else {
                            completion = null;
                        }
                        try {
                            delegate.resumeWith(result);
                        } finally {
                            if (completion == null || completion.clearThreadContext()) {
                                ThreadContextSupport.restoreThreadContext(context, oldValue);
                            }
                        }
                    }
                    // Queued unconfined events are drained before the count is lowered.
                    while (eventLoop.processUnconfinedEvent()) {
                    }
                } catch (Throwable throwable) {
                    try {
                        task.handleFatalException(throwable);
                    } catch (Throwable throwable2) {
                        eventLoop.decrementUseCount(true);
                        throw throwable2;
                    }
                }
                eventLoop.decrementUseCount(true);
            }
            return;
        }
        continuation.resumeWith(result);
    }

    public static final void dispatchSafely(CoroutineDispatcher2 dispatcher, CoroutineContext context, Runnable runnable) {
        // the wrapping exception is rethrown without being declared
        try {
            try {
                dispatcher.dispatch(context, runnable);
                return;
            } catch (Throwable throwable) {
                throw new CoroutineDispatchException(throwable, dispatcher, context);
            }
        } catch (Throwable throwable) {
            // The outer catch receives the CoroutineDispatchException from the inner catch and
            // throws it on unchanged.
            throw CoroutineResumer.rethrow(throwable);
        }
    }

    public static final boolean isDispatchNeeded(CoroutineDispatcher2 dispatcher, CoroutineContext context) {
        try {
            try {
                return dispatcher.isDispatchNeeded(context);
            } catch (Throwable throwable) {
                throw new CoroutineDispatchException(throwable, dispatcher, context);
            }
        } catch (Throwable throwable) {
            throw CoroutineResumer.rethrow(throwable);
        }
    }

    /**
     * The cast to T is erased, so the throwable itself is thrown; callers write throw rethrow(...)
     * only so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
