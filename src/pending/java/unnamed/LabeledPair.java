/*
 * Pair of two segments with a text label, reporting kind 2.
 */
package unnamed;

public final class LabeledPair extends BasePair {
   public final String label;

   public LabeledPair(String label, Segment first, Segment second) {
      super(first, second);
      this.label = label;
   }

   @Override
   public int getKind() {
      return 2;
   }
}
