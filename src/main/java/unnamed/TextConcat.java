/*
 * Joins values into strings from left to right. A null value appears as the text null.
 */
package unnamed;

/**
 * String concatenation steps of the compiled string templates.
 */
public final class TextConcat {
    private TextConcat() {
    }

    public static String plus(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concat3(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** prefix + number. */
    public static String concatIntSuffix(int number, String prefix) {
        // The arguments come as number then prefix, but the result puts the prefix first: (7,
        // "id") gives "id7".
        return prefix + number;
    }
}
