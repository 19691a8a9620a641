package unnamed;

import kotlin.ResultKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Result and range helpers of the compiled Kotlin code.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Rethrows the exception of a failed Result value passed to a resumed frame. */
    public static void throwOnFailure(Object result) {
        // A success value passes through. A failure throws its carried exception.
        ResultKt.throwOnFailure(result);
    }

    /**
     * clamp and the int coerceIn are the same. For example, clamp(15, 0, 10) is 10 and clamp(-3,
     * 0, 10) is 0. A minimum above the maximum throws IllegalArgumentException.
     */
    public static int clamp(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static long coerceIn(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** start..endInclusive */
    public static IntRange range(int start, int endInclusive) {
        // range(1, 3) holds 1, 2 and 3. An end below start gives an empty range.
        return new IntRange(start, endInclusive);
    }

    /** start until end */
    public static IntRange rangeUntil(int start, int end) {
        // rangeUntil(1, 3) holds 1 and 2. An end at or below start gives an empty range.
        return RangesKt.until(start, end);
    }

    /** The icon of the chat dialog's select item (DispatchLambda4 kind 13): material Icons.Outlined.CheckCircle. */
    public static androidx.compose.ui.graphics.vector.ImageVector icon() {
        return androidx.compose.material.icons.outlined.CheckCircleKt.getCheckCircle(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }
}
