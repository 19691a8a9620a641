/*
 * Each method forwards to the kotlin.text function with the receiver-first argument order.
 * contains(char) fixes ignoreCase to false.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text search helpers under the call forms of the Java files.
 */
public final class StringSearch {
    private StringSearch() {
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static Long toLongOrNull(String text) {
        // Gives null for text that is not a decimal long or does not fit one, such as "12a" or
        // "9223372036854775808".
        return StringsKt.toLongOrNull(text);
    }
}
