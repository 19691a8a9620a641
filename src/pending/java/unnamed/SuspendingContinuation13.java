/*
 * Resumption state for SuspendingTask.execute. invokeSuspend stores the result it is given, sets
 * the sign bit of label, and calls execute again with null and this object.
 */
package unnamed;

public final class SuspendingContinuation13  extends AbstractDisposable {

    public int[] savedInts;
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public SuspendingContinuation13(SuspendingTask owner,Resumable continuation) {
        super(continuation);
        this.owner=owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result=result;
        // ORing in the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;

        return owner.execute(null,this);
    }

}
