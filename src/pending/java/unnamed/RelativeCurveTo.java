/*
 * Immutable value holding six float offsets, with equality, hashing and text built from all six
 * fields in declaration order.
 */
package unnamed;

public final class RelativeCurveTo extends y05 {
   public final float dx1;
   public final float dy1;
   public final float dx2;
   public final float dy2;
   public final float dx3;
   public final float dy3;

   public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
      super(2);
      this.dx1 = dx1;
      this.dy1 = dy1;
      this.dx2 = dx2;
      this.dy2 = dy2;
      this.dx3 = dx3;
      this.dy3 = dy3;
   }

   /**
    * Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, so two curves that differ only
    * in the sign of a zero offset are not equal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeCurveTo)) {
         return false;
      } else {
         RelativeCurveTo that = (RelativeCurveTo)other;
         if (Float.compare(this.dx1, that.dx1) != 0) {
            return false;
         } else if (Float.compare(this.dy1, that.dy1) != 0) {
            return false;
         } else if (Float.compare(this.dx2, that.dx2) != 0) {
            return false;
         } else if (Float.compare(this.dy2, that.dy2) != 0) {
            return false;
         } else if (Float.compare(this.dx3, that.dx3) != 0) {
            return false;
         } else {
            return Float.compare(this.dy3, that.dy3) == 0;
         }
      }
   }

   /**
    * Starts from the hash of dx1, folds in dy1 through dx3 with the multiplier 31, then adds the
    * hash of dy3; equal curves under equals always hash alike, since both use every field.
    */
   public int hashCode() {
      int result = Float.hashCode(this.dx1);
      result = tu4.a(tu4.a(tu4.a(tu4.a(result * 31, 31, this.dy1), 31, this.dx2), 31, this.dy2), 31, this.dx3);
      return result + Float.hashCode(this.dy3);
   }

   /**
    * Builds text such as RelativeCurveTo(dx1=1.0, dy1=2.0, …), appending each label and value in
    * order, with dy3 and the closing ')' passed to tu4.n.
    */
   public String toString() {
      StringBuilder builder = (new StringBuilder("RelativeCurveTo(dx1=")).append(this.dx1).append(", dy1=");
      builder.append(this.dy1).append(", dx2=").append(this.dx2).append(", dy2=").append(this.dy2).append(", dx3=").append(this.dx3).append(", dy3=");
      return tu4.n(builder, this.dy3, ')');
   }
}
