/*
 * Resumption state for a suspending SettingsSuspendInvoker.invoke call: invokeSuspend stores the
 * result, sets the sign bit of label and re-enters invoke with null and this object.
 */
package unnamed;

public final class LoadingContinuation extends AbstractDisposable {
    public Object result;
    public int label;
    public final SettingsSuspendInvoker invoker;

    public LoadingContinuation(SettingsSuspendInvoker invoker, Continuation continuation) {
        super(continuation);
        this.invoker = invoker;
    }

    @Override // unnamed.AbstractDisposable
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.invoker.invoke(null, this);
    }
}
