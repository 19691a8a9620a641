/*
 * CancellationException carrying an integer kind; whenever fillInStackTrace runs with kind 1 it
 * installs the shared TokenCounterFactory.EMPTY_STACK instead of capturing frames, while every
 * other kind captures them normally.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class LightweightCancellationException extends CancellationException {
    public final int kind;

    public LightweightCancellationException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public Throwable fillInStackTrace() {
        switch (this.kind) {
            case 1:
                setStackTrace(TokenCounterFactory.EMPTY_STACK);
                return this;
            default:
                return super.fillInStackTrace();
        }
    }
}
