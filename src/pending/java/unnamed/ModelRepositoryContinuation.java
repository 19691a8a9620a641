/*
 * Continuation for the suspending ModelRepository.load call. On resume it stores the result, sets
 * label's top bit and calls load again with itself, so the pending load continues.
 */
package unnamed;

public final class ModelRepositoryContinuation extends AbstractDisposable {
    public Object result;
    public int label;
    public final ModelRepository owner;

    public ModelRepositoryContinuation(ModelRepository modelRepository, AbstractDisposable abstractDisposable) {
        super(abstractDisposable);
        this.owner = modelRepository;
    }

    @Override // unnamed.AbstractDisposable
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
