package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.ExceptionsKt;

/**
 * Cancellation exceptions of kotlinx.coroutines (a CancellationException with a cause).
 */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static CancellationException createCancellation(String message, Throwable cause) {
        return ExceptionsKt.CancellationException(message, cause);
    }

    public static CancellationException cancellationOf(String message, Throwable cause) {
        return ExceptionsKt.CancellationException(message, cause);
    }

    public static CancellationException wrap(String message, Throwable cause) {
        return ExceptionsKt.CancellationException(message, cause);
    }
}
