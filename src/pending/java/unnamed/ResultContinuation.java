/*
 * Continuation holding fields for MemoryStatusWriter.resume; invokeSuspend saves the result, sets
 * the sign bit of label, and calls resume again with only this continuation non-null.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends AbstractDisposable {
    public Object result;
    public String firstArg;
    public String secondArg;
    public String thirdArg;
    public JobScheduler2 flow;
    public int suspendState;
    public int label;

    public ResultContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MemoryStatusWriter.resume(null, null, null, null, null, this);
    }
}
