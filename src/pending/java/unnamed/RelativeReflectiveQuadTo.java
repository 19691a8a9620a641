/*
 * A value type for a path command that holds a relative point dx, dy. Equality, hash and text are
 * all derived from both floats.
 */
package unnamed;

public final class RelativeReflectiveQuadTo extends PathCommand {
   public final float dx;
   public final float dy;

   public RelativeReflectiveQuadTo(float dx, float dy) {
      super(1);
      this.dx = dx;
      this.dy = dy;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeReflectiveQuadTo)) {
         return false;
      } else {
         RelativeReflectiveQuadTo that = (RelativeReflectiveQuadTo)other;
         // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
         // Float.hashCode, so equal objects hash alike.
         return Float.compare(this.dx, that.dx) == 0 && Float.compare(this.dy, that.dy) == 0;
      }
   }

   @Override
   public final int hashCode() {
      // The usual 31-multiplier combination, with dx weighted.
      return Float.hashCode(this.dy) + Float.hashCode(this.dx) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RelativeReflectiveQuadTo(dx=");
      builder.append(this.dx);
      builder.append(", dy=");
      return TextHashUtil.appendTail(builder, this.dy, ')');
   }
}
