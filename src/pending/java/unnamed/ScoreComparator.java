/*
 * Orders entries by a primary comparator first, then breaks ties by how well each entry's label
 * scores against the anchor entry's label. Ties sort higher scores first, because the second
 * argument's score is compared against the first's. Both modes give the same ordering; mode 0
 * reads the anchor label once before comparing.
 */
package unnamed;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {
    public final int mode;
    public final Comparator primary;
    public final SearchScorer scorer;
    public final Entry anchor;

    public ScoreComparator(Comparator comparator, SearchScorer searchScorer, Entry entry, int i) {
        this.mode = i;
        this.primary = comparator;
        this.scorer = searchScorer;
        this.anchor = entry;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                final String anchorLabel = this.anchor.label;
                int iCompare = ((PrimaryComparator) this.primary).compare(obj, obj2);
                // A nonzero primary result decides the order outright and no scoring is done.
                if (iCompare != 0) {
                    return iCompare;
                }
                final Entry second = (Entry) obj2;
                final SearchScorer searchScorer = this.scorer;
                // Example: if second scores 0.9 and first scores 0.4, compareValues(0.9, 0.4) is
                // positive, so first sorts after second.
                Float fB = Float.valueOf(SearchScorer.score(searchScorer, anchorLabel, second.label));
                final Entry first = (Entry) obj;
                return ComparatorUtils.compareValues(fB, Float.valueOf(SearchScorer.score(searchScorer, anchorLabel, first.label)));
            default:
                int iCompare2 = ((PrimaryComparator) this.primary).compare(obj, obj2);
                if (iCompare2 != 0) {
                    return iCompare2;
                }
                final Entry second2 = (Entry) obj2;
                final SearchScorer searchScorer2 = this.scorer;
                Float fB2 = SearchScorer.score(searchScorer2, this.anchor.label, second2.label);
                final Entry first2 = (Entry) obj;
                return ComparatorUtils.compareValues(fB2, SearchScorer.score(searchScorer2, this.anchor.label, first2.label));
        }
    }
}
