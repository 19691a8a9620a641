/*
 * Static forwarders to RangesKt. Each coerceIn clamps value into [minimum, maximum], so
 * coerceIn(12, 0, 10) gives 10.
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * kotlin.ranges helpers under the names the Java files call.
 */
public final class Ranges {
    private Ranges() {
    }

    public static float coerceInFloat(float value, float minimum, float maximum) { return RangesKt.coerceIn(value, minimum, maximum); }
    public static int coerceInInt(int value, int minimum, int maximum) { return RangesKt.coerceIn(value, minimum, maximum); }
    /**
     * Same call as coerceInInt; RangesKt.coerceIn throws IllegalArgumentException when minimum
     * exceeds maximum.
     */
    public static int coerceIn(int value, int minimum, int maximum) { return RangesKt.coerceIn(value, minimum, maximum); }
    /**
     * The end is excluded: until(2, 5) covers 2, 3 and 4, and until(3, 3) is empty.
     */
    public static IntRange until(int start, int end) { return RangesKt.until(start, end); }
}
