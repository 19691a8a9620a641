/*
 * Six theme colors held as packed long values. Two schemes are equal only when
 * ColorUtils2.colorEquals holds for every pair of matching colors, and the hash folds the colors
 * in the order primary, secondary, tertiary, background, surface, error.
 */
package unnamed;

public final class ColorScheme {
   public final long background;
   
   public final long error;
   
   public final long primary;
   
   public final long secondary;
   
   public final long surface;
   
   public final long tertiary;
   
   public ColorScheme(long j, long j2, long j3, long j4, long j5, long j6) {
      this.primary = j;
      this.secondary = j2;
      this.tertiary = j3;
      this.background = j4;
      this.surface = j5;
      this.error = j6;
   }
   
   /**
    * Checks the colors in declaration order and stops at the first mismatch.
    */
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null || !(obj instanceof ColorScheme)) {
         return false;
      }
      ColorScheme colorScheme = (ColorScheme) obj;
      if (ColorUtils2.colorEquals(this.primary, colorScheme.primary) 
              && ColorUtils2.colorEquals(this.secondary, colorScheme.secondary) 
              && ColorUtils2.colorEquals(this.tertiary, colorScheme.tertiary) 
              && ColorUtils2.colorEquals(this.background, colorScheme.background) 
              && ColorUtils2.colorEquals(this.surface, colorScheme.surface) 
              && ColorUtils2.colorEquals(this.error, colorScheme.error)) {
         return true;
      }
      return false;
   }
   
   /**
    * The primary's hash times 31 seeds the chain, each next color is folded in by
    * HashBuilder.combineLong with multiplier 31, and the error hash is added last without a
    * further multiply.
    */
   public final int hashCode() {
      int stable = ColorUtils2.stable;
      return Long.hashCode(this.error) 
              + HashBuilder.combineLong(this.surface, 
              HashBuilder.combineLong(this.background, 
              HashBuilder.combineLong(this.tertiary, 
              HashBuilder.combineLong(this.secondary, Long.hashCode(this.primary) * 31, 31), 
              31), 
              31), 
              31);
   }
}
