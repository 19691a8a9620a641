package unnamed;

import kotlin.text.StringsKt;

/**
 * The prefix test of the model-name checks (kotlin.text startsWith, optionally ignoring case).
 */
public final class PrefixMatcher {
    private PrefixMatcher() {
    }

    /**
     * An empty prefix always matches.
     */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
