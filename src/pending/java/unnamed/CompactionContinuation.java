/*
 * Resumption object for the compactor's quota acquisition, carrying the resumed value and a flags
 * word.
 */
package unnamed;

public final class CompactionContinuation extends AbstractDisposable {
    public Object result;
    public int flags;
    public final HistoryCompactor compactor;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Sets the top bit of flags before re-entering acquireQuota, which receives this object.
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return compactor.acquireQuota(this);
    }

    public CompactionContinuation(HistoryCompactor compactor, AbstractDisposable completion) {
        super(completion);
        this.compactor = compactor;
    }
}
