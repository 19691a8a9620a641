package unnamed;

import kotlin.text.StringsKt;

/** Text helpers: k1 trims leading and trailing whitespace (Kotlin's CharSequence.trim()). */
public final class jq6 {
    private jq6() {
    }

    public static CharSequence k1(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Splits text at any of the delimiters (Kotlin's split(vararg Char) with ignoreCase false); limit 0 means no limit. */
    public static java.util.List Y0(CharSequence text, char[] delimiters, int limit, int defaultsMask) {
        return StringsKt.split(text, delimiters, false, limit);
    }
}
