/*
 * Suspension frame for StateOwner.resume: invokeSuspend saves the resumed value in input, sets the
 * sign bit of resultBits, and re-enters resume with itself.
 */
package unnamed;

public final class StateCallContinuation extends AbstractDisposable {
    public final StateOwner owner;
    public Object input;
    public Object tempValue;
    public Object tempState;
    public int resultBits;
    public PendingCall pendingCall;

    public StateCallContinuation(StateOwner owner, AbstractDisposable parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.resultBits |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
