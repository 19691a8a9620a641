/*
 * Continuation frame for a suspending LaunchTask call. On resumption, invokeSuspend stores the
 * value in result and calls owner.invoke with null and itself, so label and input carry progress
 * between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateMachineContinuation2 extends AbstractDisposable {
    public final LaunchTask owner;
    public Object result;
    public int label;
    public Object input;

    public StateMachineContinuation2(LaunchTask launchTask, Continuation continuation) {
        super(continuation);
        this.owner = launchTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
