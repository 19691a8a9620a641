/*
 * Continuation state for a suspending CheckpointLog.loadSince call on owner.
 */
package unnamed;

public final class SuspendingContinuation3 extends AbstractDisposable {
    public CheckpointLog savedLog;
    public long savedTime;
    public int savedIndex;
    public Object result;
    public int label;
    public final CheckpointLog owner;

    public SuspendingContinuation3(CheckpointLog owner, AbstractDisposable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumed call before loadSince is re-entered with
        // 0L and this continuation.
        this.label |= Integer.MIN_VALUE;
        return CheckpointLog.loadSince(this.owner, 0L, this);
    }
}
