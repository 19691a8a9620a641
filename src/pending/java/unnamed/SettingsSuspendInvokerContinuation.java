/*
 * Continuation for SettingsSuspendInvoker.execute. On resume it records the result, sets label's
 * top bit and re-enters execute with a null first argument and itself, so the suspended call
 * continues.
 */
package unnamed;

public final class SettingsSuspendInvokerContinuation extends AbstractDisposable {
    public Object result;
    public int label;
    public final SettingsSuspendInvoker owner;

    public SettingsSuspendInvokerContinuation(SettingsSuspendInvoker owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // unnamed.AbstractDisposable
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
