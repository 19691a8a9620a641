/*
 * Continuation state for Coordinator.execute, carrying a buffer, a pending part, a data source,
 * four saved ints and a saved time across suspensions. Each resumption stores the incoming value,
 * sets the sign bit of resultBits, and re-enters execute with a null second argument and this
 * object.
 */
package unnamed;

public final class StateMachineContinuation5 extends AbstractDisposable {
    public StreamBuffer buffer;
    public PendingPart part;
    public DataSource source;
    public int savedIndex;
    public int savedCount;
    public int savedOffset;
    public int savedLength;
    public long savedTime;
    public Object value;
    public int resultBits;
    public final Coordinator coordinator;

    public StateMachineContinuation5(Coordinator coordinator, AbstractDisposable continuation) {
        super(continuation);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        this.value = resultObj;
        this.resultBits |= Integer.MIN_VALUE;
        return Coordinator.execute(coordinator, null, this);
    }
}
