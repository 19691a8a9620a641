/*
 * A resumption frame for MemoryConsolidator.maybeConsolidate. invokeSuspend keeps the result, sets
 * the sign bit of label to mark a resume, and calls back in with a null first argument and itself.
 */
package unnamed;

public final class SuspendResultContinuation extends Continuation2 {
    public SuspendResultContinuation(MemoryConsolidator consolidator, Continuation2 completion) {
        super(completion);
        this.consolidator = consolidator;
    }

    public Object result;
    public int label;
    public final MemoryConsolidator consolidator;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return consolidator.maybeConsolidate(null, this);
    }
}
