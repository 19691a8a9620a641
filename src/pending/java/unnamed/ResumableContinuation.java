/*
 * Continuation bound to a MemoryStore. On resume it records the result, sets the top bit of label
 * and re-enters machine.e with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public MemoryMutationReceipt stateHolder;
    public Object result;
    public int label;
    public final MemoryStore machine;

    public ResumableContinuation(MemoryStore workflow, ContinuationImpl continuation) {
        super(continuation);
        machine = workflow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return machine.e(null, this);
    }
}
