/*
 * Continuation frame for FlowOwner.execute. On resumption it stores the incoming result, sets the
 * high bit of label, and re-enters execute with itself so the call continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowSuspendContinuation extends AbstractDisposable {
    public Object result;
    public int label;
    public final FlowOwner owner;

    public FlowSuspendContinuation(FlowOwner flowOwner, Continuation continuation) {
        super(continuation);
        this.owner = flowOwner;
    }

    @Override // unnamed.AbstractDisposable
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as being resumed. The lower bits keep the label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
