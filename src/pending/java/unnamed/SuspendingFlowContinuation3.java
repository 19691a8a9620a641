/*
 * Continuation that stores the delivered result and re-enters owner.collect with itself, passing
 * null for collect's first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingFlowContinuation3 extends AbstractDisposable {

    public Object result;
    public int label;
    public final FlowGuard owner;

    public SuspendingFlowContinuation3(FlowGuard owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets collect recognise re-entry through this continuation.
        this.label = this.label | 0x80000000;
        return owner.collect(null, this);
    }

}
