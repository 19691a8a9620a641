package unnamed;

/**
 * Null-argument checks (the parsers' and okio's "x == null" / "x must be provided"): each throws a
 * NullPointerException with the message and never returns normally.
 */
public final class ArgumentCheck {
    private ArgumentCheck() {
    }

    /**
     * Each method is declared void yet always throws, so code after a call never runs.
     */
    public static void reportNull(String message) { throw new NullPointerException(message); }
    public static void fail(String message) { throw new NullPointerException(message); }
    public static void requireNonNull(String message) { throw new NullPointerException(message); }
    public static void failNullArgument(String message) { throw new NullPointerException(message); }
    public static void checkNotNull(String message) { throw new NullPointerException(message); }
}
