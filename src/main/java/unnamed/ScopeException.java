package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancellation of a composition-owned coroutine scope (the scope left the composition, or a
 * rememberCoroutineScope was forgotten). Like the runtime's platform-optimized cancellation, it
 * carries no stack trace, since it is an expected control-flow signal.
 */
public class ScopeException extends CancellationException {
    /**
     * Only the message reaches CancellationException; the flags value is not stored.
     */
    public ScopeException(String message, int flags) {
        super(message);
    }

    /**
     * The Throwable constructor calls this, so the trace is empty from creation and no stack walk
     * is paid per cancellation.
     */
    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
