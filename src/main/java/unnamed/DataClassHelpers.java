package unnamed;

/**
 * Steps of the generated equals/hashCode/toString of data classes: a hash step adds the field's
 * hash to the running value and multiplies by the factor ((acc + hash(value)) * factor; a null
 * adds 0); the builder steps append labels and field values in order.
 */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** Rejects a null among the non-null fields of a constructor. */
    public static void checkNotNull(Object... values) {
        for (Object value : values) {
            if (value == null) {
                // Stops at the first null. The message does not say which field it was.
                throw new NullPointerException("A non-null field is null");
            }
        }
    }

    /**
     * Example: acc 0, factor 31, "a" (hash 97) gives (0 + 97) * 31 = 3007.
     */
    public static int hashString(int acc, int factor, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashObject(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashBoolean(int acc, int factor, boolean value) {
        // Boolean.hashCode adds 1231 for true and 1237 for false.
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int hashLong(long value, int acc, int factor) {
        // The value comes before acc in this form. Long.hashCode folds the high word into the low
        // one (value ^ value >>> 32).
        return (acc + Long.hashCode(value)) * factor;
    }

    /** prefix + first + label + second + nextLabel, left open for the next field. */
    public static StringBuilder builderOf(String prefix, Object first, String label, Object second, String nextLabel) {
        // Example: ("P(a=", 1, ", b=", 2, ", c=") gives "P(a=1, b=2, c=". The builder stays open
        // for the next field.
        return new StringBuilder(prefix).append(first).append(label).append(second).append(nextLabel);
    }

    public static StringBuilder startBuilder(String prefix, Object first, String label, Object second, String nextLabel) {
        return builderOf(prefix, first, label, second, nextLabel);
    }

    /** Appends first + label + second + nextLabel. */
    public static StringBuilder appendPair(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        return builder.append(first).append(label).append(second).append(nextLabel);
    }

    /** Appends the last field and the closing text. */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the last field (a long) and the closing text. */
    public static String appendLongAndString(long value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    /** Throws NullPointerException at the first null argument, checked in argument order. */
    public static void requireNonNulls(String first, String second, String third, String fourth, String fifth) {
        // getClass() is called only for the NullPointerException it throws on null.
        first.getClass();
        second.getClass();
        third.getClass();
        fourth.getClass();
        fifth.getClass();
    }
}
