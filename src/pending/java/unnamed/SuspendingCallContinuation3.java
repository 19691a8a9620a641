/*
 * Resume frame for SessionManager.connect. invokeSuspend stores the resumed result, sets the
 * label's sign bit and calls connect again with this frame.
 */
package unnamed;

public final class SuspendingCallContinuation3 extends AbstractDisposable {
    public Object result;
    public int label;
    public final SessionManager sessionManager;

    public SuspendingCallContinuation3(SessionManager sessionManager, AbstractDisposable continuation) {
        super(continuation);
        this.sessionManager = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets connect tell a resumption of this frame from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.sessionManager.connect(null, this);
    }
}
