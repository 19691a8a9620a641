/*
 * Continuation state for a suspending ActionDispatcher.dispatch call. On resume it stores the
 * result, sets label's top bit and calls dispatch again with itself and two null arguments, so the
 * pending call continues instead of starting fresh.
 */
package unnamed;

public final class ActionDispatcherContinuation extends AbstractDisposable {
    public Object result;
    public int label;
    public final ActionDispatcher owner;

    public ActionDispatcherContinuation(ActionDispatcher dispatcher, AbstractDisposable abstractDisposable) {
        super(abstractDisposable);
        this.owner = dispatcher;
    }

    @Override // unnamed.AbstractDisposable
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ActionDispatcher.dispatch(this.owner, null, null, this);
    }
}
