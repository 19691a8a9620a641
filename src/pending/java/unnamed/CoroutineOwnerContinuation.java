/*
 * Continuation that records the value it is resumed with, sets a flag bit in state, and calls back
 * into its owner's process method, passing itself.
 */
package unnamed;

public final class CoroutineOwnerContinuation extends AbstractDisposable {
    public int label;
    public BooleanFlag flow;
    public Object result;
    public int state;
    public final CoroutineOwner owner;

    public CoroutineOwnerContinuation(CoroutineOwner owner, AbstractDisposable disposable) {
        super(disposable);
        this.owner = owner;
    }

    @Override // unnamed.AbstractDisposable
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit, so state becomes negative and its other bits stay unchanged before
        // process is called.
        this.state |= Integer.MIN_VALUE;
        return this.owner.process(0, this);
    }
}
