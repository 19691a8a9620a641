/*
 * Holds a 2D velocity as two floats packed into one long: x in the high 32 bits and y in the low
 * 32 bits, each stored as raw IEEE bit patterns. The static methods take and return packed longs,
 * unpacking each component, working on it separately and repacking the result. Instances only wrap
 * the long for equals, hashCode and toString.
 */
package unnamed;

public final class PackedVelocity {
    public final long packedValue;

    public PackedVelocity(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final float getX(long packed) {
        // The cast to int keeps only the low 32 bits of the shifted value, which are x's bits; for
        // example, x 1.0f and y 2.0f pack to 0x3F80000040000000, so this returns 1.0f.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float getY(long packed) {
        // Masking with 0xFFFFFFFF keeps only y's 32 bits.
        return Float.intBitsToFloat((int) (4294967295L & packed));
    }

    public static final long minus(long packed, long other) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) (4294967295L & packed)) - Float.intBitsToFloat((int) (4294967295L & other));
        // y's bits are masked before the OR because a negative y's int sign-extends to long and
        // would otherwise overwrite x in the high half.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static final long plus(long packed, long other) {
        // Adds component by component; swapping the operands does not change a float sum.
        float x = Float.intBitsToFloat((int) (other >> 32)) + Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (4294967295L & other)) + Float.intBitsToFloat((int) (packed & 4294967295L));
        long xBits = Float.floatToRawIntBits(x);
        return (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
    }

    public static final long times(float factor, long packed) {
        // Scales both components by the same factor before repacking.
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (packed & 4294967295L)) * factor;
        long xBits = Float.floatToRawIntBits(x);
        return (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
    }

    public static String toDisplayString(long packed) {
        // For example, x 1.0f and y 2.0f give "(1.0, 2.0) px/sec".
        return "(" + getX(packed) + ", " + getY(packed) + ") px/sec";
    }

    // Bit 0 of mask keeps the current x, bit 1 keeps the current y.
    public static long copy$default(long packed, float newX, float newY, int mask) {
        float x;
        float y;
        // For example, mask 1 with newY 5f keeps x and replaces y with 5f; mask 0 ignores packed
        // altogether.
        if ((mask & 1) == 0) {
            x = newX;
        } else {
            x = Float.intBitsToFloat((int) (packed >> 32));
        }
        if ((mask & 2) == 0) {
            y = newY;
        } else {
            y = Float.intBitsToFloat((int) (packed & 4294967295L));
        }
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PackedVelocity) {
            // Compares raw bits, so a component of 0.0f differs from one of -0.0f.
            return this.packedValue == ((PackedVelocity) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toDisplayString(this.packedValue);
    }
}
