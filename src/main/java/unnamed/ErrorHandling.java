package unnamed;

/** Throw helpers of the compiled Kotlin code ({@code require} failures). */
public final class ErrorHandling {
    private ErrorHandling() {
    }

    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }
}
