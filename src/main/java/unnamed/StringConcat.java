package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Outlined string concatenations.
 * A hash step adds one value's hash to the running hash and multiplies by the factor:
 * {@code (acc + hash(value)) * factor}, a null value hashing to 0; the value-first forms take the
 * value before the running hash, as the callers pass it. The toString steps append their parts in order.
 */
public final class StringConcat {
    private StringConcat() {
    }

    private static int step(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    private static StringBuilder appendParts(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    public static String finishInt(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String concat(Object a, Object b, Object c) {
        // A null part prints as "null".
        return String.valueOf(a) + b + c;
    }

    public static String finishStrings(StringBuilder sb, Object a, Object b, Object c, Object d) {
        // Appended in argument order after what sb already holds.
        return appendParts(sb, a, b, c, d).toString();
    }

    /** The prefix followed by the number, e.g. {@code call_3}. */
    public static String numbered(int number, String prefix) {
        return prefix + number;
    }
}
