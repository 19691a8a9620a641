/*
 * Holds a second SortKeyComparator whose one constructor fixes kind 13 around a given Comparator.
 * Its compare uses the same chaining: the delegate, cast to a comparator type chosen by kind,
 * decides first, and a field of the two objects breaks ties. Kind 12 differs: it maps two Numbers
 * through a SortKeyMapper and compares the results. Kinds 9 and 24 pass their tie-break operands
 * swapped, which reverses those ties, and any kind without its own branch breaks ties by Genre
 * rank.
 */
package unnamed;

import java.util.Comparator;

/**
 * Out of the build: the SortKeyComparator kinds whose classes (or members) no file holds (Track,
 * Album, Artist, Genre, Item, Entry, TraversalNode, ...), its default and the Comparator constructor
 * (kind 13), moved here verbatim from SortKeyComparator so that SortKeyComparator compiles. Kind 17
 * (SkillRegistry's package-file order by relative path) went back into SortKeyComparator.
 */
final class SortKeyComparatorUncreatedKinds {
  static final class SortKeyComparator implements Comparator {
    public final int kind;
    public final Object delegate;

    /**
     * The given comparator decides first, and ties fall to the nodes' PathKey order.
     */
    public SortKeyComparator(Comparator comparator) {
        this.kind = 13;
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        String str2 = "";
        Object obj3 = this.delegate;
        switch (i) {
            case 0:
                {
                    int compare = ((Comparator2) obj3).compare(obj, obj2);
                    // Kinds 0, 1, 2 and 8 break ties on Entry id; they differ only in the delegate
                    // type they cast to.
                    return compare == 0 ? ComparatorUtils.compareValues(((Entry) obj).id, ((Entry) obj2).id) : compare;
                }
            case 1:
                {
                    int compare = ((ScoreComparator) obj3).compare(obj, obj2);
                    return compare == 0 ? ComparatorUtils.compareValues(((Entry) obj).id, ((Entry) obj2).id) : compare;
                }
            case 2:
                {
                    int compare = ((ScoreComparator) obj3).compare(obj, obj2);
                    return compare == 0 ? ComparatorUtils.compareValues(((Entry) obj).id, ((Entry) obj2).id) : compare;
                }
            case 3:
                {
                    int compare = ((Comparator2) obj3).compare(obj, obj2);
                    // Kinds 3 and 4 cast each DrawerPair key to Comparable, so on a tie, keys that
                    // are not Comparable fail here.
                    return compare == 0
                            ? ComparatorUtils.compareValues((Comparable) ((DrawerPair) obj).key, (Comparable) ((DrawerPair) obj2).key)
                            : compare;
                }
            case 4:
                {
                    int compare = ((Comparator2) obj3).compare(obj, obj2);
                    return compare == 0
                            ? ComparatorUtils.compareValues((Comparable) ((DrawerPair) obj).key, (Comparable) ((DrawerPair) obj2).key)
                            : compare;
                }
            case 5:
                {
                    int compare = ((Comparator2) obj3).compare(obj, obj2);
                    return compare == 0 ? ComparatorUtils.compareValues(((Track) obj).title, ((Track) obj2).title) : compare;
                }
            case 6:
                {
                    int compare = ((SortKeyComparator) obj3).compare(obj, obj2);
                    return compare == 0 ? ComparatorUtils.compareValues(((Track) obj).trackNumber, ((Track) obj2).trackNumber) : compare;
                }
            case 7:
                {
                    int compare = ((SortKeyComparator) obj3).compare(obj, obj2);
                    return compare == 0
                            ? ComparatorUtils.compareValues(CollectionsKt.joinToString(((Track) obj).artists, ",", null, null, null, 62),
                            CollectionsKt.joinToString(((Track) obj2).artists, ",", null, null, null, 62)) : compare;
                }
            case 8:
                {
                    int compare = ((SortKeyComparator) obj3).compare(obj, obj2);
                    return compare == 0 ? ComparatorUtils.compareValues(((Entry) obj).id, ((Entry) obj2).id) : compare;
                }
            case 9:
                {
                    int compare = ((KeyedSortComparator) obj3).compare(obj, obj2);
                    return compare == 0
                            ? ComparatorUtils.compareValues(Long.valueOf(((Entry) obj2).timestamp), Long.valueOf(((Entry) obj).timestamp))
                            : compare;
                }
            case 11:
                {
                    int compare = ((KeyedSortComparator) obj3).compare(obj, obj2);
                    // Ties fall to the id of each Item's entry.
                    return compare == 0 ? ComparatorUtils.compareValues(((Item) obj).entry.id, ((Item) obj2).entry.id) : compare;
                }
            case 12:
                {
                    long longValue = ((Number) obj).longValue();
                    SortKeyMapper mapper = (SortKeyMapper) obj3;
                    // Each argument's long value is mapped before comparing, so 3 and 7 compare as
                    // mapper.map(3) against mapper.map(7).
                    return ComparatorUtils.compareValues(mapper.map(longValue), mapper.map(((Number) obj2).longValue()));
                }
            case 13:
                {
                    int compare = ((Comparator) obj3).compare(obj, obj2);
                    if (compare == 0) {
                        PathKey pathKey = ((TraversalNode) obj).pathKey;
                        PathKey pathKey2 = ((TraversalNode) obj2).pathKey;
                        compare = PathKey.COMPARATOR.compare(pathKey, pathKey2);
                    }
                    return compare;
                }
            case 14:
                {
                    int compare = ((SortKeyComparator) obj3).compare(obj, obj2);
                    return compare == 0
                            ? ComparatorUtils.compareValues(Integer.valueOf(((TraversalNode) obj).order), Integer.valueOf(((TraversalNode) obj2).order))
                            : compare;
                }
            case 15:
                {
                    int compare = ((KeyedSortComparator) obj3).compare(obj, obj2);
                    // Kinds 15 and 16 read the Artist from each DrawerPair's item and break ties
                    // on name and on id.
                    return compare == 0
                            ? ComparatorUtils.compareValues(((Artist) ((DrawerPair) obj).item).name, ((Artist) ((DrawerPair) obj2).item).name)
                            : compare;
                }
            case 16:
                {
                    int compare = ((SortKeyComparator) obj3).compare(obj, obj2);
                    return compare == 0
                            ? ComparatorUtils.compareValues(((Artist) ((DrawerPair) obj).item).id, ((Artist) ((DrawerPair) obj2).item).id)
                            : compare;
                }
            case 23:
                {
                    int compare = ((SortKeyComparator) obj3).compare(obj, obj2);
                    return compare == 0
                            ? ComparatorUtils.compareValues(((Album) ((DrawerPair) obj).item).meta.title, ((Album) ((DrawerPair) obj2).item).meta.title)
                            : compare;
                }
            case 24:
                {
                    int compare = ((KeyedSortComparator) obj3).compare(obj, obj2);
                    return compare == 0
                            ? ComparatorUtils.compareValues(Integer.valueOf(((Album) ((DrawerPair) obj2).item).stats.trackCount), Integer.valueOf(((Album) ((DrawerPair) obj).item).stats.trackCount))
                            : compare;
                }
            case 25:
                {
                    int compare = ((AlbumOrderComparator) obj3).compare(obj, obj2);
                    // Here obj and obj2 are Album values themselves, not DrawerPairs as in kinds
                    // 23 and 24.
                    return compare == 0 ? ComparatorUtils.compareValues(((Album) obj).meta.title, ((Album) obj2).meta.title) : compare;
                }
            default:
                {
                    // Every kind without a branch, including 10 and 17 to 22, lands here; it casts
                    // the delegate to KeyedSortComparator and the objects to Genre.
                    int compare = ((KeyedSortComparator) obj3).compare(obj, obj2);
                    return compare == 0
                            ? ComparatorUtils.compareValues(Integer.valueOf(((Genre) obj).rank), Integer.valueOf(((Genre) obj2).rank))
                            : compare;
                }
        }
    }
}
}
