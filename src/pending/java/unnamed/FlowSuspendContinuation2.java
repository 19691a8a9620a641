/*
 * Continuation state for a suspended flow collection. Resuming stores the result, sets the sign
 * bit of suspendFlags, and calls collectFlow again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowSuspendContinuation2 extends AbstractDisposable {
    public ContextHolder context;
    public ObjectHolder channel;
    public Object result;
    public int suspendFlags;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;

        return ChatMarkdownKt.collectFlow(null, null, this);
    }


    public FlowSuspendContinuation2(Continuation continuation) {
        super(continuation);
    }
}
