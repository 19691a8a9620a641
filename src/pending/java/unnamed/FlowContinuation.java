/*
 * Continuation state for ClientSession.runScoped. invokeSuspend records the result, sets the sign
 * bit of label, and calls runScoped again with this continuation and its scope.
 */
package unnamed;

public final class FlowContinuation extends AbstractDisposable {

    public MemoryImporter importer;

    public Object result;

    public int label;

    public final SessionScope scope;

    public FlowContinuation(SessionScope sessionScope, AbstractDisposable completion) {
        super(completion);
        this.scope = sessionScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ClientSession.runScoped(this.scope, null, this);
    }
}
