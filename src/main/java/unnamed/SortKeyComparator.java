/*
 * Orders objects by a sort key chosen by kind, mostly by chaining: the delegate comparator decides
 * first, and a field of the two objects breaks ties. Kind 17 works differently: it compares two
 * files by their path relative to the File held in delegate. Kinds 21 and 22 pass their tie-break
 * operands in swapped order, so those ties run opposite to the others. A kind without a branch
 * throws IllegalStateException, and objects of the wrong type fail their casts.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    public final int kind;
    /**
     * Its type depends on kind: a KeyedSortComparator for 10 and 21, another SortKeyComparator for
     * 18, 19, 20 and 22, and the base File for 17.
     */
    public final Object delegate;

    public SortKeyComparator(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        // Empty fallback used when the second track's sortTitle or sortArtist is null.
        String str2 = "";
        Object obj3 = this.delegate;
        switch (i) {
            case 10:
                {
                    int compare = ((KeyedSortComparator) obj3).compare(obj, obj2);
                    return compare == 0
                            ? ComparatorUtils.compareValues(Integer.valueOf(((MemoryPendingTurn) obj).userMessageId), Integer.valueOf(((MemoryPendingTurn) obj2).userMessageId))
                            : compare;
                }
            case 17:
                {
                    File file = (File) obj;
                    File file2 = (File) obj3;
                    // The first argument to relativePath is always the base File from delegate,
                    // and the second is the file being compared.
                    return ComparatorUtils.compareValues(SafePaths.relativePath(file2, file), SafePaths.relativePath(file2, (File) obj2));
                }
            case 18:
                {
                    int compare = ((SortKeyComparator) obj3).compare(obj, obj2);
                    if (compare == 0) {
                        String sortTitle = ((MusicTrack) obj).sortTitle;
                        // A null sortTitle counts as empty, so a null title and an empty title tie
                        // here.
                        String str = sortTitle == null ? "" : sortTitle;
                        String sortTitle2 = ((MusicTrack) obj2).sortTitle;
                        compare = ComparatorUtils.compareValues(str, sortTitle2 != null ? sortTitle2 : str2);
                    }
                    return compare;
                }
            case 19:
                {
                    int compare = ((SortKeyComparator) obj3).compare(obj, obj2);
                    if (compare == 0) {
                        String sortArtist = ((MusicTrack) obj).sortArtist;
                        String str = sortArtist == null ? "" : sortArtist;
                        String sortArtist2 = ((MusicTrack) obj2).sortArtist;
                        compare = ComparatorUtils.compareValues(str, sortArtist2 != null ? sortArtist2 : str2);
                    }
                    return compare;
                }
            case 20:
                {
                    int compare = ((SortKeyComparator) obj3).compare(obj, obj2);
                    return compare == 0 ? ComparatorUtils.compareValues(((MusicTrack) obj).title, ((MusicTrack) obj2).title) : compare;
                }
            case 21:
                {
                    int compare = ((KeyedSortComparator) obj3).compare(obj, obj2);
                    return compare == 0
                            ? ComparatorUtils.compareValues(Long.valueOf(((MusicTrack) obj2).playCount), Long.valueOf(((MusicTrack) obj).playCount))
                            : compare;
                }
            case 22:
                {
                    int compare = ((SortKeyComparator) obj3).compare(obj, obj2);
                    return compare == 0
                            ? ComparatorUtils.compareValues(Long.valueOf(((MusicTrack) obj2).addedAt), Long.valueOf(((MusicTrack) obj).addedAt))
                            : compare;
                }
            default:
                // The other kinds read classes (or members) no file holds; they stand in
                // SortKeyComparatorUncreatedKinds (src/pending) with the Comparator constructor.
                throw new IllegalStateException("SortKeyComparator: no kind " + i);
        }
    }
}
