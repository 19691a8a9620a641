/*
 * Continuation frame for SuspendOwner.process. The five savedState fields carry values across
 * suspension points, and result holds the resumed value. On resumption it sets the high bit of
 * label and re-enters process with a null first argument and itself.
 */
package unnamed;

public final class SuspendContinuation10 extends AbstractDisposable {
    public Object savedState0;
    public Object savedState1;
    public Object savedState2;
    public ValueHolder3 savedState3;
    public SavedStateHolder savedState4;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendContinuation10(SuspendOwner suspendOwner, AbstractDisposable abstractDisposable) {
        super(abstractDisposable);
        this.owner = suspendOwner;
    }

    @Override // unnamed.AbstractDisposable
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null first argument goes with this frame, whose saved fields hold the state needed
        // to continue.
        return this.owner.process(null, this);
    }
}
