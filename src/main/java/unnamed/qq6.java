package unnamed;

import kotlin.text.StringsKt;

/**
 * String helpers in the call forms the files use, handed to kotlin.text.
 */
public final class qq6 {
    private qq6() {
    }

    /** contentEquals of two char sequences. */
    public static boolean m0(CharSequence a, CharSequence b) {
        // Only the characters are compared, so a String and a StringBuilder holding the same text
        // are equal.
        return StringsKt.contentEquals(a, b);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean v0(String text, String prefix, boolean ignoreCase) {
        // With ignoreCase true, the prefix matches regardless of letter case.
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
