/*
 * Suspension frame for SuspendOwner.handle: on resume it stores the result, sets the sign bit of
 * label, and calls handle again with itself. state starts null and is not set in this class.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingOwnerContinuation extends ContinuationImpl {
    public OwnerState state;
    public Object resultValue;
    public int label;
    public final SuspendOwner owner;

    public SuspendingOwnerContinuation(SuspendOwner suspendOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(this);
    }
}
