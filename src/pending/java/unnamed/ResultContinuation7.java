/*
 * Suspension frame for ResultHelper.run: resuming stores the result, sets the label's sign bit,
 * and calls run again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation7 extends ContinuationImpl {

    public Object result;

    public int label;

    public ResultContinuation7(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj4) {
        this.result = obj4;
        this.label |= Integer.MIN_VALUE;
        return ResultHelper.run(null, this);
    }
}
