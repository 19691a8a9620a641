/*
 * Two-element ASN.1 sequence of algorithm and parameters, built from any value that
 * Sequence.getInstance accepts and encoded back as a two-item sequence.
 */
package unnamed;

public final class TaggedPair extends AbstractAsn1 {
   public Dimension algorithm;
   public Extension parameters;

   public static TaggedPair getInstance(Extension value) {
      // Returns an existing TaggedPair unchanged and null for null; otherwise it reads elements 0
      // and 1 and casts the first to Dimension.
      if (value instanceof TaggedPair) {
         return (TaggedPair) value;
      } else if (value != null) {
         Sequence sequence = Sequence.getInstance(value);
         TaggedPair pair = new TaggedPair();
         pair.algorithm = (Dimension) sequence.getObjectAt(0);
         pair.parameters = sequence.getObjectAt(1);
         return pair;
      } else {
         return null;
      }
   }

   @Override
   public final Primitive toPrimitive() {
      ValueVector vector = new ValueVector(2);
      vector.add(this.algorithm);
      vector.add(this.parameters);
      EncodedSequence sequence = new EncodedSequence(vector, 0);
      sequence.cachedLength = -1;
      return sequence;
   }
}
