/*
 * Wraps a long tag for a text unit kind, compares and hashes by the raw value and prints the
 * kind's name.
 */
package unnamed;

public final class TextUnitType {
   public final long value;

   public TextUnitType(long value) {
      this.value = value;
   }

   public static final boolean equalsImpl0(long value, long other) {
      return value == other;
   }

   public static String toStringImpl(long value) {
      // Only three tags have names: 0 is Unspecified, 1L << 32 is Sp and 2L << 32 is Em. Every
      // other value prints as Invalid.
      if (equalsImpl0(value, 0L)) {
         return "Unspecified";
      }
      if (equalsImpl0(value, 4294967296L)) {
         return "Sp";
      }
      if (equalsImpl0(value, 8589934592L)) {
         return "Em";
      }
      return "Invalid";
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof TextUnitType) {
         long otherValue = ((TextUnitType) other).value;
         if (this.value == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return toStringImpl(this.value);
   }
}
