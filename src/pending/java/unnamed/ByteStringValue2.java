/*
 * ASN.1 value holding a byte string. It is encoded as a one-element sequence whose only element is
 * an octet string, and fromObject reads that shape back.
 */
package unnamed;

public final class ByteStringValue2 extends AbstractAsn1 {
    public byte[] encoded;

    public ByteStringValue2(byte[] encoded) {
        this.encoded = encoded;
    }

    public static ByteStringValue2 fromObject(Extension obj) {
        if (obj instanceof EncodedValue) {
            return (ByteStringValue2) obj;
        } else if (obj != null) {
            // Any other non-null input is parsed as a sequence, and its first element's octets,
            // passed through copyBytes, become the value.
            ASN1Sequence sequence = ASN1Sequence.getInstance(obj);
            ByteStringValue2 value = new ByteStringValue2();
            value.encoded = EffectRunner.copyBytes(Border.getInstance(sequence.getObjectAt(0)).octets);
            return value;
        } else {
            // A null input gives null rather than throwing.
            return null;
        }
    }

    @Override
    public final ASN1Primitive toPrimitive() {
        ASN1EncodableVector encodableVector = new ASN1EncodableVector();
        // The single octet-string element matches the element at index 0 that fromObject reads.
        encodableVector.add(new OctetStringValue(this.encoded, 0));
        DERSequence sequence = new DERSequence(encodableVector, 0);
        sequence.bodyLength = -1;
        return sequence;
    }

    public ByteStringValue2() {}
}
