package unnamed;

import kotlin.text.StringsKt;

/** Text helpers: k1 trims leading and trailing whitespace (Kotlin's CharSequence.trim()). */
public final class jq6 {
    private jq6() {
    }

    /**
     * An all-whitespace text trims to an empty sequence.
     */
    public static CharSequence k1(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Splits text at any of the delimiters (Kotlin's split(vararg Char) with ignoreCase false); limit 0 means no limit. */
    public static java.util.List Y0(CharSequence text, char[] delimiters, int limit, int defaultsMask) {
        // defaultsMask is not read here; the split is always case-sensitive.
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** Kotlin's CharSequence.isBlank(): empty or whitespace only. */
    public static boolean L0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Kotlin's CharSequence.contains(other, ignoreCase). */
    public static boolean z0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** Kotlin's String.removePrefix(prefix): the text without the prefix when it starts with it. */
    public static String T0(String text, String prefix) {
        return StringsKt.removePrefix(text, (CharSequence) prefix);
    }

    /** Kotlin's CharSequence.indexOf(string, startIndex, ignoreCase) with its defaults mask (bit 1: startIndex 0, bit 2: ignoreCase false). */
    public static int J0(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaultsMask) {
        // Example: a mask of 2 searches from index 0 whatever startIndex says, and a mask of 6
        // also ignores ignoreCase and searches case-sensitively.
        return StringsKt.indexOf(text, string, (defaultsMask & 2) != 0 ? 0 : startIndex, (defaultsMask & 4) != 0 ? false : ignoreCase);
    }

    /** Kotlin's String.take(n): the first n characters (all when shorter). */
    public static String j1(int n, String text) {
        // A negative n throws; an n at or above the length returns the whole text.
        return StringsKt.take(text, n);
    }
}
