/*
 * Passes each Timeout call through to a mutable delegate. The delegate must be set before first
 * use, because every method dereferences it.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends Timeout {
    /**
     * The field is public and non-final, so the target can be swapped, and each call goes to
     * whichever delegate is current.
     */
    public Timeout delegate;

    @Override
    public final Timeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public final Timeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final long deadline() {
        return this.delegate.deadline();
    }

    @Override
    public final Timeout setDeadline(long deadline) {
        return this.delegate.setDeadline(deadline);
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final Timeout setTimeout(long millis) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // The unit is only null-checked, and millis reaches the delegate without conversion.
        unit.getClass();
        return this.delegate.setTimeout(millis);
    }
}
