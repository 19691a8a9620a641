/*
 * Stores the result it is resumed with, sets the sign bit of stateBits, and calls
 * SessionManager.acquireSession again with itself as the last argument. The other fields are plain
 * public slots that nothing in this class reads.
 */
package unnamed;

public final class AcquireSessionContinuation extends AbstractDisposable {
    public ConnectRequest stateHolder;
    public String sourceName;
    public yh4 pendingSlot;
    public TransportType headerInfo;
    public SessionEntry currentSource;
    public yh4 nextSlot;
    public long resumeOffset;
    public Object resultValue;
    public int stateBits;
    public final SessionManager owner;

    public AcquireSessionContinuation(SessionManager sessionManager, AbstractDisposable abstractDisposable) {
        super(abstractDisposable);
        this.owner = sessionManager;
    }

    @Override
    public final Object resumeWithResult(Object obj) {
        this.resultValue = obj;
        // Only the top bit is ORed in; the lower bits of stateBits are kept.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.acquireSession(null, 0L, this);
    }
}
