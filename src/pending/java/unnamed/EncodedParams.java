/*
 * ASN.1 form of a parameter set made of two integers, a Gf2Matrix and a PairSequence. The sequence
 * constructor reads positions 0 to 3 with casts, so a shorter sequence or a wrong element type
 * throws. toAsn1Object writes the four back in the same order, with the matrix bytes wrapped in an
 * ExplicitTagged built with 0.
 */
package unnamed;

public final class EncodedParams extends AbstractAsn1 {
    public final Gf2Matrix extension;
    public final int major;
    public final int minor;
    public final PairSequence signature;

    public EncodedParams(ASN1Sequence sequence) {
        this.major = ((ASN1Integer) sequence.getObjectAt(0)).intValue();
        this.minor = ((ASN1Integer) sequence.getObjectAt(1)).intValue();
        this.extension = new Gf2Matrix(((ASN1OctetString) sequence.getObjectAt(2)).octets);
        this.signature = PairSequence.fromObject(sequence.getObjectAt(3));
    }

    @Override
    public final ASN1Primitive toAsn1Object() {
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(new ASN1Integer(this.major));
        vector.add(new ASN1Integer(this.minor));
        vector.add(new ExplicitTagged(this.extension.toBytes(), 0));
        vector.add(this.signature);
        DefiniteSequence definiteSequence = new DefiniteSequence(vector, 0);
        definiteSequence.encodedLength = -1;
        return definiteSequence;
    }

    public EncodedParams(int major, int minor, Gf2Matrix matrix, PairSequence signature) {
        this.major = major;
        this.minor = minor;
        // Stores a new Gf2Matrix rebuilt from the given matrix's bytes, not the passed object
        // itself.
        this.extension = new Gf2Matrix(matrix.toBytes());
        this.signature = signature;
    }
}
