/*
 * Adds boolean, byte, float and double access on top of MemoryAccessor's int and long methods and
 * the UnsafeAccess byte helpers. Floats and doubles move as their raw IEEE bit patterns. Bytes and
 * booleans go through the big-endian or little-endian helper, chosen by
 * UnsafeAccess.IS_BIG_ENDIAN.
 */
package unnamed;

import sun.misc.Unsafe;

/** Memory accessor whose variants all read and write the same way. */
public final class SwitchingUnsafeAccessor extends MemoryAccessor {
    /**
     * Fixed at construction; any value other than 0 takes the default branch.
     */
    public final int variant;

    public SwitchingUnsafeAccessor(Unsafe unsafe, int variant) {
        super(unsafe);
        this.variant = variant;
    }

    @Override
    public boolean getBoolean(long offset, Object obj) {
        switch (variant) {
            case 0:
                // The boolean is read by the helper that matches the byte order UnsafeAccess
                // reports.
                return UnsafeAccess.IS_BIG_ENDIAN ? UnsafeAccess.getBooleanBigEndian(offset, obj) : UnsafeAccess.getBooleanLittleEndian(offset, obj);
            default:
                return UnsafeAccess.IS_BIG_ENDIAN ? UnsafeAccess.getBooleanBigEndian(offset, obj) : UnsafeAccess.getBooleanLittleEndian(offset, obj);
        }
    }

    @Override
    public float getFloat(long offset, Object obj) {
        switch (variant) {
            case 0:
                // Reinterprets the stored int bits; for example, 0x3F800000 reads back as 1.0f.
                return Float.intBitsToFloat(getInt(offset, obj));
            default:
                return Float.intBitsToFloat(getInt(offset, obj));
        }
    }

    @Override
    public double getDouble(long offset, Object obj) {
        switch (variant) {
            case 0:
                // The same scheme at 64 bits, through getLong.
                return Double.longBitsToDouble(getLong(offset, obj));
            default:
                return Double.longBitsToDouble(getLong(offset, obj));
        }
    }

    @Override
    public void putBoolean(Object obj, long offset, boolean val) {
        switch (variant) {
            case 0:
                // true is written as byte 1 and false as byte 0.
                if (UnsafeAccess.IS_BIG_ENDIAN) UnsafeAccess.putByteBigEndian(obj, offset, (byte) (val ? 1 : 0));
                else UnsafeAccess.putByteLittleEndian(obj, offset, (byte) (val ? 1 : 0));
                break;
            default:
                if (UnsafeAccess.IS_BIG_ENDIAN) UnsafeAccess.putByteBigEndian(obj, offset, (byte) (val ? 1 : 0));
                else UnsafeAccess.putByteLittleEndian(obj, offset, (byte) (val ? 1 : 0));
                break;
        }
    }

    @Override
    public void putByte(Object obj, long offset, byte val) {
        switch (variant) {
            case 0:
                if (UnsafeAccess.IS_BIG_ENDIAN) UnsafeAccess.putByteBigEndian(obj, offset, val);
                else UnsafeAccess.putByteLittleEndian(obj, offset, val);
                break;
            default:
                if (UnsafeAccess.IS_BIG_ENDIAN) UnsafeAccess.putByteBigEndian(obj, offset, val);
                else UnsafeAccess.putByteLittleEndian(obj, offset, val);
                break;
        }
    }

    @Override
    public void putFloat(Object obj, long offset, float val) {
        switch (variant) {
            case 0:
                // Writes the float's bit pattern. putInt takes value, offset and object in that
                // order, while putLong takes object, offset and value.
                putInt(Float.floatToIntBits(val), offset, obj);
                break;
            default:
                putInt(Float.floatToIntBits(val), offset, obj);
                break;
        }
    }

    @Override
    public void putDouble(Object obj, long offset, double val) {
        switch (variant) {
            case 0:
                // doubleToLongBits folds every NaN into one canonical pattern before the write, as
                // floatToIntBits does for floats.
                putLong(obj, offset, Double.doubleToLongBits(val));
                break;
            default:
                putLong(obj, offset, Double.doubleToLongBits(val));
                break;
        }
    }

    @Override
    public boolean hasUnalignedAccess() {
        // Reports no unaligned access for any variant.
        return switch (variant) { case 0 -> false; default -> false; };
    }
}
