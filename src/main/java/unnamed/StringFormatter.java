package unnamed;

/**
 * String concatenation and toString builders of the compiled Kotlin code.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    private static String join0(Object[] parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /**
     * All these names give the same result: parts appended in order, a null part printed as
     * "null".
     */
    public static String concat(Object... parts) { return join0(parts); }
    public static String concatAll(Object... parts) { return join0(parts); }
    public static String concatTwo(Object... parts) { return join0(parts); }
    public static String concatThree(Object... parts) { return join0(parts); }
    public static String concatFour(Object... parts) { return join0(parts); }
    public static String concatFive(Object... parts) { return join0(parts); }
    public static String join(Object... parts) { return join0(parts); }

    public static String concatStringLong(String prefix, long value) {
        return prefix + value;
    }

    /** Kotlin's non-null parameter checks: each value must be non-null. */
    public static void requireNonNulls(Object... values) {
        for (Object value : values) {
            if (value == null) {
                // The message names no parameter, only that one was null.
                throw new NullPointerException("Parameter specified as non-null is null");
            }
        }
    }

    public static StringBuilder startBuilder(String prefix, Object value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** prefix + first + label + second + nextLabel. */
    public static StringBuilder buildIntStrings(int first, int second, String prefix, String label, String nextLabel) {
        // Widened to long; the printed digits are the same as for the int.
        return buildIntStrings((long) first, (long) second, prefix, label, nextLabel);
    }

    public static StringBuilder buildIntStrings(long first, long second, String prefix, String label, String nextLabel) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(nextLabel);
    }

    public static StringBuilder startWithInts(long first, long second, String prefix, String label, String nextLabel) {
        return buildIntStrings(first, second, prefix, label, nextLabel);
    }

    public static StringBuilder p(long first, long second, String prefix, String label, String nextLabel) {
        return buildIntStrings(first, second, prefix, label, nextLabel);
    }

    public static String indexMessage(int index, int size, String prefix, String label) {
        // e.g. "Index: ", 5, ", Size: ", 3 gives "Index: 5, Size: 3".
        return prefix + index + label + size;
    }

    public static String finish(String suffix, StringBuilder sb, Object value) {
        return sb.append(value).append(suffix).toString();
    }

    /** Appends a packed color value (as the unsigned number it holds) and the next label. */
    public static StringBuilder appendFormattedLong(long value, String label, StringBuilder sb) {
        // Unsigned so a value with the top bit set prints positive, e.g. -1 prints as
        // 18446744073709551615.
        return sb.append(Long.toUnsignedString(value)).append(label);
    }

    /** Appends value and then suffix, and answers the whole text (the tail of a data-class toString). */
    public static String appendLongAndString(long value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    /** Kotlin's non-null parameter checks of five values. */
    public static void checkNotNull(String first, String second, String third, String fourth, String fifth) {
        // Checked in argument order; the first null throws.
        requireNonNulls(first, second, third, fourth, fifth);
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    /** prefix + first + separator + second, e.g. "index: 3, size: 2". */
    public static String concatWithInts(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    /** prefix + value, e.g. "TLS handshake size limit exceeded: 16777216". */
    public static String concatIntSuffix(int value, String prefix) {
        return prefix + value;
    }
}
