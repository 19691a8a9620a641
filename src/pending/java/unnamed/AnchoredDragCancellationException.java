/*
 * A cancellation signal for a finished anchored drag that skips stack-trace capture.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AnchoredDragCancellationException extends CancellationException {
    @Override
    public final Throwable fillInStackTrace() {
        // Sets a shared empty trace instead of walking the stack.
        this.setStackTrace(StackTraceUtil.emptyTrace);
        return this;
    }

    public AnchoredDragCancellationException() {
        super("Anchored drag finished");
    }
}
