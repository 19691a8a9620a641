package unnamed;

import kotlin.Result;

/**
 * Readers of a Kotlin Result value as the compiled code holds it: the plain value, or a
 * kotlin.Result.Failure carrying the throwable.
 */
public final class Outcome {
    private Outcome() {
    }

    /** The throwable of a failed result, or null when the value is a success. */
    public static Throwable exceptionOrNull(Object result) {
        // A success is held as the bare value, so anything that is not a Result.Failure, including
        // null, counts as a success and yields null.
        if (result instanceof Result.Failure) {
            return ((Result.Failure) result).exception;
        }
        return null;
    }
}
