/*
 * Java callers reach kotlin.text functions through these wrappers, in their own argument order,
 * with the count or delimiter often first. Several pairs call the same function: isBlank and L0,
 * trim and k1, truncate and take. The rest are concatenation and StringBuilder finishing steps for
 * toStrings. No state is kept, so each method is one independent call.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * kotlin.text helpers under the names and argument orders the Java files call.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }
    public static boolean L0(CharSequence text) { return StringsKt.isBlank(text); }
    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
    public static CharSequence k1(CharSequence text) { return StringsKt.trim(text); }
    /**
     * StringsKt.take gives the whole text when n exceeds its length and throws
     * IllegalArgumentException for a negative n.
     */
    public static String truncate(int n, String text) { return StringsKt.take(text, n); }
    public static String take(int n, String text) { return StringsKt.take(text, n); }
    /**
     * Parts are appended in order, and a null part is appended as "null", so concat("a", 1, null)
     * gives "a1null".
     */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
    /**
     * The text itself is the missing-delimiter value, so "a:b" gives "a" and "ab" gives "ab".
     */
    public static String substringBefore(String text, char delimiter) { return StringsKt.substringBefore(text, delimiter, text); }
    /**
     * For '/', "x/y/z" gives "z", and text with no delimiter gives missing.
     */
    public static String substringAfterLast(char delimiter, String text, String missing) { return StringsKt.substringAfterLast(text, delimiter, missing); }
    /**
     * ignoreCase is fixed to false, so the match is case-sensitive.
     */
    public static boolean startsWith(CharSequence text, char c) { return StringsKt.startsWith(text, c, false); }
    public static List split(CharSequence text, char[] delimiters, int limit, int mask) {
        // Bit 4 of mask means the caller left limit at its default, so 0 (no limit) is used. With
        // mask 4 and limit 2, the text is split at every delimiter.
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }
    /**
     * A negative n makes StringsKt.repeat throw IllegalArgumentException.
     */
    public static String repeat(int n, String text) { return StringsKt.repeat(text, n); }

    /** prefix + first + label + second + nextLabel. */
    public static StringBuilder startBuilder(long first, long second, String prefix, String label, String nextLabel) {
        // For example, "Range [", 1, ", ", 5, ")" gives "Range [1, 5)", and the builder is
        // returned so the caller can keep appending.
        return new StringBuilder(prefix).append(first).append(label).append(second).append(nextLabel);
    }

    public static String finishWithString(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendInt(int value, String prefix) { return prefix + value; }
    public static boolean contentEquals(CharSequence a, CharSequence b) { return StringsKt.contentEquals(a, b); }
    public static String finishWithLong(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        // The builder keeps its content, and the returned string is everything it holds, not just
        // the two appended parts.
        return builder.toString();
    }
    public static String finishWithObject(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
