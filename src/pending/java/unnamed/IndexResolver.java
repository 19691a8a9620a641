/*
 * Holds start and end keys, a layout config, a direction flag, a SelectionLayout and a comparator,
 * plus top, bottom and anchor indices that all start at -1. resolveIndex keeps a known index and,
 * when it is given -1, derives one from anchorIndex by comparing two insert positions.
 */
package unnamed;

import java.util.ArrayList;

public final class IndexResolver {
   public final long startKey;
   public final long endKey;
   public final LayoutInfo config;
   public final boolean isReversed;
   public final SelectionLayout layout;
   public final SortKeyComparator source;
   public final Mapper buffer;
   public final ArrayList items;
   public int topIndex;
   public int bottomIndex;
   public int anchorIndex;

   public IndexResolver(long startKey, long endKey, LayoutInfo config, boolean isReversed, SelectionLayout layout, SortKeyComparator source) {
      this.startKey = startKey;
      this.endKey = endKey;
      this.config = config;
      this.isReversed = isReversed;
      this.layout = layout;
      this.source = source;
      int stability = MapDefaults.STABILITY;
      this.buffer = new Mapper(6);
      this.items = new ArrayList();
      this.topIndex = -1;
      this.bottomIndex = -1;
      this.anchorIndex = -1;
   }

   /**
    * For -1, ordinal 0 gives anchorIndex - 1, ordinal 1 gives anchorIndex and ordinal 2 keeps -1,
    * while any other ordinal reaches ComposeFallback.unreachable. For example, anchorIndex 4 with
    * ordinal 0 yields 3.
    */
   public final int resolveIndex(int currentIndex, InsertPosition currentPos, InsertPosition nextPos) {
      if (currentIndex == -1) {
         int ordinal = Parser.compareOrder(currentPos, nextPos).ordinal();
         if (ordinal == 0) {
            return this.anchorIndex - 1;
         }
         if (ordinal == 1) {
            return this.anchorIndex;
         }
         if (ordinal != 2) {
            ComposeFallback.unreachable();
            return 0;
         }
      }
      return currentIndex;
   }
}
