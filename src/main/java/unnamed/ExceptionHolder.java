/*
 * Wraps a possibly null throwable and converts it into the throwable to report when asked.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ExceptionHolder {
    public final Throwable exception;

    public ExceptionHolder(Throwable exception) {
        this.exception = exception;
    }

    /**
     * Returns null when nothing is held. A ThrowableSource yields its own throwable, and a
     * CancellationException is rebuilt from its message. Any other throwable goes through the
     * callback.
     */
    public final Throwable unwrap(Callback callback) {
        Throwable th = this.exception;
        if (th == null) {
            return null;
        }
        if (th instanceof ThrowableSource) {
            return ((ThrowableSource) th).getThrowable();
        }
        if (!(th instanceof CancellationException)) {
            return (Throwable) callback.transform(th);
        }
        CancellationException cancellationException = (CancellationException) th;
        return CoroutineScopes.cancellationOf(cancellationException.getMessage(), th);
    }
}
