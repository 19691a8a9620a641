package unnamed;

/**
 * toString and hashCode helpers of the text and path value classes.
 */
public final class TextHashUtil {
    private TextHashUtil() {
    }

    /** Appends the last value and the closing character, and returns the text. */
    public static String appendTail(StringBuilder builder, float value, char suffix) {
        // The float is formatted like Float.toString, so 1.5f gives "1.5".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Folds an int into a running 31-based hash: (hash + value) * factor. */
    public static int addInt(int value, int hash, int factor) {
        // For example, value 2, hash 3 and factor 31 give (3 + 2) * 31 = 155. Overflow wraps like
        // any int.
        return (hash + Integer.hashCode(value)) * factor;
    }
}
