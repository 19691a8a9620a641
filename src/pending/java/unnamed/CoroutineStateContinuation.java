/*
 * Holds resume state for CoroutineOwner.process; invokeSuspend saves the result, sets the sign bit
 * of label so process sees a resumption, and calls process again.
 */
package unnamed;

public final class CoroutineStateContinuation extends AbstractDisposable {
    public final CoroutineOwner owner;
    public Object result;
    public int label;
    public Mutex state;

    public CoroutineStateContinuation(CoroutineOwner coroutineOwner, AbstractDisposable abstractDisposable) {
        super(abstractDisposable);
        this.owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineOwner.process(this.owner, this);
    }
}
