/*
 * Carries a suspended call of queryFlow.resume across suspension. invokeSuspend stores the
 * incoming result, ORs the sign bit into label without changing its lower bits, and calls resume
 * again with this object.
 */
package unnamed;

public final class SuspendContinuation15 extends AbstractDisposable {

    public Object result;

    public int label;

    public Emitter emitter;

    public Flow2 flow;

    public int state;

    public final Flow2 queryFlow;

    public SuspendContinuation15(Flow2 queryFlow, AbstractDisposable completion) {
        super(completion);
        this.queryFlow = queryFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.queryFlow.resume(this);
    }
}
