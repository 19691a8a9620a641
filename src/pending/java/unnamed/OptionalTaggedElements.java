/*
 * Builds an ASN.1 sequence of up to two optional elements, each wrapped in a ModifierLayer:
 * startTag with 0, then endTag with 1. An element is left out when it is null, so the sequence can
 * be empty.
 */
package unnamed;

public final class OptionalTaggedElements extends AbstractAsn1 {
    public TaggedValue endTag;
    public TaggedValue startTag;

    @Override // unnamed.AbstractAsn1
    public final Asn1PrimitiveValue toPrimitive() {
        Asn1ElementVector elements = new Asn1ElementVector(2);
        TaggedValue taggedValue = this.startTag;
        if (taggedValue != null) {
            elements.add(new ModifierLayer(false, 0, taggedValue, 1));
        }
        TaggedValue taggedValue2 = this.endTag;
        if (taggedValue2 != null) {
            elements.add(new ModifierLayer(false, 1, taggedValue2, 1));
        }
        Asn1SequenceValue sequence = new Asn1SequenceValue(elements, 0);
        sequence.encodedLength = -1;
        return sequence;
    }
}
