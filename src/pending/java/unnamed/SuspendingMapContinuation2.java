/*
 * Continuation that re-enters owner.applyModel with itself once resumed, passing null as the first
 * argument; sourceFlow is kept on this object alongside result and label.
 */
package unnamed;

public final class SuspendingMapContinuation2 extends AbstractDisposable {

    public PlatformConfig sourceFlow;
    public Object result;
    public int label;
    public final ModelRepository owner;

    public SuspendingMapContinuation2(ModelRepository owner, AbstractDisposable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The flag bit in label tells applyModel that it is being resumed rather than called
        // afresh.
        this.label = this.label | 0x80000000;
        return owner.applyModel(null, this);
    }

}
