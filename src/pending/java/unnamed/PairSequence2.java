/*
 * ASN.1 value made of a sequence number followed by a PairSequence. It is parsed from positions 0
 * and 1 of a sequence and encoded back in that order as a DER sequence. getInstance returns an
 * existing instance unchanged, parses any other non-null object, and maps null to null.
 */
package unnamed;

public final class PairSequence2 extends AbstractAsn1 {
	public final SequenceNumber sequence;
	public final PairSequence extra;

	public PairSequence2(AsnSequence seq) {
		this.sequence = SequenceNumber.getInstance(seq.getObjectAt(0));
		this.extra = PairSequence.fromObject(seq.getObjectAt(1));
	}

	public static final PairSequence2 getInstance(Object obj) {
		if (obj instanceof PairSequence2) {
			return (PairSequence2) obj;
		}
		if (obj != null) {
			return new PairSequence2(AsnSequence.getInstance(obj));
		}
		return null;
	}

	@Override
	public final ASN1Primitive toPrimitive() {
		ASN1EncodableVector vector = new ASN1EncodableVector();
		vector.add(this.sequence);
		vector.add(this.extra);
		DERSequence result = new DERSequence(vector, 0);
		result.encodedLength = -1;
		return result;
	}

	/**
	 * Builds from a PairSequence alone, with the sequence number fixed at 0.
	 */
	public PairSequence2(PairSequence sequence) {
		super();
		this.sequence = new SequenceNumber(0L);
		this.extra = sequence;
	}
}
