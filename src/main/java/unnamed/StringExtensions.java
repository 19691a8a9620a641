package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's CharSequence extensions in the Java call forms (lastIndex, trim).
 */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static int lastIndex(CharSequence text) {
        // Length minus one, so -1 for empty text.
        return StringsKt.getLastIndex(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
