package unnamed;

import kotlin.text.StringsKt;

/** Text helpers: k1 trims leading and trailing whitespace (Kotlin's CharSequence.trim()). */
public final class jq6 {
    private jq6() {
    }

    public static CharSequence k1(CharSequence text) {
        return StringsKt.trim(text);
    }
}
