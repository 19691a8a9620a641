/*
 * Maps a three-element encoded sequence to two ints and a binary matrix, and back again. The
 * constructor casts positions 0, 1 and 2 to integer and byte-holding types, so other types or a
 * shorter sequence fail. toPrimitive writes the same three values in the same order, which keeps
 * round trips consistent.
 */
package unnamed;

public final class IntPairSequence extends AbstractAsn1 {
    public final int first;
    public final int second;
    public final BinaryMatrix matrix;

    public IntPairSequence(SequenceValue seq) {
        this.first = ((IntegerValue) seq.getAt(0)).intValue();
        this.second = ((IntegerValue) seq.getAt(1)).intValue();
        this.matrix = new BinaryMatrix(((Border) seq.getAt(2)).bytes);
    }

    @Override // unnamed.AbstractAsn1
    public final PrimitiveValue toPrimitive() {
        EncodableVector v = new EncodableVector();
        v.add(new IntegerValue(this.first));
        v.add(new IntegerValue(this.second));
        v.add(new BitStringValue(matrix.toBytes(), 0));
        EncodedSequence sequence = new EncodedSequence(v, 0);
        sequence.encodedLength = -1;
        return sequence;
    }
}
