package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe equality, handed to Kotlin's Intrinsics.areEqual.
 */
public final class it2 {
    private it2() {
    }

    /**
     * Two nulls count as equal; a null and a non-null value never do.
     */
    public static boolean q(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
