/*
 * Immutable named spec holding a capacity, a maximum size, two Galois-field encoders, a fallback
 * policy and a Gf2Matrix codec built from the encoders.
 */
package unnamed;

public final class LayoutSpec
extends NamedAbstractBase {
    public final int capacity;
    public final int maxSize;
    public final GaloisField2 keyEncoder;
    public final GfPolynomial valueEncoder;
    public final Gf2Matrix resolvedCodec;
    public final FallbackPolicy fallback;

    public LayoutSpec(int capacity, int maxSize, GaloisField2 keyEncoder, GfPolynomial valueEncoder, FallbackPolicy fallback, String name) {
        super(name);
        // The codec matrix is derived from keyEncoder and valueEncoder once, here, so it matches
        // the encoders stored in this instance.
        Gf2Matrix gf2Matrix = GaloisMath.buildMatrix(keyEncoder, valueEncoder);
        this.capacity = capacity;
        this.maxSize = maxSize;
        this.keyEncoder = keyEncoder;
        this.valueEncoder = valueEncoder;
        this.resolvedCodec = gf2Matrix;
        this.fallback = fallback;
        new SuspendFunction(keyEncoder, valueEncoder);
    }
}
