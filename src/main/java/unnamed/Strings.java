package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Outlined string concatenations and byte-string conversion.
 * A hash step adds one value's hash to the running hash and multiplies by the factor:
 * {@code (acc + hash(value)) * factor}, a null value hashing to 0; the value-first forms take the
 * value before the running hash, as the callers pass it. The toString steps append their parts in order.
 */
public final class Strings {
    private Strings() {
    }

    private static int step(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    private static StringBuilder appendParts(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            // StringBuilder.append(Object) writes a null part as "null".
            sb.append(part);
        }
        return sb;
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String concat(Object a, Object b, Object c, Object d, Object e) {
        return appendParts(new StringBuilder(), a, b, c, d, e).toString();
    }

    /**
     * The long is appended in decimal, then the suffix, and the builder's whole text is returned.
     */
    public static String finish(long last, String suffix, StringBuilder sb) {
        return sb.append(last).append(suffix).toString();
    }

    /** Each byte becomes the char of the same value (0..255). */
    public static String fromByteArray(byte[] bytes) {
        char[] chars = new char[bytes.length];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (bytes[i] & 0xff);
        }
        return new String(chars);
    }
}
