/*
 * Continuation frame for ContextRunner.runSuspend. On resumption, invokeSuspend stores the value
 * and re-enters runSuspend with itself and two nulls, while state, selector and receiver hold
 * progress between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SuspendCallState extends AbstractDisposable {
    public int state;
    public Object value;
    public SizedBaseNode selector;
    public CoroutineDispatcher receiver;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Marks the call as a resumption of the suspended state machine.
        this.state |= Integer.MIN_VALUE;
        return ContextRunner.runSuspend(this, null, null);
    }

    public SuspendCallState(Continuation continuation) {
        super(continuation);
    }
}
