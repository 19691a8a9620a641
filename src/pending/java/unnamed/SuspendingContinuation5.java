/*
 * Suspension frame for ResultUtils.process: on resume it stores the result, sets the sign bit of
 * label so the call reads as a resumption, and re-enters process with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation5 extends ContinuationImpl {
    public ValueSource result;
    public Object resultValue;
    public int label;

    public SuspendingContinuation5(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.label |= Integer.MIN_VALUE;
        return ResultUtils.process(null, null, this);
    }
}
