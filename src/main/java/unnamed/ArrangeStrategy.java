/*
 * Contract that fills output positions for given item sizes within a total size; spacing defaults
 * to zero.
 */
package unnamed;

public interface ArrangeStrategy {
   default float getSpacing() {
      return 0.0F;
   }

   void arrangeSizes(int totalSize, MeasureScope2 scope, int[] sizes, int[] outPositions);
}
