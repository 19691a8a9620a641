/*
 * ASN.1 sequence of a version integer, an int index and a pair sequence, read from elements 0, 1
 * and 2 and written back in that order.
 */
package unnamed;

public final class TaggedSequence extends AbstractAsn1 {
    public final IntegerElement version;
    public final int index;
    public final PairSequence payload;

    public TaggedSequence(SequenceElement sequenceElement) {
        this.version = IntegerElement.from(sequenceElement.elementAt(0));
        this.index = IntegerElement.from(sequenceElement.elementAt(1)).intValue();
        this.payload = PairSequence.from(sequenceElement.elementAt(2));
    }

    /**
     * Returns an existing instance as is, null for null, and parses anything else as a sequence.
     */
    public static TaggedSequence from(Object obj) {
        if (obj instanceof TaggedSequence) {
            return (TaggedSequence) obj;
        }
        if (obj != null) {
            return new TaggedSequence(SequenceElement.from(obj));
        }
        return null;
    }

    @Override
    public final PrimitiveElement toPrimitive() {
        ElementVector elementVector = new ElementVector();
        elementVector.add(this.version);
        // The index is wrapped again as an IntegerElement because the field keeps only its int
        // value.
        elementVector.add(new IntegerElement(this.index));
        elementVector.add(this.payload);
        EncodedSequence encodedSequence = new EncodedSequence(elementVector, 0);
        encodedSequence.length = -1;
        return encodedSequence;
    }

    public TaggedSequence(int i, PairSequence pairSequence) {
        // Instances built this way always carry version 0.
        this.version = new IntegerElement(0L);
        this.index = i;
        this.payload = pairSequence;
    }
}
