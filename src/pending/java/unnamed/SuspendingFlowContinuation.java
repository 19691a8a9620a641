/*
 * Resume state for EventHandler.handleEvent: invokeSuspend records the result, sets label's sign
 * bit, and re-enters handleEvent on owner10 with a null event and this continuation, returning
 * whatever that call returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingFlowContinuation extends AbstractDisposable {
    public EventState L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final EventHandler owner10;

    public SuspendingFlowContinuation(EventHandler eventHandler, Continuation continuation) {
        super(continuation);
        this.owner10 = eventHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner10.handleEvent(null, this);
    }
}
