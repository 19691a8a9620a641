/*
 * Continuation state for MutationApplier.applyConsolidation, with public fields where that method
 * can keep a session, config, rendered output and cursor while suspended.
 */
package unnamed;

public final class SuspendContinuation8 extends AbstractDisposable {
    public ConsolidationJobRow session;
    public MemoryLongTermConsolidationCheckpoint config;
    public RenderedMemoryLongTermConsolidation rendered;
    public String cursor;

    public final MutationApplier owner48;
    public Object pendingResult;
    public int label;

    public Object savedResult;
    public int stateBits;

    public SuspendContinuation8(MutationApplier owner, AbstractDisposable continuation) {
        super(continuation);
        this.owner48 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resume value, sets the top bit of stateBits, and re-enters applyConsolidation
        // with null arguments and this object as its continuation.
        this.savedResult = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner48.applyConsolidation(null, null, null, null, this);
    }
}
