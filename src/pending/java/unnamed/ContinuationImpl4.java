/*
 * Continuation object for a suspending ViewCollector.collect call.
 */
package unnamed;

public final class ContinuationImpl4 extends AbstractDisposable {
    public Object result;
    public int label;
    public final ViewCollector collector;

    public ContinuationImpl4(ViewCollector collector, AbstractDisposable completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells collect that it is being resumed rather than entered
        // fresh. Calling collect with this continuation re-enters that state machine.
        this.label |= Integer.MIN_VALUE;
        this.collector.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
