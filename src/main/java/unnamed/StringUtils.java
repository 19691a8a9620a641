/*
 * Java callers get kotlin.text functions here, grouped into trimming, take/drop, prefixes and
 * substrings, search, and single characters. Several names call the same function: isBlank and L0,
 * trim and k1, take, truncate and j1, and removePrefix, T0 and afterPrefix. Where a method takes
 * an int mask, its bits mark the Kotlin default parameters the caller left out, and the default is
 * used instead of the passed value. Only isImageMime calls beyond kotlin.text, to FileUtils2.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The kotlin.text string helpers under the names and argument orders the Java files call
 * (the int "mask" arguments are the $default masks of the Kotlin functions).
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean L0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNotBlank(CharSequence text) {
        return !StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence k1(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimStart(CharSequence text) {
        return StringsKt.trimStart(text);
    }

    public static CharSequence trimEnd(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    /** Collapses runs of whitespace to one space and trims the ends. */
    public static String normalizeWhitespace(String text) {
        // The regex collapses each run of whitespace to one space, and trim then drops the single
        // space left at either end: "  a \t b " becomes " a b " and then "a b".
        return StringsKt.trim((CharSequence) text.replaceAll("\\s+", " ")).toString();
    }

    // --- take / drop
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String j1(int n, String text) {
        return StringsKt.take(text, n);
    }

    /**
     * An n larger than the length gives "", and a negative n throws IllegalArgumentException.
     */
    public static String dropLast(int n, String text) {
        return StringsKt.dropLast(text, n);
    }

    public static String padStart(int length, String text) {
        // The padding is '0', not a space: padStart(3, "7") gives "007", and text already at least
        // length long is returned unchanged.
        return StringsKt.padStart(text, length, '0');
    }

    // --- prefixes and substrings
    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String T0(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String afterPrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String substringAfterLast(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** substringAfterLast('/') with the text itself when there is no slash. */
    public static String substringAfterLast(String text, String missing) {
        // "dir/file.txt" gives "file.txt", and text with no slash gives missing.
        return StringsKt.substringAfterLast(text, '/', missing);
    }

    public static String substringAfter(char delimiter, String text, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringBeforeLast(String text, String delimiter) {
        // Cuts at the last occurrence, so "a.b.c" with "." gives "a.b". Without the delimiter, the
        // whole text comes back.
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }

    public static String substringFrom(int index, String text) {
        // Throws StringIndexOutOfBoundsException when index is below 0 or past the length.
        return text.substring(index);
    }

    public static String replaceChar(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    // --- search
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static int indexOfChar(CharSequence text, char c, int startIndex, int mask) {
        // Bit 2 of mask means startIndex was left at its default, so the search starts at 0. With
        // mask 2 and startIndex 5, the search still starts at 0. Case is always significant.
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        // Bit 2 resets startIndex to 0, and bit 4 resets ignoreCase to false. Mask 6 therefore
        // searches the whole text case-sensitively, whatever is passed.
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static int indexOfString(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return indexOf(text, other, startIndex, ignoreCase, mask);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        // No mask is taken here, so startIndex and ignoreCase are used exactly as passed.
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** lastIndexOf(needle) over the whole text (mask 6: default start index and case). */
    public static int lastIndexOf(CharSequence text, int mask, String other) {
        // mask is not read. The backward search starts at the last index, so it finds the start of
        // the last occurrence: "a/b/c" with "/" gives 3, and text without it gives -1.
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }

    public static int lastIndexOfDelimiter(CharSequence text, int mask, String other) {
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }

    public static List split(CharSequence text, char[] delimiters, int limit, int mask) {
        // With bit 4 of mask set, limit becomes 0, meaning no limit.
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static List split(CharSequence text, String[] delimiters) {
        // Splits on any of the string delimiters, case-sensitively and with no limit.
        return StringsKt.split(text, delimiters, false, 0);
    }

    // --- characters
    public static char first(CharSequence text) {
        // Throws NoSuchElementException on empty text, and lastChar does the same.
        return StringsKt.first(text);
    }

    public static char lastChar(CharSequence text) {
        return StringsKt.last(text);
    }

    public static Character getOrNull(CharSequence text, int index) {
        // Gives null instead of throwing when index is outside the text.
        return StringsKt.getOrNull(text, index);
    }

    /** Whether a file extension names an image type (FileUtils2 maps it to an image/* MIME type). */
    public static boolean isImageMime(String extension) {
        // The leading dot makes the extension a path-like name, so "png" is looked up as ".png".
        String mimeType = FileUtils2.getMimeTypeFromPath("." + extension);
        // A null type gives false. Otherwise the answer is true only for a type starting with
        // "image/".
        return mimeType != null && mimeType.startsWith("image/");
    }
}
