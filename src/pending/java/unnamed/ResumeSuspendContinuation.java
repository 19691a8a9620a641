/*
 * Continuation object for ServerRegistry.findServer: invokeSuspend records the resumed value, sets
 * the sign bit of label, and calls findServer again with null and this object.
 */
package unnamed;

public final class ResumeSuspendContinuation extends AbstractDisposable {
    public int label;
    public final ServerRegistry this$0;
    public Object result;

    public ResumeSuspendContinuation(ServerRegistry owner, AbstractDisposable container) {
        super(container);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findServer(null, this);
    }
}
