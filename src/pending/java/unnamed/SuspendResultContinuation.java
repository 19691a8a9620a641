/*
 * Holds the saved state for a suspending call to RuntimeHelpers.awaitResult. On resume it stores
 * the value, marks the label and calls awaitResult again with this object.
 */
package unnamed;

public final class SuspendResultContinuation extends AbstractDisposable {
    public int label;
    public Object result;

    public SuspendResultContinuation(ContinuationRef continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The null argument is a placeholder. Progress comes from this continuation's label and
        // result.
        return RuntimeHelpers.awaitResult(null, this);
    }
}
