/*
 * DER encoding of an ASN.1 SEQUENCE whose elements are held by ASN1Sequence. getLength sums the
 * tagged encoded size of each trimmed element, and writeTo emits tag, length and then the elements
 * in order. The content length is cached in cachedLength the first time either getLength or
 * writeTo computes it, and getSerializedSize reuses it. The conversions to bit string, octet
 * string and set reuse the same elements.
 */
package unnamed;

import java.io.IOException;

/**
 * DER SEQUENCE encoding
 */
public final class DerSequence
    extends ASN1Sequence
{
    /**
     * Create an empty SEQUENCE
     */
    public DerSequence()
    {
    }

    /**
     * Create a SEQUENCE containing one object
     */
    public DerSequence(ASN1Encodable obj)
    {
        super(obj);
    }

    /**
     * Create a SEQUENCE containing a vector of objects.
     */
    public DerSequence(ASN1EncodableVector v)
    {
        super(v);
    }

    /**
     * Create a SEQUENCE containing an array of objects.
     */
    public DerSequence(ASN1Encodable[] array)
    {
        super(array);
    }

    /**
     * -1 means the length is not yet computed; nothing here clears it once set.
     */
    public int cachedLength = -1;

    public final int getLength()
    {
        if (cachedLength < 0)
        {
            int count = this.elements.length;
            int total = 0;

            for (int i = 0; i < count; ++i)
            {
                // Each element's size includes its own tag and length bytes; two elements of 3 and
                // 5 bytes give a content length of 8.
                total += this.elements[i].toASN1Primitive().asTrimmed().getSerializedSize(true);
            }

            cachedLength = total;
        }

        return cachedLength;
    }

    @Override
    public final void writeTo(ASN1OutputStream asn1Out, boolean withTag) throws IOException
    {
        // 48 (0x30) is the universal constructed SEQUENCE tag; withTag is passed on so a caller
        // can leave it out.
        asn1Out.writeTag(48, withTag);

        DEROutputStream derOut = asn1Out.getDerOut();
        int count = this.elements.length;

        // With a cached length, or with more than 16 elements, the length comes from getLength and
        // each element is converted again while writing. Smaller uncached sequences take the
        // single-conversion branch.
        if (cachedLength >= 0 || count > 16)
        {
            asn1Out.writeLength(getLength());
            for (int i = 0; i < count; ++i)
            {
                derOut.writeElement(this.elements[i].toASN1Primitive());
            }
        }
        else
        {
            // small uncached sequence: convert each element once, for the length and for the output
            ASN1Primitive[] fixed = new ASN1Primitive[count];

            int totalLength = 0;
            for (int i = 0; i < count; ++i)
            {
                ASN1Primitive obj = this.elements[i].toASN1Primitive().asTrimmed();
                fixed[i] = obj;
                totalLength += obj.getSerializedSize(true);
            }

            cachedLength = totalLength;
            asn1Out.writeLength(totalLength);
            for (int i = 0; i < count; ++i)
            {
                derOut.writeElement(fixed[i]);
            }
        }
    }

    @Override
    public final int getSerializedSize(boolean withTag)
    {
        return ASN1OutputStream.withTagLength(getLength(), withTag);
    }

    @Override
    public final ASN1Primitive asTrimmed()
    {
        // A DER sequence is already in trimmed form, so it returns itself.
        return this;
    }

    @Override
    public final ASN1BitString toASN1BitString()
    {
        return new DerBitString(BerBitString.flattenBitStrings(getConstructedBitStrings()), false);
    }

    @Override
    public final ASN1OctetString toASN1OctetString()
    {
        return new DerOctetString(BerOctetString.flattenOctetStrings(getConstructedOctetStrings()), 0);
    }

    @Override
    public final ASN1Set toASN1Set()
    {
        return new DerSet(1, false, this.elements);
    }

}
