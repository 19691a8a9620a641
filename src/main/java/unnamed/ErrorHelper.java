package unnamed;

/** Throw helper: raise(message) throws IllegalStateException(message) (Kotlin's error()). */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static Void raise(String message) {
        // Always throws, so the Void result is never produced.
        throw new IllegalStateException(message);
    }
}
