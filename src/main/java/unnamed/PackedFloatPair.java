package unnamed;

/**
 * A boxed offset: two floats packed into a long, x in the high 32 bits and y in the low 32 bits
 * (the layout of the real Compose Offset value).
 */
public final class PackedFloatPair {
    // 9205357640488583168L (0x7FC000007FC00000) is the packed form of an unspecified offset (NaN, NaN)
    public static final long UNSPECIFIED = 9205357640488583168L;

    public final long packedValue;

    public PackedFloatPair(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(float x, float y) {
        // The y bits are masked to 32 bits. Otherwise a negative bit pattern, such as -1f
        // (0xBF800000), would sign-extend and overwrite x.
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 0xFFFFFFFFL);
    }

    public static float x(long packed) {
        // The cast to int keeps only the top 32 bits, so the arithmetic shift does no harm.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    /**
     * Equality is on bits, so 0f and -0f differ, and identical NaN bits compare equal.
     */
    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    public static final boolean equalsPacked(long first, long second) {
        return first == second;
    }

    /** Component-wise sum of two offsets. */
    public static final long plus(long first, long second) {
        // Any NaN component, such as from UNSPECIFIED, makes the matching sum NaN.
        return pack(x(first) + x(second), y(first) + y(second));
    }

    /** The offset scaled by a factor. */
    public static final long times(float factor, long packed) {
        return pack(x(packed) * factor, y(packed) * factor);
    }

    /** The offset scaled by a factor (the call form that names the packing). */
    public static final long packFloatPair(float factor, long packed) {
        return times(factor, packed);
    }

    public static final String toStringOf(long packed) {
        // This is an exact bit match. A NaN pair with other bits is printed as an ordinary offset.
        if (packed == UNSPECIFIED) {
            return "Offset.Unspecified";
        }
        return "Offset(" + CursorUtil.formatFloat(x(packed)) + ", " + CursorUtil.formatFloat(y(packed)) + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedFloatPair && ((PackedFloatPair) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return toStringOf(packedValue);
    }
}
