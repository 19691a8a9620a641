package unnamed;

/**
 * String concatenation in the form the Java code calls it (Kotlin's string templates).
 */
public final class TextJoin {
    private TextJoin() {
    }

    public static String concat(String first, String second, String third) {
        // A null part appears as "null".
        return first + second + third;
    }
}
