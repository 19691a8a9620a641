/*
 * Resumption object for ConsolidationStore.consolidate. D records the result, sets the top bit of
 * label, and calls consolidate(null, null, null, this). This class declares the public fields
 * sourceState, tag, snapshot and entry but never writes them.
 */
package unnamed;

public final class StoreContinuation extends AbstractDisposable {
    public MemoryBatchConsolidationRequest sourceState;
    public String tag;
    public PlatformConfig snapshot;
    public l14 entry;
    public Object result;
    public int label;
    public final ConsolidationStore owner;

    public StoreContinuation(ConsolidationStore owner, AbstractDisposable continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object D(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.consolidate(null, null, null, this);
    }
}
