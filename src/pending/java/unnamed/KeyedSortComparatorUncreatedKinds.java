/*
 * Orders objects by one field chosen by kind, delegating every comparison to
 * ComparatorUtils.compareValues. Each case casts both sides to the type that its kind expects, so
 * a sort that mixes types under one kind throws ClassCastException. Kinds 10, 11, 12, 15, 17, 18
 * and anything above 19 fall to the default.
 */
package unnamed;

import java.util.Comparator;

/**
 * Out of the build: the KeyedSortComparator kinds whose classes (or members) no file holds, with its
 * default, moved here verbatim from KeyedSortComparator so that KeyedSortComparator compiles.
 */
final class KeyedSortComparatorUncreatedKinds {
  static final class KeyedSortComparator implements Comparator {
  public final int kind;

  KeyedSortComparator(int kind) { this.kind = kind; }

  @Override
  public int compare(Object lhs, Object rhs) {
    switch (kind) {
      // Kinds 0, 1 and 2 run the same ascending comparison on OrderedValue.order.
      case 0: return ComparatorUtils.compareValues(((OrderedValue)lhs).order, ((OrderedValue)rhs).order);
      case 1: return ComparatorUtils.compareValues(((OrderedValue)lhs).order, ((OrderedValue)rhs).order);
      case 2: return ComparatorUtils.compareValues(((OrderedValue)lhs).order, ((OrderedValue)rhs).order);
      case 3: return ComparatorUtils.compareValues(((MemoryMutationReceipt)lhs).timestamp, ((MemoryMutationReceipt)rhs).timestamp);
      case 4: {
        // Newest first: each side uses updatedAt when it is positive, else createdAt, and rhs is
        // compared before lhs. A null updatedAt throws on unboxing.
        Long lastInRange = ((Entry)rhs).updatedAt;
        lastInRange = (lastInRange.longValue() > 0l) ? lastInRange : null;
        lastInRange = lastInRange != null ? lastInRange :
            ((Entry)rhs).createdAt;
        Long firstInRange = ((Entry)lhs).updatedAt;
        Long minrange = (firstInRange.longValue() > 0l) ? firstInRange : null;
        minrange = minrange != null ? minrange :
            ((Entry)lhs).createdAt;
        // Example: lhs has updatedAt 0 and createdAt 5, and rhs has updatedAt 9. The keys are 5
        // and 9, and compareValues(9, 5) is called, so the entry with the larger key, rhs, sorts
        // first.
        return ComparatorUtils.compareValues(lastInRange, minrange);
      }
      case 5: return ComparatorUtils.compareValues(((MemoryPendingTurn)lhs).queuedAt, ((MemoryPendingTurn)rhs).queuedAt);
      case 6: return ComparatorUtils.compareValues(((Item)lhs).position, ((Item)rhs).position);
      case 7: return ComparatorUtils.compareValues(((RankedEntry)lhs).rank, ((RankedEntry)rhs).rank);
      case 8: return ComparatorUtils.compareValues(((ChatHistoryProjection2)lhs).timestamp, ((ChatHistoryProjection2)rhs).timestamp);
      // Cases 9, 12, 16, 18, 19 and the default compare rhs before lhs, giving descending order.
      case 9: return ComparatorUtils.compareValues(((SemanticHit)rhs).score, ((SemanticHit)lhs).score);
      case 13: return ComparatorUtils.compareValues(((IndexedOption)lhs).order, ((IndexedOption)rhs).order);
      case 14: return ComparatorUtils.compareValues(((IndexedChoice)lhs).order, ((IndexedChoice)rhs).order);
      case 16: return ComparatorUtils.compareValues(MemoryParser.scoreOf((Song)rhs), MemoryParser.scoreOf((Song)lhs));
      case 19: return ComparatorUtils.compareValues(((Album)rhs).details.rank, ((Album)lhs).details.rank);
      // Any kind without its own case, such as 10 or 20, casts both sides to Genre.
      default: return ComparatorUtils.compareValues(((Genre)rhs).count, ((Genre)lhs).count);
    }
  }
}
}
