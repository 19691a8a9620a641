/*
 * Resumes a suspended call on its owner: invokeSuspend stores the result, sets the sign bit of
 * label to mark a resumption, and re-enters the owner's invoke with itself.
 */
package unnamed;

public final class SuspendOwnerContinuation extends AbstractDisposable {
    public final SettingsSuspendInvoker owner;
    public Object result;
    public int label;

    public SuspendOwnerContinuation(SettingsSuspendInvoker settingsSuspendInvoker, Continuation continuation) {
        super(continuation);
        this.owner = settingsSuspendInvoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
