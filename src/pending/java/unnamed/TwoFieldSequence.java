/*
 * Two-element ASN.1 sequence holding version and extension in that order. fromObject returns an
 * existing instance as is, builds a new one from elements 0 and 1 of any other non-null value, and
 * rejects null. toASN1Primitive writes the two fields back in the same order.
 */
package unnamed;

public final class TwoFieldSequence extends AbstractAsn1 {
    public Dimension version;
    public ASN1Encodable extension;

    public static TwoFieldSequence fromObject(ASN1Encodable argument) {
        if (argument instanceof TwoFieldSequence) {
            return (TwoFieldSequence) argument;
        }
        if (argument != null) {
            ASN1Sequence seq = ASN1Sequence.getInstance(argument);
            TwoFieldSequence val = new TwoFieldSequence();
            // Element 0 must be a Dimension, or the cast throws ClassCastException.
            val.version = (Dimension) seq.getObjectAt(0);
            val.extension = seq.getObjectAt(1);
            return val;
        }
        // A null argument goes to the error helper with this message. The return after it only
        // completes the method.
        PdfErrorHelper.throwIllegalArgumentMessage("null value in getInstance()");
        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vector = new ASN1EncodableVector(2);
        vector.add(this.version);
        vector.add(this.extension);
        EncodedSequence sequence = new EncodedSequence(vector, 0);
        sequence.length = -1;
        return sequence;
    }
}
