package unnamed;

import kotlin.text.StringsKt;

/**
 * String equality with optional case folding (Kotlin's String.equals(other, ignoreCase)).
 */
public final class TextCompare {
    private TextCompare() {
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        // Two nulls are equal, while a null and a non-null string are not.
        return StringsKt.equals(a, b, ignoreCase);
    }

    /**
     * Like equals, the ignoreCase argument decides case folding, whatever the method name says.
     */
    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
