/*
 * Resumes a suspended fetchOllamaModels call. invokeSuspend stores the outcome, sets label's sign
 * bit, and re-enters the call on the same client with null arguments and itself as the
 * continuation.
 */
package unnamed;

public final class ResumingContinuation extends AbstractDisposable {
    public Object result;
    public int label;

    public final ModelApiClient stateMachine;

    public ResumingContinuation(ModelApiClient client, AbstractDisposable completion) {
        super(completion);
        this.stateMachine = client;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.fetchOllamaModels(null, null, this);
    }
}
