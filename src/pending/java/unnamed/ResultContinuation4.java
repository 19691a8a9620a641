/*
 * Continuation state for a suspended call into a SettingsSuspendInvoker, storing its result and
 * resume label.
 */
package unnamed;

public final class ResultContinuation4 extends AbstractDisposable {
    public Object result;
    public int label;
    public final SettingsSuspendInvoker owner;

    public ResultContinuation4(SettingsSuspendInvoker owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets owner.invoke tell this resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
