/*
 * Saves the resumed result, sets the sign bit of label to mark a resumption, and re-enters the
 * repository's resolveActiveProvider with itself as continuation.
 */
package unnamed;

public final class TokenContinuation extends AbstractDisposable {
    public String token;
    public String name;
    public Object result;
    public int label;

    public final ModelRepository repository;

    public TokenContinuation(ModelRepository modelRepository, AbstractDisposable abstractDisposable) {
        super(abstractDisposable);
        this.repository = modelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.resolveActiveProvider(this);
    }
}
