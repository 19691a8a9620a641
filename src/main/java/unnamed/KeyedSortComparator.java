/*
 * Orders objects by a mode fixed at construction. Kinds 10, 11 and 17 compare map entries by their
 * Integer or String keys in ascending order. Kind 15 compares StoredSkill names without regard to
 * case. Kinds 12 and 18 order DrawerPair values by the int value of their second element, highest
 * first. Any other kind throws IllegalStateException when compare runs, not when the comparator is
 * built.
 */
package unnamed;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class KeyedSortComparator implements Comparator {
  public final int kind;

  public KeyedSortComparator(int kind) {
    this.kind = kind;
  }

  @Override
  public int compare(Object lhs, Object rhs) {
    switch (kind) {
      case 10: return ComparatorUtils.compareValues((Integer)((Map.Entry)lhs).getKey(), (Integer)((Map.Entry)rhs).getKey());
      case 11: return ComparatorUtils.compareValues((Integer)((Map.Entry)lhs).getKey(), (Integer)((Map.Entry)rhs).getKey());
      // The arguments are swapped, rhs before lhs, so larger values sort first; for example,
      // seconds of 3 and 7 put the 7 pair ahead.
      case 12: return ComparatorUtils.compareValues(((Number)((DrawerPair)rhs).second).intValue(), ((Number)((DrawerPair)lhs).second).intValue());
      case 15: {
        // Lower-casing with Locale.ROOT keeps the order the same on every device locale, so letter
        // case does not affect where a skill sorts.
        String n1 = (((StoredSkill)lhs).name).toLowerCase(Locale.ROOT);
        String n2 = (((StoredSkill)rhs).name).toLowerCase(Locale.ROOT);
        return ComparatorUtils.compareValues(n1, n2);
      }
      case 17: return ComparatorUtils.compareValues((String)((Map.Entry)lhs).getKey(), (String)((Map.Entry)rhs).getKey());
      case 18: return ComparatorUtils.compareValues(((Number)((DrawerPair)rhs).second).intValue(), ((Number)((DrawerPair)lhs).second).intValue());
      default:
        // The other kinds read classes (or members) no file holds; they stand in
        // KeyedSortComparatorUncreatedKinds (src/pending).
        throw new IllegalStateException("KeyedSortComparator: no kind " + kind);
    }
  }
}
