package unnamed;

/**
 * Helpers that always throw; the Void forms let callers write them as a throw expression.
 */
public abstract class Checks {
    public static final void requireArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final Void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void requireState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void failState(String message) {
        throw new IllegalStateException(message);
    }
    /** Kotlin's error(message): an IllegalStateException. */
    public static final Void fail(String message) {
        throw new IllegalStateException(message);
    }
}
