/*
 * Continuation state for a suspended sessionStore.process call, holding a MemoryLongTermPlanResult
 * helper, the last result and a label. Each resumption stores the incoming result, sets the sign
 * bit of label, and calls process again with a null first argument and this object.
 */
package unnamed;

public final class ProcessContinuation2 extends AbstractDisposable {
    public MemoryLongTermPlanResult helper;
    public Object result;
    public int label;
    public final SessionStore sessionStore;

    public ProcessContinuation2(SessionStore sessionStore, AbstractDisposable continuation) {
        super(continuation);
        this.sessionStore = sessionStore;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        this.result = resultObj;
        this.label |= Integer.MIN_VALUE;
        return this.sessionStore.process(null, this);
    }
}
