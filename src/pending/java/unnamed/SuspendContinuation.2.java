/*
 * A continuation passed to SuspendOperations.execute. Resuming stores the incoming value in
 * result, sets the top bit of label and calls execute again with four null arguments and this
 * object.
 */
package unnamed;

public final class SuspendContinuation extends AbstractDisposable {
    public ScopeRef L$0;
    public FlowRef L$1;
    public ValueRef L$2;
    public ValueRef L$3;
    public ValueRef L$4;
    public Object result;
    public int label;

    @Override // unnamed.AbstractDisposable
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendOperations.execute(null, null, null, null, this);
    }

    public SuspendContinuation(BaseContinuation continuation) {
        super(continuation);
    }
}
