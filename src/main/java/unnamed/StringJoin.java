/*
 * Joins two or three values into one string. String.valueOf makes a null first value read "null".
 */
package unnamed;

/**
 * String building in the callers' forms.
 */
public final class StringJoin {
    private StringJoin() {
    }

    public static String joinParts(Object first, Object separator, Object second) {
        return String.valueOf(first) + separator + second;
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
