package unnamed;

/**
 * Failed check()/error() calls of the compiled Kotlin code: both throw IllegalStateException.
 */
public final class Checks2 {
    private Checks2() {
    }

    /**
     * Both methods throw the same exception; neither ever returns normally.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
