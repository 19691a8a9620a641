/*
 * Continuation that keeps a pending state and the resumed result for SuspendOwner.execute, calling
 * it again with itself on each resumption.
 */
package unnamed;

public final class SuspendOwnerContinuation extends AbstractDisposable {
    public StateHolder pendingState;
    public Object result;
    /**
     * Records which suspension point execution resumes at.
     */
    public int label;
    public final SuspendOwner owner;

    public SuspendOwnerContinuation(SuspendOwner owner, AbstractDisposable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        label |= 0x80000000;
        return SuspendOwner.execute(this.owner, this);
    }
}
