/*
 * Immutable holder for a single long value, marked as an ExtendedMarker.
 */
package unnamed;

public final class LongValue implements ExtendedMarker {
   public final long value;
   
   public LongValue(long j) {
      this.value = j;
   }
}
