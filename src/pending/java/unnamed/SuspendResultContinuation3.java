/*
 * A continuation for SearchState2.step. On resumption it saves the result, sets the top bit of
 * resultState and calls step again with its outer SearchState2, a null argument and itself. It
 * also carries two SearchValue fields for that method.
 */
package unnamed;

public final class SuspendResultContinuation3 extends Continuation2 {
    public SearchValue firstValue;
    public SearchValue secondValue;
    public Object result;
    public int resultState;
    public final SearchState2 outer;

    public SuspendResultContinuation3(SearchState2 outer, Continuation2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return SearchState2.step(this.outer, null, this);
    }
}
