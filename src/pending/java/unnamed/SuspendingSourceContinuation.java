/*
 * Continuation that stores the delivered result and then re-enters owner.await with itself as the
 * only argument.
 */
package unnamed;

public final class SuspendingSourceContinuation extends AbstractDisposable {

    public Object result;
    public int label;
    public final CoroutineOwner owner;

    public SuspendingSourceContinuation(CoroutineOwner owner, AbstractDisposable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label lets await distinguish resumption from a first call.
        this.label = this.label | 0x80000000;
        return owner.await(this);
    }

}
