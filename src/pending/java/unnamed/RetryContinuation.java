/*
 * Continuation for RetrySupport.retry; on resume it records the result, sets the label's sign bit
 * to mark a resumption and calls retry again with itself.
 */
package unnamed;

public final class RetryContinuation extends AbstractDisposable {
    public RetryTarget L$0;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RetrySupport.retry(null, this);
    }

    public RetryContinuation(Continuation2 completion) {
        super(completion);
    }
}
