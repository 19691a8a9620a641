/*
 * An ASN.1 sequence of a required Dimension followed by an optional Extension. It is parsed from
 * any ASN.1 sequence object by fromObject and encoded back by toPrimitive.
 */
package unnamed;

public final class PairSequence extends AbstractAsn1 {

    public Dimension first;

    public Extension second;

    public PairSequence(Dimension first, AbstractAsn1 second) {
        this.first = first;
        this.second = (Extension) second;
    }

    public PairSequence(Dimension first) {
        this.first = first;
    }

    public PairSequence() {
    }

    /**
     * An existing instance is returned unchanged and a null input returns null. Anything else is
     * read as an ASN1Sequence: a size of 1 or 2 fills first and, when the size is 2, second. Any
     * other size is handed to PdfErrorHelper.throwIllegalArgumentInt with the size and a message
     * prefix.
     */
    public static PairSequence fromObject(Object obj) {
        if (obj instanceof PairSequence) {
            return (PairSequence)obj;
        }

        if (obj != null)
        {
            ASN1Sequence seq = ASN1Sequence.getInstance(obj);
            PairSequence instance = new PairSequence();

            if (seq.size() >= 1 && seq.size() <= 2)
            {
                instance.first = Dimension.getInstance(seq.getObjectAt(0));
                if (seq.size() == 2)
                {
                    instance.second = seq.getObjectAt(1);
                }
                else
                {
                    instance.second = null;
                }

                return instance;
            }

            PdfErrorHelper.throwIllegalArgumentInt(seq.size(), "Bad sequence size: ");
        }

        return null;
    }

    @Override
    public final ASN1Primitive toPrimitive() {
        // The element order matches parsing: first always, then second only when set, so a
        // one-element value round-trips without a placeholder.
        ASN1EncodableVector v = new ASN1EncodableVector(2);
        v.add(this.first);

        if (this.second != null)
        {
            v.add(this.second);
        }

        DERSequence derSequence = new DERSequence(v, 0);
        derSequence.contentsLength = -1;
        return derSequence;
    }
}
