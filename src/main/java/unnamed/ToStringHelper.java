package unnamed;

/**
 * Pieces of the generated toString methods of data classes.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** prefix + first + secondLabel + second + thirdLabel, left open for the next values. */
    public static StringBuilder startWithTwoInts(int first, int second, String prefix, String secondLabel, String thirdLabel) {
        // Nothing goes between the pieces, so each label must carry its own separator and '=',
        // e.g. ", b=".
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
        builder.append(thirdLabel);
        return builder;
    }

    /** Appends the last value and the closing text, and returns the finished string. */
    public static String appendLongAndClose(long value, String close, StringBuilder builder) {
        builder.append(value);
        builder.append(close);
        // The string is produced only here; the builder stays open until this call.
        return builder.toString();
    }

    /** ClassName@hash, the form Object.toString gives. */
    public static String describe(Object value) {
        // identityHashCode ignores an overridden hashCode, so the suffix always comes from
        // identity. A null value throws here.
        return value.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(value));
    }
}
