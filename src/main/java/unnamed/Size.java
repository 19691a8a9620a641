/*
 * Wraps a long that packs two float bit patterns, with the width in the upper 32 bits and the
 * height in the lower 32. The static helpers take that raw long directly.
 */
package unnamed;

public final class Size {

    public final long packedValue;

    public Size(long packedValue) {
            this.packedValue = packedValue;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    // 9205357640488583168L is the packed form of an unspecified size
    public static String describe(long size) {
        if (size == 9205357640488583168L) {
            return "Size.Unspecified";
        } else {
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));

            return "Size(" + CursorUtil.formatFloat(width) + ", " + CursorUtil.formatFloat(height) + ")";
        }

    }

    public static final float getMinDimension(long size) {
        // Masking each half with 0x7fffffff clears the sign bit, so the minimum is taken over
        // absolute values; for example, width −3 and height 2 give 2.
        return Math.min(Float.intBitsToFloat((int) (size >> 32 & 0x7fffffffL)),
                Float.intBitsToFloat((int) (size & 0x7fffffffL)));
    }

    public static final boolean isEmpty(long size) {
        // Uses the non-short-circuit | so all three tests always run. The size is empty when
        // either dimension is zero or negative, or when it is the unspecified value.
        return (Float.intBitsToFloat((int) (size >> 32)) <= 0.0F) | (Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) <= 0.0F) | (size == 9205357640488583168L);
    }

    @Override
    public boolean equals(Object other) {
        // Equality is on raw bits, so 0.0 and −0.0 in the same dimension make two Size values
        // unequal.
        return other instanceof Size
              && packedValue==((Size)other).packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return describe(packedValue);
    }
}
