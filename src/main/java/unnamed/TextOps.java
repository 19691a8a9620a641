/*
 * Static forwards to kotlin.text for Java callers. Each method returns what StringsKt returns for
 * the same arguments.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text helpers under the names and argument orders the Java files call.
 */
public final class TextOps {
    private TextOps() {
    }

    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
    public static CharSequence trimEnd(CharSequence text) { return StringsKt.trimEnd(text); }
    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }
    /**
     * n comes before the text here, the reverse of StringsKt.take. If n is larger than the length,
     * the whole text is returned.
     */
    public static String take(int n, String text) { return StringsKt.take(text, n); }
    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }
}
