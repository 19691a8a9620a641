/*
 * Builds an ASN.1 sequence from a leading part, a trailing part and an optional divider.
 */
package unnamed;

public final class ComponentSpec extends AbstractAsn1 {
   public Dimension leading;
   public PairSequence trailing;
   public Border divider;

   @Override
   public final ASN1Primitive build() {
      ASN1EncodableVector vector = new ASN1EncodableVector(3);
      vector.add(this.leading);
      vector.add(this.trailing);
      // A null divider is left out completely, so the sequence has two or three elements.
      if (this.divider != null) {
         vector.add(new ModifierLayer(false, 0, this.divider, 0));
      }

      return new ArrayNode(vector);
   }
}
