/*
 * Carries a suspended ChatTask.execute call. invokeSuspend stores the resumed result, sets the
 * sign bit of label to mark a resume, and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCallState extends AbstractDisposable {
    public Object result;
    public int label;
    public final ChatTask target;

    public SuspendingCallState(ChatTask target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.target.execute(null, this);
    }
}
