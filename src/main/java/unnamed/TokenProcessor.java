package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe equality of two possibly null values.
 */
public final class TokenProcessor {
    private TokenProcessor() {
    }

    public static boolean equalsNullable(Object first, Object second) {
        // True when both are null or when first.equals(second). A null first never calls equals.
        return Intrinsics.areEqual(first, second);
    }
}
