/*
 * Comparator over Comparable values. Mode 0 compares a to b, any other mode swaps the operands,
 * and reversed() returns the opposite shared instance instead of wrapping this one.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalOrder implements Comparator {
    public static final NaturalOrder ASCENDING = new NaturalOrder(0);
    public static final NaturalOrder DESCENDING = new NaturalOrder(1);

    public final int mode;

    public NaturalOrder(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.mode) {
            case 0:
                // Both arguments are cast to Comparable, so values that are not Comparable fail
                // with ClassCastException.
                return ((Comparable) a).compareTo((Comparable) b);
            default:
                return ((Comparable) b).compareTo((Comparable) a);
        }
    }

    @Override
    public final Comparator reversed() {
        switch (this.mode) {
            case 0:
                return DESCENDING;
            default:
                return ASCENDING;
        }
    }
}
