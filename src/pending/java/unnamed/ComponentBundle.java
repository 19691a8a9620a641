/*
 * Builds a sequence of one required part followed by up to two optional parts, always in the order
 * primary, secondary, tertiary.
 */
package unnamed;

public final class ComponentBundle extends AbstractAsn1  {
    public   Border primary;
    public Asn1Part secondary;

    public TaggedPair  tertiary;

    @Override
    public Asn1Value build() {
        // Capacity 3 fits all three parts.
        Asn1ElementList v=new Asn1ElementList(3);
        // primary is added without a null check, so it must be set before build is called.
        v.add(primary);
        // Optional parts are only encoded when present.
        Asn1Part optionalPart=secondary;
        if (optionalPart != null) {
            v.add(optionalPart);
        }

        TaggedPair optionalPair=tertiary;
        if (optionalPair != null) {
            v.add(optionalPair);
        }

        EncodedSequence sequence=new EncodedSequence(v,0);
        sequence.bodyLength=-1;
        return sequence;


    }
}
