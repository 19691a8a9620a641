/*
 * Continuation frame for ModelRepository.setMemoryModel. On resumption it stores the result, sets
 * the high bit of label, and re-enters setMemoryModel with a null first argument and itself.
 */
package unnamed;

public final class SuspendContinuationWithOwner extends AbstractDisposable {
    public Object result;
    public int label;
    public final ModelRepository owner;

    public SuspendContinuationWithOwner(ModelRepository modelRepository, AbstractDisposable abstractDisposable) {
        super(abstractDisposable);
        this.owner = modelRepository;
    }

    @Override // unnamed.AbstractDisposable
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setMemoryModel(null, this);
    }
}
