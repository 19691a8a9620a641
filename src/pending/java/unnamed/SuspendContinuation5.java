/*
 * Continuation frame that lets MemoryStatusWriter.writeStatus resume after a suspension, holding
 * the fields that call stores between steps.
 */
package unnamed;

public final class SuspendContinuation5 extends AbstractDisposable {
    public int index;
    public String name;
    public Object result;
    public int state;
    public StatusSink collector;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value, sets the top bit of state, and re-enters writeStatus with null
        // arguments and this frame.
        this.state |= Integer.MIN_VALUE;
        return MemoryStatusWriter.writeStatus(null, null, null, this);
    }

    public SuspendContinuation5(CallerFrame caller) {
        super(caller);
    }
}
