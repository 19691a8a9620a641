/*
 * Continuation object for SessionManager.openSession, with fields for a session handle, a string,
 * a transport type, a cancellation, a long and a resume label. invokeSuspend stores the resumed
 * value, sets the top bit of label, and calls openSession again with null and zero arguments and
 * this object.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ResumeContinuation4 extends AbstractDisposable {
    public McpSessionHandle L$0;
    public String L$1;
    public TransportType L$2;
    public CancellationException L$3;
    public long J$0;
    public int label;
    public final SessionManager this$0;
    public Object result;

    public ResumeContinuation4(SessionManager owner, AbstractDisposable container) {
        super(container);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.openSession(null, null, 0L, null, this);
    }
}
