/*
 * Parses a three-element ASN.1 sequence as a certificate, keeping the whole sequence for
 * re-encoding and the first element as its body.
 */
package unnamed;

public final class CertificateStructure extends AbstractAsn1 {
   public static CertificateStructure parse(ASN1Primitive source) {
      ASN1Sequence sequence = ASN1Sequence.getInstance(source);
      CertificateStructure structure = new CertificateStructure();
      structure.sequence = sequence;
      // The second and third elements are parsed but not kept. Any other size goes to
      // throwIllegalArgumentMessage, and null is returned if that call returns.
      if(sequence.size() == 3) {
         structure.body = CertificateBody.getInstance(sequence.getObjectAt(0));
         PairSequence.fromObject(sequence.getObjectAt(1));
         SignatureValue.getInstance(sequence.getObjectAt(2));
         return structure;
      } else {
         PdfErrorHelper.throwIllegalArgumentMessage("sequence wrong size for a certificate");
         return null;
      }
   }

   public ASN1Sequence sequence;
   public CertificateBody body;

   @Override
   public final ASN1Primitive toASN1Primitive() {
      return this.sequence;
   }
}
