package unnamed;

import kotlin.ResultKt;
import kotlin.ranges.RangesKt;

/**
 * Result and range helpers (kotlin.ResultKt / kotlin.ranges.RangesKt in the forms the files call):
 * W rethrows a failed Result value, p clamps an int into a range.
 */
public final class wv1 {
    private wv1() {
    }

    /** throwOnFailure(result): rethrows the exception of a failed Result, else does nothing. */
    public static void W(Object result) {
        // A successful value, null included, passes without any effect.
        ResultKt.throwOnFailure(result);
    }

    /** value.coerceIn(minimum, maximum). */
    public static int p(int value, int minimum, int maximum) {
        // Example: p(15, 0, 10) gives 10 and p(-3, 0, 10) gives 0; a minimum above the maximum
        // throws.
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
