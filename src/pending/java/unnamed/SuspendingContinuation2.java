/*
 * Keeps a suspended call's reader, writer, session and offset plus its resume state; invokeSuspend
 * records the result, sets label's sign bit and re-enters Lazies.runSuspend with itself.
 */
package unnamed;

public final class SuspendingContinuation2 extends AbstractDisposable {
    public FileReadSource fileReader;
    public DataFlow fileWriter;
    public SessionRef sessionRef;
    public long offset;
    public Object result;
    public int label;

    public SuspendingContinuation2(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Lazies.runSuspend(null, null, null, 0, this);
    }
}
