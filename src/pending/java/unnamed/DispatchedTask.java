/*
 * Runnable that resumes a suspended continuation on a dispatcher thread. run() takes the stored
 * state and wraps the resume in k67.c and k67.a calls on the delegate's context. It then resumes
 * the owner with a cancellation, a failure or the successful value. Subclasses supply the delegate
 * and takeState, and may override how a state maps to a value or an exception. Throwables escaping
 * the resume are routed to the context's exception handler.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.Result.Failure;

public abstract class DispatchedTask extends TaskBase {

    /**
     * Resume mode. Only the values 1 and 2 make run look up the Job and check it for cancellation
     * before resuming.
     */
    public int resumeMode;

    public DispatchedTask(int i) {
        super(0L, false);
        this.resumeMode = i;
    }

    /**
     * Hook that receives the cause when the job turned out to be cancelled; it does nothing by
     * default.
     */
    public void d(CancellationException cause) {
    }

    public abstract Continuation getDelegate$kotlinx_coroutines_core();

    /**
     * Wraps the throwable in UnexpectedStateError and hands it to the exception handler of the
     * delegate's context instead of rethrowing.
     */
    public final void handleFatalException(Throwable exception) {
        UnexpectedStateError error = new UnexpectedStateError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
        CoroutineLauncher.handleException(getDelegate$kotlinx_coroutines_core().getContext(), error);
    }

    /**
     * By default the state itself is the resume value; subclasses may unwrap it.
     */
    public Object getSuccessfulResult(Object state) {
        return state;
    }

    @Override
    public final void run() {
        try {
            if (false) {
                throw (CoroutineDispatchException) null;
            }
            Continuation delegate = getDelegate$kotlinx_coroutines_core();
            zi1 dispatched = (zi1) delegate;
            AbstractDisposable owner = dispatched.owner;
            Object value = dispatched.value;
            TaskContext context = owner.getContext();
            // The oldValue returned here is later passed to k67.a on both the normal and the
            // exceptional path, whenever completion is null or available.
            Object oldValue = k67.c(context, value);
            MarkerSymbol noThreadElements = k67.a;
            JobHandle job = null;
            DebugLogger completion;
            // A completion is looked up only when oldValue differs from the k67.a marker.
            // Otherwise completion stays null and the later k67.a call always runs.
            if (oldValue != noThreadElements) {
                completion = ComposeHelpers.findNearestCompletion(owner, context, oldValue);
            } else {
                completion = null;
            }
            try {
                TaskContext context2 = owner.getContext();
                Object state = takeState();
                Throwable exception = f(state);
                // Cancellation is checked only when the state carries no exception. An exceptional
                // state is resumed as a failure even if the job was cancelled.
                if (exception == null) {
                    int mode = this.resumeMode;
                    // only cancellable resume modes look up the job
                    if (mode == 1 || mode == 2) {
                        job = (JobHandle) context2.get(JobKey.INSTANCE);
                    }
                }
                // An inactive job wins. The hook sees the cause first, then the owner resumes with
                // that cancellation as its failure.
                if (job != null && !job.isActive()) {
                    CancellationException cancellationException = job.getCancellationException();
                    d(cancellationException);
                    owner.resumeWith(ResultUtils.failure(cancellationException));
                } else if (exception != null) {
                    owner.resumeWith(new Failure(exception));
                } else {
                    owner.resumeWith(getSuccessfulResult(state));
                }
            } catch (Throwable e) {
                // Before rethrowing, k67.a runs unless a completion exists that is not available.
                if (completion == null || completion.isAvailable()) {
                    k67.a(context, oldValue);
                }
                throw e;
            }
            // The same condition guards the normal path, so an unavailable completion skips the
            // k67.a call here too.
            if (completion == null || completion.isAvailable()) {
                k67.a(context, oldValue);
                return;
            }
        } catch (CoroutineDispatchException e) {
            // A CoroutineDispatchException reaches the handler as its cause; any other throwable
            // goes through handleFatalException.
            CoroutineLauncher.handleException(getDelegate$kotlinx_coroutines_core().getContext(), e.cause);
        } catch (Throwable e) {
            handleFatalException(e);
        }
    }

    /**
     * Supplies the state to resume with; run calls it once per execution.
     */
    public abstract Object takeState();

    /**
     * Returns the cause from an ExceptionalResult state. Any other state, null included, yields
     * null and counts as success.
     */
    public Throwable f(Object obj) {
        ExceptionalResult exceptionalResult = obj instanceof ExceptionalResult ? (ExceptionalResult) obj : null;
        if (exceptionalResult != null) {
            return exceptionalResult.cause;
        }
        return null;
    }
}
