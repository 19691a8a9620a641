package unnamed;

/**
 * Builds a failure message from its parts.
 */
public final class MessageConcat {
    private MessageConcat() {
    }

    public static String concat(Object first, Object second, Object third) {
        // A null part comes out as the text "null"; nothing throws.
        return String.valueOf(first) + second + third;
    }
}
