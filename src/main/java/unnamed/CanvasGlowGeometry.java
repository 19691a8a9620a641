/*
 * Immutable value pairing a packed origin with a packed field size; equality, hashing and the
 * string form all work field by field through the helper for each packed type.
 */
package unnamed;

/**
 * Geometry of a glow effect: an origin and a field size.
 */
public final class CanvasGlowGeometry {
   /**
    * Shared instance whose two packed values are both zero.
    */
   public static final CanvasGlowGeometry ZERO = new CanvasGlowGeometry(0L, 0L);
   public final long origin;
   public final long field;

   public CanvasGlowGeometry(long origin, long field) {
      this.origin = origin;
      this.field = field;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof CanvasGlowGeometry)) {
         return false;
      } else {
         CanvasGlowGeometry geometry = (CanvasGlowGeometry) obj;
         return PackedFloatPair.areEqual(origin, geometry.origin) && Size.areEqual(field, geometry.field);
      }
   }

   @Override
   public final int hashCode() {
      // Origin's hash is weighted by 31 before field's hash is added, so swapping the two values
      // usually changes the result.
      return Long.hashCode(field) + Long.hashCode(origin) * 31;
   }

   @Override
   public final String toString() {
      return Strings.concat("CanvasGlowGeometry(origin=", PackedFloatPair.toStringOf(origin), ", field=", Size.describe(field), ")");
   }
}
