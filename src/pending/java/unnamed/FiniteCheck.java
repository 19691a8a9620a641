/*
 * Boolean source telling whether a Versioned value's packed pair differs from the unspecified
 * marker; both kinds run the same test.
 */
package unnamed;

public final class FiniteCheck implements ValueSource {
   public final int kind;
   public final Versioned value;

   public FiniteCheck(Versioned value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object getValue() {
      int kind = this.kind;
      boolean fallback = false;
      Versioned value = this.value;
      // true unless the packed pair, sign bits ignored, equals the unspecified marker
      switch(kind) {
      case 0:
         // The mask clears bit 63 and bit 31, the sign bit of each 32-bit half, so the marker
         // matches whatever the signs of the two halves are.
         return (0x7fffffff7fffffffL & value.packedValue()) != 9205357640488583168L ? true : fallback;
      default:
         return (0x7fffffff7fffffffL & value.packedValue()) != 9205357640488583168L ? true : fallback;
      }
   }
}
