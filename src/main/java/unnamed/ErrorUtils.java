package unnamed;

/**
 * Throw helpers: each builds the exception from its message and throws it.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalStateException with the message followed by the value. */
    public static void illegalStateWith(String message, Object value) {
        // value is appended with no separator, e.g. "Bad id: " and 7 give "Bad id: 7".
        throw new IllegalStateException(message + value);
    }
}
