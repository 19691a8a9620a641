/*
 * Coroutine continuation frame for a SuspendAction. On resume it saves the incoming result, sets
 * the top bit of label, and re-enters owner.invoke with itself as the continuation.
 */
package unnamed;

public final class ContinuationState5 extends AbstractDisposable {
    public final SuspendAction owner;
    public ConsolidationJobRow collector;
    public Throwable error;
    public SuspendAction delegate;
    public Object result;
    public int label;

    public ContinuationState5(SuspendAction owner, AbstractDisposable continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The set sign bit tells the re-entered function that it is resuming with this frame
        // rather than starting a new call.
        this.label |= 0x8000_0000;

        return this.owner.invoke(null, null, this);
    }
}
