package unnamed;

import kotlin.text.StringsKt;

/**
 * Written for a gap: the Kotlin standard library's float-syntax check (the regex String.toFloatOrNull
 * tests before parsing) under the name ValueUpdater calls; the work goes to the served stdlib.
 */
public final class FloatSyntax {
    private FloatSyntax() {
    }

    /**
     * True exactly when toFloatOrNull accepts the text, so this check and the parse never
     * disagree.
     */
    public static boolean matches(String text) {
        return StringsKt.toFloatOrNull(text) != null;
    }
}
