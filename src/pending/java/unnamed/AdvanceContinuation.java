/*
 * Resumption state for a suspending ModelRepository.isEnabled call: invokeSuspend stores the
 * incoming result, sets the sign bit of label and re-enters isEnabled with this object.
 */
package unnamed;

public final class AdvanceContinuation extends AbstractDisposable {
    public Object result;
    public int label;
    public final ModelRepository repository;

    public AdvanceContinuation(ModelRepository repository, AbstractDisposable completion) {
        super(completion);
        this.repository = repository;
    }

    @Override // unnamed.AbstractDisposable
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.isEnabled(this);
    }
}
