/*
 * Resumption frame bound to an OwnerState: invokeSuspend stores the resumed value, sets the sign
 * bit of label and re-enters OwnerState.resumeWith with the owner and itself.
 */
package unnamed;

public final class OwnedContinuation extends AbstractDisposable {
    public int label;
    public Object result;
    public final OwnerState owner;

    public OwnedContinuation(OwnerState state, AbstractDisposable completion) {
        super(completion);
        this.owner = state;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return OwnerState.resumeWith(this.owner, this);
    }
}
