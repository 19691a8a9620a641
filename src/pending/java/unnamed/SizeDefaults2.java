/*
 * Static defaults: a saver built from two ListDecoders, an unspecified size of NaN by NaN, and a
 * default size packed as two 0.01f floats in one long, which is also wrapped in an OffsetFilter.
 */
package unnamed;

public abstract class SizeDefaults2 {

    public static final ValueConverter stateSaver;

    public static final ShapeKey unspecifiedSize = new ShapeKey(Float.NaN, Float.NaN);

    public static final long packedDefaultSize;

    public static final OffsetFilter packedSizeProvider;

    static {
        ListDecoder listDecoder = new ListDecoder(15);
        ListDecoder listDecoder2 = new ListDecoder(16);
        stateSaver = new ValueConverter(listDecoder, listDecoder2);
        // Both 32-bit halves hold the raw bits of 0.01f.
        long floatToRawIntBits = Float.floatToRawIntBits(0.01f);
        // Masking the low half with 0xffffffffL stops sign extension from spilling into the high
        // half.
        packedDefaultSize = (Float.floatToRawIntBits(0.01f) & 0xffffffffL) | (floatToRawIntBits << 32);
        packedSizeProvider = new OffsetFilter(new PackedFloatPair(packedDefaultSize));
    }
}
