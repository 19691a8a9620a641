/*
 * Continuation that re-enters a ModelApiClient call when resumed.
 */
package unnamed;

public final class SuspendContinuation4 extends AbstractDisposable {
    public Object result;
    public int resultState;
    public final ModelApiClient client;

    public SuspendContinuation4(ModelApiClient modelApiClient, AbstractDisposable completion) {
        super(completion);
        this.client = modelApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= 0x80000000;
        // Records the result and sets the top bit of resultState before calling back with nulls
        // and itself as the continuation.
        return this.client.fetchAnthropicModels(null, null, this);
    }
}
