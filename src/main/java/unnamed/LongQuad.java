/*
 * Immutable value of four longs with field-by-field equality. equals compares first, second, third
 * and fourth in that order through ColorUtils2.isSame and stops at the first mismatch. hashCode
 * starts from Long.hashCode(first) * 31, folds in second and third through HashBuilder.mix, and
 * adds Long.hashCode(fourth) last.
 */
package unnamed;

public final class LongQuad {
   public final long first;
   public final long second;
   public final long third;
   public final long fourth;

   public LongQuad(long first, long second, long third, long fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean equal;
         // Null or an object of any other class is never equal.
         if (other != null && other instanceof LongQuad) {
            LongQuad quad = (LongQuad)other;
            long otherFirst = quad.first;
            if (!ColorUtils2.isSame(this.first, otherFirst)) {
               equal = false;
            } else if (!ColorUtils2.isSame(this.second, quad.second)) {
               equal = false;
            } else if (!ColorUtils2.isSame(this.third, quad.third)) {
               equal = false;
            } else if (!ColorUtils2.isSame(this.fourth, quad.fourth)) {
               equal = false;
            } else {
               equal = true;
            }
         } else {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      int seed = ColorUtils2.seed;
      return Long.hashCode(this.fourth) + HashBuilder.mix(this.third, HashBuilder.mix(this.second, Long.hashCode(this.first) * 31, 31), 31);
   }
}
