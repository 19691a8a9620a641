/*
 * Continuation that resumes target.execute after a suspension: it stores the resumed value, sets
 * the sign bit of label to mark a resumption, and calls execute again, passing itself as the
 * continuation.
 */
package unnamed;

public final class SuspendingInvokeContinuation extends AbstractDisposable {
    public final Flow2 target;
    public SuspendState state;
    public Object result;
    public int label;

    public SuspendingInvokeContinuation(Flow2 flow2, AbstractDisposable abstractDisposable) {
        super(abstractDisposable);
        this.target = flow2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.target.execute(null, null, this);
    }
}
