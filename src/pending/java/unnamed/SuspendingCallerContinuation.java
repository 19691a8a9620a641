/*
 * Continuation for SuspendingCaller.call. On resume it stores the result, sets the top bit of
 * label and calls call again with two null arguments and itself, so the pending call continues.
 */
package unnamed;

public final class SuspendingCallerContinuation extends AbstractDisposable {
    public Object result;
    public int label;
    public final SuspendingCaller owner;

    public SuspendingCallerContinuation(SuspendingCaller owner, AbstractDisposable abstractDisposable) {
        super(abstractDisposable);
        this.owner = owner;
    }

    @Override // unnamed.AbstractDisposable
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        return this.owner.call(null, null, this);
    }
}
