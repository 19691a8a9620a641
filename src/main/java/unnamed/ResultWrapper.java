package unnamed;

import kotlin.Result;

/**
 * Readers of a Kotlin Result value as the compiled code holds it (the plain value, or a
 * kotlin.Result.Failure carrying the throwable).
 */
public final class ResultWrapper {
    private ResultWrapper() {
    }

    /** The throwable of a failed result, or null for a success. */
    public static Throwable exceptionOrNull(Object result) {
        // Any other object, including null, counts as a success.
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /** Same as exceptionOrNull. */
    public static Throwable failureOf(Object result) {
        // This is only another name for exceptionOrNull.
        return exceptionOrNull(result);
    }
}
