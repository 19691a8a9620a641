/*
 * Suspension frame for MutationApplier.applyMutation: on resume it stores the value, sets the sign
 * bit of stateBits, and calls applyMutation again with itself and null arguments.
 */
package unnamed;

public final class ResultContinuation2 extends AbstractDisposable {
    public final MutationApplier owner;
    public String name;
    public Object input;
    public int stateBits;
    public MemoryLongTermConsolidationCheckpoint target;
    public int depth;

    public ResultContinuation2(MutationApplier owner, AbstractDisposable parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.applyMutation(null, null, this);
    }
}
