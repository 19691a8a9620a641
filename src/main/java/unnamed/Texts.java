package unnamed;

import kotlin.text.StringsKt;

/**
 * Text helpers over the Kotlin standard library.
 */
public final class Texts {
    private Texts() {
    }

    /** The characters of chars from start (inclusive) to end (exclusive) as a string. */
    public static String fromChars(char[] chars, int start, int end) {
        // end is exclusive: fromChars(chars, 1, 3) takes chars[1] and chars[2].
        return StringsKt.concatToString(chars, start, end);
    }
}
