package unnamed;

import kotlin.text.StringsKt;

/**
 * String helpers in the Kotlin forms.
 */
public final class StringOps {
    private StringOps() {
    }

    /** CharSequence.trim(): drops leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        // Kotlin's trim tests Char.isWhitespace, so Unicode spaces are removed too, unlike
        // String.trim.
        return StringsKt.trim(text);
    }
}
