/*
 * Carries a suspended DispatchSuspendLambda.execute call, saving cursor and inner between
 * suspensions. invokeSuspend stores the result, sets the sign bit of label to mark a resume, and
 * calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PartitionedSuspendState extends AbstractDisposable {
    public Object result;
    public final DispatchSuspendLambda owner;
    public int label;
    public ItemSink cursor;
    public Object inner;

    public PartitionedSuspendState(DispatchSuspendLambda owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.execute(null, this);
    }
}
