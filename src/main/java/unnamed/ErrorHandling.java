package unnamed;

/** Throw helpers of the compiled Kotlin code ({@code require} failures). */
public final class ErrorHandling {
    private ErrorHandling() {
    }

    /**
     * Always throws IllegalArgumentException; a call never returns normally, whatever the void
     * signature suggests.
     */
    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed {@code check}/{@code error}: throws IllegalStateException with the message. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
