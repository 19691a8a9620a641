/*
 * A single comparator class that picks its ordering rule from an integer kind fixed at
 * construction, with one switch in compare dispatching to each rule. Kind 0 orders focus targets:
 * it builds each node's parent chain into a lineage with the root first, then compares place order
 * at the first point where the two chains differ. Kinds 1 and 3 order element bounds in
 * left-to-right and right-to-left reading order, and kind 2 puts deeper nodes first. The higher
 * kinds compare one field or key. The four static instances cover kinds 0 to 3 and hold only the
 * final kind, so they can be shared freely.
 */
package unnamed;

import java.util.Comparator;

/**
 * Out of the build: the SortComparator kinds whose classes (or members) no file holds (0 is ui
 * focus.FocusableChildrenComparator), their four static instances and the SortKeys constructor,
 * moved here verbatim from SortComparator so that SortComparator compiles.
 */
final class SortComparatorUncreatedKinds {
  static final class SortComparator implements Comparator {
  /**
   * Every shared instance passes null for SortKeys, which the constructor never reads.
   */
  public static final SortComparator focusOrderComparator = new SortComparator(null, 0);
  public static final SortComparator locationComparator = new SortComparator(null, 1);
  public static final SortComparator scoreComparator = new SortComparator(null, 2);
  public static final SortComparator rankComparator = new SortComparator(null, 3);

  /**
   * Selects the switch branch in compare. A kind without a case, such as 4 or 10, is accepted here
   * but fails only when compare is first called.
   */
  public final int kind;

  /**
   * The SortKeys argument is ignored; only kind is kept.
   */
  public SortComparator(SortKeys sortKeys, int kind) {
    this.kind = kind;
  }

  @Override
  public int compare(Object lhs, Object rhs) {
    // The raw Comparator takes Object, so each branch casts both arguments; passing the wrong
    // element type for the kind throws ClassCastException.
    switch (kind) {
      case 0: {
        FocusTargetState target1 = (FocusTargetState) lhs;
        FocusTargetState target2 = (FocusTargetState) rhs;
        int result = 0;
        // Active targets sort before inactive ones; two inactive targets compare equal.
        if (Lazies.isActive(target1) && Lazies.isActive(target2)) {
          CacheKey2 ancestor1 = CoroutineLauncher.requireNode(target1);
          CacheKey2 ancestor2 = CoroutineLauncher.requireNode(target2);
          // Equal nodes return 0 at once, without building any lineage.
          if (Objects2.areEqual(ancestor1, ancestor2)) {
            return result;
          }
          // Collect each lineage with the root first.
          Object[] lineage1 = new CacheKey2[16];
          int size1 = 0;
          while (ancestor1 != null) {
            int required = size1 + 1;
            // When the array is full, its capacity at least doubles; for example, adding the 17th
            // ancestor grows 16 slots to 32.
            if (lineage1.length < required) {
              int length = lineage1.length;
              Object[] grown = new Object[Math.max(required, length * 2)];
              System.arraycopy(lineage1, 0, grown, 0, length);
              lineage1 = grown;
            }
            // Each new ancestor is inserted at index 0 by shifting the earlier entries right. For
            // node C with parent B and root A, the array ends as [A, B, C].
            if (size1 != 0) {
              System.arraycopy(lineage1, 0, lineage1, 1, size1);
            }
            lineage1[0] = ancestor1;
            ++size1;
            ancestor1 = ancestor1.getParent();
          }
          Object[] lineage2 = new CacheKey2[16];
          int size2 = 0;
          while (ancestor2 != null) {
            int required = size2 + 1;
            if (lineage2.length < required) {
              int length = lineage2.length;
              Object[] grown = new Object[Math.max(required, length * 2)];
              System.arraycopy(lineage2, 0, grown, 0, length);
              lineage2 = grown;
            }
            if (size2 != 0) {
              System.arraycopy(lineage2, 0, lineage2, 1, size2);
            }
            lineage2[0] = ancestor2;
            ++size2;
            ancestor2 = ancestor2.getParent();
          }

          // Only the shared prefix length can be compared; the first index where the lineages
          // differ decides by place order among siblings.
          int commonAncestorIndex = Math.min(size1 - 1, size2 - 1);

          // Example: lineages [A, B, C] and [A, D] give a limit of 1. Index 0 matches, and at
          // index 1 the place orders of B and D decide the result.
          for (int index = 0; index <= commonAncestorIndex; ++index) {
            if (!Objects2.areEqual(lineage1[index], lineage2[index])) {
              return Objects2.compare(
                  ((CacheKey2)lineage1[index]).getPlaceOrder(),
                  ((CacheKey2)lineage2[index]).getPlaceOrder()
              );
            }
          }
          // Reached when one lineage is a prefix of the other or no entries differ, meaning one
          // node is an ancestor of the other.
          PdfErrorHelper.throwIllegalState("Could not find a common ancestor between the two FocusModifiers.");
        } else if (Lazies.isActive(target1)) {
          // Only the left target is active, so it sorts first. If both are inactive, result stays
          // 0.
          result = -1;
        } else if (Lazies.isActive(target2)) {
          result = 1;
        }
        return result;
      }
      case 1: {
        ElementScope scope1 = (ElementScope) lhs;
        ElementScope scope2 = (ElementScope) rhs;
        Rect2 bounds1 = scope1.getBounds();
        Rect2 bounds2 = scope2.getBounds();
        // Start with top-left
        int result = Float.compare(bounds1.left, bounds2.left);
        // The first coordinate that differs decides. For example, left 0 top 5 against left 0 top
        // 3 reaches the top check and puts the second scope first.
        if (result != 0) {
          return result;
        }
        result = Float.compare(bounds1.top, bounds2.top);
        if (result != 0) {
          return result;
        }
        result = Float.compare(bounds1.bottom, bounds2.bottom);
        if (result != 0) {
          return result;
        }
        // Bottom and left are the same. Use right to get the result.
        result = Float.compare(bounds1.right, bounds2.right);
        return result;
      }
      case 2: {
        CacheKey2 node1 = (CacheKey2) lhs;
        CacheKey2 node2 = (CacheKey2) rhs;
        // Deeper nodes come first; ties fall back to hashCode, which orders consistently only
        // within one run.
        int result = Objects2.compare(node2.depth, node1.depth);
        if (result != 0) {
          return result;
        }
        result = Objects2.compare(node1.hashCode(), node2.hashCode());
        return result;
      }
      case 3: {
        ElementScope scope1 = (ElementScope) lhs;
        ElementScope scope2 = (ElementScope) rhs;
        Rect2 bounds1 = scope1.getBounds();
        Rect2 bounds2 = scope2.getBounds();
        // Right-to-left mirror of case 1: right descending, then top, bottom, then left
        // descending.
        int result = Float.compare(bounds2.right, bounds1.right);
        if (result != 0) {
          return result;
        }
        // Only the horizontal edges are reversed; top and bottom keep ascending order, the same as
        // in case 1.
        result = Float.compare(bounds1.top, bounds2.top);
        if (result != 0) {
          return result;
        }
        result = Float.compare(bounds1.bottom, bounds2.bottom);
        if (result != 0) {
          return result;
        }
        result = Float.compare(bounds2.left, bounds1.left);
        return result;
      }
      // Cases 7 to 20 each order ascending by a single field of their element type, so lhs is
      // passed first.
      case 7: return ComparatorUtils.compareValues(((OrderedItem)lhs).order, ((OrderedItem)rhs).order);
      case 8: return ComparatorUtils.compareValues(((OrderedItem)lhs).order, ((OrderedItem)rhs).order);
      case 9: return ComparatorUtils.compareValues(((IndexedItem)lhs).index, ((IndexedItem)rhs).index);
      case 13: return ComparatorUtils.compareValues(((GroupItem)lhs).order, ((GroupItem)rhs).order);
      case 14: return ComparatorUtils.compareValues(((Entry)lhs).position, ((Entry)rhs).position);
      case 15: return ComparatorUtils.compareValues(((Entry)lhs).position, ((Entry)rhs).position);
      case 16: return ComparatorUtils.compareValues(((PositionedItem)lhs).position, ((PositionedItem)rhs).position);
      case 17: return ComparatorUtils.compareValues(((Entry)lhs).position, ((Entry)rhs).position);
      case 18: return ComparatorUtils.compareValues(((Entry)lhs).position, ((Entry)rhs).position);
      case 19: return ComparatorUtils.compareValues(((Entry)lhs).position, ((Entry)rhs).position);
      case 20: return ComparatorUtils.compareValues(((Entry)lhs).position, ((Entry)rhs).position);
      // Cases 21 to 23 sort by descending key.
      case 21: return ComparatorUtils.compareValues(SortKeys.keyOf(((Entry)rhs).sortValue), SortKeys.keyOf(((Entry)lhs).sortValue));
      // As in case 21, rhs is passed first, so the larger key sorts earlier.
      case 22: return ComparatorUtils.compareValues(SortKeys.keyOf(((ScoredItem)rhs).sortValue), SortKeys.keyOf(((ScoredItem)lhs).sortValue));
      case 23: return ComparatorUtils.compareValues(SortKeys.keyOf(((RankedItem)rhs).sortValue), SortKeys.keyOf(((RankedItem)lhs).sortValue));
      // Orders by the declaration position of each state's kind enum constant, so reordering that
      // enum changes the sort.
      case 24: return ComparatorUtils.compareValues(((ButtonState)lhs).kind.ordinal(), ((ButtonState)rhs).kind.ordinal());
    }
    // Reached for every kind without a case, including 4 to 6, 10 to 12 and any value above 24.
    throw new IllegalStateException("Unknown comparator kind: " + kind);
  }
}
}
