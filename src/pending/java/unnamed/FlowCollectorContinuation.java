/*
 * Resumption frame for CoroutineScopes.collectFlow. On resume, invokeSuspend stores the result,
 * sets the top bit of state, and calls collectFlow again with this frame. context and flow are
 * kept on the frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectorContinuation extends AbstractDisposable {

    public ContextElement context;

    public FlowSource flow;

    public Object result;

    public int state;

    public FlowCollectorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return CoroutineScopes.collectFlow(null, null, this);
    }
}
