/*
 * Continuation that, on resume, stores the result, sets the top bit of state and re-enters
 * ChatUtilsKt.executeWorkerResult with two null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class InvokeSuspendContinuation extends ContinuationImpl {
    public Object input;
    public int state;

    public InvokeSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.state |= Integer.MIN_VALUE;
        return ChatUtilsKt.executeWorkerResult(null, null, this);
    }
}
