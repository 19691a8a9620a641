/*
 * Continuation for a suspended InputSessionRunner.startInputSession call. On resume it stores the
 * result, sets the sign bit of label and re-enters startInputSession with null arguments and
 * itself. It then returns COROUTINE_SUSPENDED regardless of what that call returned.
 */
package unnamed;

public final class RestartContinuation extends BaseContinuation {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        InputSessionRunner.startInputSession(null, null, this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }

    public RestartContinuation(ContinuationHandle completion) {
        super(completion);
    }
}
