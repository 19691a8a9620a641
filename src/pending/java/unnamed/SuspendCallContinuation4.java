/*
 * Suspension frame for SessionStore.loadSession: invokeSuspend stores the resumed value in result,
 * sets the sign bit of stateBits, and calls loadSession again with this frame.
 */
package unnamed;

public final class SuspendCallContinuation4 extends AbstractDisposable {
    public SessionStore dataSource;
    public Object payload;
    public Object result;
    public MemoryLongTermConsolidationCheckpoint channel;
    public int retries;
    public MemoryLongTermPlanResult config;
    public String sessionId;
    public final SessionStore owner;
    public long startTime;
    public int step;
    public String userId;
    public String path;
    public int stateBits;
    public long deadline;
    public long elapsed;
    public boolean force;

    public SuspendCallContinuation4(SessionStore owner, AbstractDisposable parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        // Re-enters with null, null, 0L and false for the other arguments and this frame last.
        return this.owner.loadSession(null, null, 0L, false, this);
    }
}
