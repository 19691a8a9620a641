/*
 * Suspension frame for SettingsSuspendInvoker.collect: on resume it stores the result, sets the
 * sign bit of label, and calls collect again with a null collector and itself.
 */
package unnamed;

public final class SuspendingFlowContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsSuspendInvoker flow;

    public SuspendingFlowContinuation2(SettingsSuspendInvoker settingsSuspendInvoker, Continuation continuation) {
        super(continuation);
        this.flow = settingsSuspendInvoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
