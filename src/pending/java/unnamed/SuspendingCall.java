/*
 * A continuation for a suspending SuspendingOwner call. Each resume records the result, flags
 * re-entry in label's sign bit and passes this object to resumeSuspended.
 */
package unnamed;

public final class SuspendingCall extends AbstractDisposable {
    public PendingCall pending;
    public Object result;
    public int label;
    public final SuspendingOwner owner33;

    public SuspendingCall(SuspendingOwner owner, AbstractDisposable completion) {
        super(completion);
        this.owner33 = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 1 << 31;
        return SuspendingOwner.resumeSuspended(this.owner33, this);
    }
}
