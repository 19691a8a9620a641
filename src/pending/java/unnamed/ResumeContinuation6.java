/*
 * Resumption object for SettingsSuspendInvoker.invoke. D stores the incoming result, sets the top
 * bit of label, and calls owner.invoke(null, this) again with itself as the last argument.
 */
package unnamed;

public final class ResumeContinuation6 extends AbstractDisposable {
    public Object result;
    public int label;
    public final SettingsSuspendInvoker owner;

    public ResumeContinuation6(SettingsSuspendInvoker viewModel, o51 continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object D(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
