package unnamed;

/**
 * Reads a Result value boxed as Object: the exception of a failed one (kotlin.Result.Failure),
 * else null.
 */
public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        // The reading itself is done by Outcome.exceptionOrNull.
        return Outcome.exceptionOrNull(result);
    }
}
