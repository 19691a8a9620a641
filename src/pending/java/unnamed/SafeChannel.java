/*
 * Wraps a Channel so that, once closed, getDelegate and receiveAt rethrow the stored cause instead
 * of reaching the channel. close keeps only the first cause it gets, turned into an IOException.
 * getCloseCause unwraps that holder through ErrorWrapperFunction.WRAP_ERROR. isEmpty reads the
 * channel even after close.
 */
package unnamed;

import java.io.IOException;
import kotlinx.coroutines.channels.Channel;

public final class SafeChannel implements Source {
    public final Channel delegate;
    private volatile ExceptionHolder closed;

    public SafeChannel(Channel channel) {
        this.delegate = channel;
    }

    @Override
    public final void close(final Throwable th) {
        if (this.closed != null) {
            return;
        }
        // A null cause or a null message both give the default text; the original throwable stays
        // as the IOException's cause.
        String message = th != null ? th.getMessage() : null;
        if (message == null) {
            message = "Channel was cancelled";
        }
        this.closed = new ExceptionHolder(new IOException(message, th));
    }

    @Override
    public final Throwable getCloseCause() {
        ExceptionHolder exceptionHolder = this.closed;
        if (exceptionHolder != null) {
            return exceptionHolder.unwrap(ErrorWrapperFunction.WRAP_ERROR);
        }
        return null;
    }

    @Override
    public final Channel getDelegate() {
        Throwable cause = getCloseCause();
        if (cause != null) {
            // sneakyThrow never returns; the throw keyword is only there for the compiler's flow
            // analysis.
            throw sneakyThrow(cause);
        }
        return this.delegate;
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Object receiveAt(final int segmentIndex, AbstractDisposable continuation) {
        Throwable cause = getCloseCause();
        if (cause != null) {
            throw sneakyThrow(cause);
        }
        // The continuation is not passed on; only the segment index reaches the delegate.
        return this.delegate.receiveAt(segmentIndex);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked throwables pass through without a throws clause or a
        // cast check.
        throw (T) thrown;
    }
}
