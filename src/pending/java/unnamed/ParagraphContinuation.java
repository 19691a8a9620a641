/*
 * Continuation that keeps the locals of MutationApplier.applyMutation across suspensions. On
 * resume it stores the result, sets the sign bit of label and calls applyMutation again with null
 * arguments and itself, so the method restores its state from these fields.
 */
package unnamed;

public final class ParagraphContinuation extends Continuation2 {
    public JobRequest job;
    public MemoryLongTermConsolidationCheckpoint checkpoint;
    public MemoryPreparedMutation mutation;
    public String text;
    public Object pending;
    public MemoryEntry entry;
    public MemoryLongTermConsolidationCheckpoint nextCheckpoint;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final MutationApplier applier;

    public ParagraphContinuation(MutationApplier mutationApplier, Continuation2 continuation) {
        super(continuation);
        this.applier = mutationApplier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.applier.applyMutation(null, null, null, 0, null, this);
    }
}
