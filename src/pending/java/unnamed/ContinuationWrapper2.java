/*
 * Continuation state for MemoryRepository.fetchSummary. When resumed, it stores the result, sets
 * the sign bit of label, and calls fetchSummary again with itself as the continuation and null for
 * the other three arguments.
 */
package unnamed;

public final class ContinuationWrapper2 extends Continuation2 {
    public Object result;
    public int label;
    public final MemoryRepository owner;

    public ContinuationWrapper2(MemoryRepository memoryRepository, Continuation2 continuation) {
        super(continuation);
        this.owner = memoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSummary(null, null, null, this);
    }
}
