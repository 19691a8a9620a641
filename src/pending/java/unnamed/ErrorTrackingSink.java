/*
 * Wraps another Sink2 and forwards write, flush, close and timeout to it. It counts the bytes
 * written and sends the first error, or a normal close, to StreamOwner.reportFailure once.
 * IOExceptions from the delegate pass through wrapError, and any Throwable is rethrown unchecked
 * by sneakyThrow. A write after close goes to PdfErrorHelper.illegalState instead of the delegate.
 */
package unnamed;

import java.io.IOException;

public final class ErrorTrackingSink implements Sink2 {

    public final StreamOwner owner;
    public final Sink2 delegate;
    public boolean closed;
    /**
     * Grows only after the delegate's write returns, so a failing write adds nothing.
     */
    public long bytesWritten;
    public boolean fresh;
    /**
     * Set before the first report, so reportFailure runs at most once per sink.
     */
    public boolean failed;

    public ErrorTrackingSink(StreamOwner owner, Sink2 delegate) {
        this.owner = owner;
        this.delegate = delegate;
        this.fresh = true;
    }

    @Override
    public final void write(long byteCount, Buffer source) {
        try {
            if (!this.closed) {
                try {
                    // makes the delegate's undeclared IOException catchable
                    if (false) {
                        throw (IOException) null;
                    }
                    if (this.fresh) {
                        this.fresh = false;
                    }
                    this.delegate.write(byteCount, source);
                    this.bytesWritten += byteCount;
                    return;
                } catch (IOException e) {
                    throw wrapError(e);
                }
            }
            PdfErrorHelper.illegalState("closed");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void closeDelegate() {
        this.delegate.close();
    }

    /**
     * The first call marks the sink failed and returns whatever reportFailure gives back; later
     * calls return error unchanged.
     */
    public final IOException wrapError(IOException error) {
        if (this.failed) {
            return error;
        }
        this.failed = true;
        return StreamOwner.reportFailure(this.owner, true, error, 4);
    }

    @Override
    public final void close() {
        try {
            if (this.closed) {
                return;
            }
            // Set before the delegate closes, so a second close returns at once even if the first
            // one threw.
            this.closed = true;
            try {
                if (false) {
                    throw (IOException) null;
                }
                closeDelegate();
                // A clean close still reports once, with a null error, unless a failure was
                // already reported.
                wrapError(null);
                return;
            } catch (IOException e) {
                throw wrapError(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final void flush() {
        try {
            try {
                if (false) {
                    throw (IOException) null;
                }
                flushDelegate();
                return;
            } catch (IOException e) {
                throw wrapError(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void flushDelegate() {
        this.delegate.flush();
    }

    @Override
    public final String toString() {
        return ErrorTrackingSink.class.getSimpleName() + "(" + this.delegate + ")";
    }

    /**
     * Erasure makes the cast to T unchecked, so checked exceptions leave without a throws clause;
     * the RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
