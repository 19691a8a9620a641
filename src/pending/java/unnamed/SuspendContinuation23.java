/*
 * Continuation state for a suspending call on SuspendOwner: on resume it stores the result, sets
 * the sign bit of label and re-enters owner.execute with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation23 extends AbstractDisposable {
    public SuspendContinuation23(SuspendOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final SuspendOwner owner;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this instance as resumed, and the lower bits of label stay unchanged.
        this.label |= Integer.MIN_VALUE;
        SuspendOwner owner = this.owner;
        return owner.execute(null, this);
    }
}
