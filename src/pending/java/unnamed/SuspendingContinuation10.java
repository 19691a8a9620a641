/*
 * Resumption state for awaitFirstValid. invokeSuspend records the result, sets the sign bit of
 * label, and calls awaitFirstValid again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation10 extends Continuation2 {
    public FlowState context;
    public Object result;
    public int label;

    public SuspendingContinuation10(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ChatUtilsKt.awaitFirstValid(null, this);
    }
}
