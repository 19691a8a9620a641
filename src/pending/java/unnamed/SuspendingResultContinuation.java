/*
 * Resume state for SharedStateHolder.collect: invokeSuspend records the result, sets label's sign
 * bit, calls collect on owner11 with this continuation, and then returns COROUTINE_SUSPENDED
 * whatever collect returned.
 */
package unnamed;

public final class SuspendingResultContinuation extends AbstractDisposable {
    public int label;
    public Object result;
    public final SharedStateHolder owner11;

    public SuspendingResultContinuation(SharedStateHolder sharedStateHolder, AbstractDisposable continuation) {
        super(continuation);
        this.owner11 = sharedStateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner11.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
