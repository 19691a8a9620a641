package unnamed;

public final class SuspendingCall2 extends AbstractDisposable {
    public Object result;
    public int state;
    public ValueSource session;
    public ValueHolder3 cursor;
    public long offset;
    public final SessionLoader host;

    public SuspendingCall2(SessionLoader loader, AbstractDisposable completion) {
        super(completion);
        this.host = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as resumed before the call is re-entered.
        this.state |= Integer.MIN_VALUE;
        // Re-enters load with this frame, which carries the saved result and state; the 0L and
        // null arguments are not read on this path.
        return this.host.load(0L, null, this);
    }
}
