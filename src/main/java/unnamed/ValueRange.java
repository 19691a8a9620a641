/*
 * Immutable holder of a long start and end plus an inclusive flag. It validates nothing, not even
 * that start comes before end.
 */
package unnamed;

public final class ValueRange {
   public final long start;
   public final long end;
   public final boolean inclusive;

   public ValueRange(long start, long end, boolean inclusive) {
      super();
      this.start = start;
      this.end = end;
      this.inclusive = inclusive;
   }
}
