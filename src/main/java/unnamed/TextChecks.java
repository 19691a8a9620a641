package unnamed;

import kotlin.text.StringsKt;

/** Text checks of the compiled Kotlin code, handed to the Kotlin stdlib. */
public final class TextChecks {
    private TextChecks() {
    }

    /** True when the text is empty or holds only whitespace (Kotlin's {@code isBlank}). */
    public static boolean isBlank(CharSequence text) {
        // The text must be non-null. An empty sequence counts as blank.
        return StringsKt.isBlank(text);
    }
}
