/*
 * Shared constants: an int zero, and MiscHelpers.packFields applied to four zeros.
 */
package unnamed;

public abstract class PackedZeroConstants {
    public static final int ZERO = 0;
    public static final long PACKED_ZERO = MiscHelpers.packFields(0, 0, 0, 0);
}
