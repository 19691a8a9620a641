package unnamed;

/**
 * Character tests in the Kotlin forms (Char.isWhitespace).
 */
public final class CharUtils {
    private CharUtils() {
    }

    public static boolean isWhitespace(char c) {
        // isSpaceChar adds the no-break spaces that isWhitespace excludes.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
