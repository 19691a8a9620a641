/*
 * Continuation for ModelRepository.getBaseUrl. On resume it stores the result, sets the top bit of
 * label and calls getBaseUrl again with itself so the suspended call can continue.
 */
package unnamed;

public final class OwnerContinuation3 extends AbstractDisposable {
    public Object result;
    public int label;
    public final ModelRepository repository;

    public OwnerContinuation3(ModelRepository modelRepository, AbstractDisposable abstractDisposable) {
        super(abstractDisposable);
        this.repository = modelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        ModelRepository modelRepository = this.repository;
        return modelRepository.getBaseUrl(this);
    }
}
