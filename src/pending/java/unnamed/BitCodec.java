/*
 * Abstract base for codecs sized by a bit width and a mask, leaving encoding, decoding and
 * combining to subclasses; the variant field records which constructor ran and chooses the
 * toString form.
 */
package unnamed;

public abstract class BitCodec {
    // 0 when built from a bit count, 1 otherwise; selects the toString form
    public int variant;
    public final int width;
    public final int mask;

    public BitCodec(int width, int mask, int defaultsMask) {
        // Bit 1 of defaultsMask zeroes the width and bit 2 zeroes the mask, e.g. 3 gives width 0
        // and mask 0.
        this((defaultsMask & 1) != 0 ? 0 : width, (defaultsMask & 2) != 0 ? 0 : mask);
    }

    public Location2 createDecoder(BitStream in) {
        // Returns null unless a subclass overrides it.
        return null;
    }

    @Override
    public String toString() {
        switch (variant) {
            case 1:
                {
                    String name = TypeReflector.of(this.getClass()).getName();
                    return name == null ? "" : name;
                }
            default:
                return super.toString();
        }
    }

    public BitCodec(int width, int mask) {
        variant = 1;
        this.width = width;
        this.mask = mask;
    }

    public BitCodec(int width) {
        variant = 0;
        this.width = width;
        // Sets the low width bits, e.g. width 4 gives 15; Java masks the shift count, so width 32
        // gives 0.
        this.mask = (1 << width) - 1;
    }

    public abstract void encode(BitStream out, ValueChannel weights, Target initData, Params ctx, Scratch ctxBits);

    public abstract short decode(short value);

    public abstract short combine(short first, short second);
}
