/*
 * Cancellable task tied to a deferred job; when asked for a continuation exception it prefers the
 * deferred's own failure over the cancellation cause of the job passed in.
 */
package unnamed;

public final class AwaitContinuation extends CancellableTask {
    public final JobSupportBase deferred;

    public AwaitContinuation(ContinuationDelegate delegate, JobSupportBase deferred) {
        super(1, delegate);
        this.deferred = deferred;
    }

    @Override
    public final String nodeName() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable getContinuationException(JobSupportBase job) {
        // Reads the deferred's raw state first: a finishing state's root cause if non-null, then a
        // Failed state's cause, and only otherwise the passed job's cancellation cause.
        JobSupportBase deferred = this.deferred;
        Object state = JobSupportBase.STATE.get(deferred);
        if (state instanceof FinishingState) {
            Throwable result = ((FinishingState) state).getRootCause();
            if (result != null) {
                return result;
            }
        }
        if (state instanceof Failed) {
            return ((Failed) state).cause;
        }
        return job.getCancellationCause();
    }
}
