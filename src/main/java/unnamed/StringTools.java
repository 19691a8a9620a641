package unnamed;

import kotlin.text.StringsKt;

/**
 * String helpers in the Kotlin forms (isBlank, trim, take, padEnd, removePrefix,
 * substringAfterLast, trim(char)).
 */
public final class StringTools {
    private StringTools() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** The first n characters (String.take(n)). */
    public static String truncate(int n, String text) {
        // A negative n throws IllegalArgumentException; an n past the length returns the whole
        // text.
        return StringsKt.take(text, n);
    }

    /** Padded with spaces at the end to at least length characters (String.padEnd(length)). */
    public static String padTo(int length, String text) {
        // Text already at least length long comes back unchanged; a negative length throws.
        return StringsKt.padEnd(text, length, ' ');
    }

    public static String substringAfterLast(char delimiter, String text, String missing) {
        // Returns missing when the delimiter does not occur; otherwise the part after its last
        // occurrence, e.g. "a.b.c" with '.' gives "c".
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** Drops the character from both ends (String.trim(char)). */
    public static String trimChar(String text, char c) {
        // Only that character is stripped, repeatedly from each end, and whitespace stays:
        // "//a/b//" with '/' gives "a/b".
        return StringsKt.trim(text, new char[]{c});
    }
}
