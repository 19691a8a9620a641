/*
 * Holds the state of a suspended MutationApplier.applyMutation call, with fields for values kept
 * across suspension points. invokeSuspend records the resumed value in result and re-enters
 * applyMutation with a null first argument and this object as the continuation.
 */
package unnamed;

public final class SuspendLabelContinuation extends SuspendContinuation {

    public PendingMutation pendingMutation;

    public MemoryLongTermConsolidationCheckpoint checkpoint;

    public MemoryPreparedMutation preparedMutation;

    public Object result;

    public int label;

    public final MutationApplier applier;

    public SuspendLabelContinuation(MutationApplier mutationapplier, SuspendContinuation completion)
    {
        super(completion);
        applier = mutationapplier;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // The high bit tells the suspended call that it is being resumed.
        label = label | 0x80000000;
        return applier.applyMutation(null, this);
    }
}
