package unnamed;

import kotlin.text.StringsKt;

/**
 * String tests, handed to Kotlin's text functions.
 */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        // True for empty text and for text of whitespace only.
        return StringsKt.isBlank(text);
    }

    /** Whether both strings are equal, ignoring case when asked. */
    public static boolean matches(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // An empty prefix always matches.
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
