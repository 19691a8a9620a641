/*
 * Suspend-call frame holding a policy, limits, an owner and the state int. resumeWithResult stores
 * the delivered value, sets the top bit of state, and re-enters Lazies.resume with only this
 * frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState extends AbstractDisposable {
    public CallPolicy policy;
    public CallLimits limits;
    public AbstractSettings owner;
    public int state;
    public Object result;

    public ContinuationState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object resumeWithResult(Object v) {
        this.result = v;
        // OR-ing in 0x80000000 sets bit 31 and keeps the lower bits, so both the flag and the
        // earlier state stay readable.
        this.state |= 0x80000000;
        return Lazies.resume(null, null, this);
    }
}
