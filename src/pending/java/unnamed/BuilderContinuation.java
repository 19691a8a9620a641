/*
 * Holds the saved state for a suspending call to ModelDispatcher.runSecondaryBackend.
 * invokeSuspend records the resumed value, marks the label and calls back into the dispatcher with
 * this object so the call can pick up where it left off.
 */
package unnamed;

public final class BuilderContinuation extends AbstractDisposable {
    public final ModelDispatcher dispatcher;

    public int label;

    public ResultHolder holder;

    public StringBuilder builder;
    public Object result;

    public BuilderContinuation(ModelDispatcher modelDispatcher, AbstractDisposable abstractDisposable) {
        super(abstractDisposable);
        this.dispatcher = modelDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The arguments are empty or zero because the dispatcher reads its progress from this
        // continuation's label and result, not from them.
        return this.dispatcher.runSecondaryBackend(null, null, null, 0, 0, this);
    }
}
