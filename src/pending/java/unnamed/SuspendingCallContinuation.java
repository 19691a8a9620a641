/*
 * Holds the suspended state of FlowSuspension.suspendFlow in boolean, int and reference slots plus
 * label and result; invokeSuspend stores the result, sets label's sign bit, and calls suspendFlow
 * again with null and false placeholders and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCallContinuation extends AbstractDisposable {
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public int I$0;
    public FlowSource L$0;
    public FlowSink L$1;
    public Throwable L$2;
    public int label;
    public Object result;

    public SuspendingCallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowSuspension.suspendFlow(null, null, false, false, this);
    }
}
