/*
 * Reads and rebuilds an ASN.1 sequence made of a version, an optional implicitly tagged algorithm
 * identifier and the private key octets. The element count of the input decides whether the
 * algorithm is present.
 */
package unnamed;

public final class PrivateKeyInfoSequence extends AbstractAsn1
{
   public final ASN1Integer version;
   public final byte[] privateKey;
   public final AlgorithmIdentifier algorithm;

   public PrivateKeyInfoSequence(ASN1Sequence sequence)
   {
      // With two elements there is no algorithm: element 0 is the version and element 1 is the
      // key.
      if(sequence.size() == 2)
      {
         this.version = ASN1Integer.getInstance(sequence.getObjectAt(0));
         this.privateKey = ASN1OctetString.getInstance(
               sequence.getObjectAt(1)).b;
         this.algorithm = null;
      }
      else if(sequence.size() == 3)
      {
         // With three elements, the middle one is a tagged object read implicitly (false) as a
         // sequence for the algorithm.
         this.version = ASN1Integer.getInstance(sequence.getObjectAt(0));
         this.algorithm = AlgorithmIdentifier.getInstance(
               ASN1Sequence.getInstance(
                     ASN1TaggedObject.getInstance(sequence.getObjectAt(1)),
                     false));
         this.privateKey = ASN1OctetString.getInstance(
               sequence.getObjectAt(2)).b;
      }
      else
      {
         // Any other size, such as 1 or 4, is rejected with the size added to the message. The
         // throw null is reached only if the helper returns, and it keeps the final fields from
         // being left unassigned.
         PdfErrorHelper.throwIllegalArgumentInt(
               sequence.size(), "unknown sequence length: ");
         throw null;
      }
   }

   public final ASN1Primitive toASN1Primitive()
   {
      // A capacity of 3 covers the largest form.
      ASN1EncodableVector encodableVector = new ASN1EncodableVector(3);
      encodableVector.add(this.version);
      // The algorithm is added only when it is present, so a two-element input is rebuilt as two
      // elements.
      if(this.algorithm != null)
      {
         // Tag number 0 with implicit tagging (false), matching how element 1 is parsed.
         encodableVector.add(
               new DERTaggedObject(
                     false, 0, this.algorithm, 1));
      }
      encodableVector.add(new DEROctetString(this.privateKey, 0));
      DERSequence sequence = new DERSequence(encodableVector, 0);
      sequence.l = -1;
      return sequence;
   }
}
