/*
 * Steps from start toward end by step and stops after yielding end itself, so end must be
 * reachable from start in whole steps. For start 1, end 7 and step 3 it yields 1, 4, 7; for start
 * 5, end 1 and step 1 it yields nothing.
 */
package unnamed;

public final class IntRangeIterator extends BaseIntIterator {
    public final int end;
    public boolean hasNextValue;
    public int next;
    public final int step;

    public IntRangeIterator(int start, int end, int step) {
        super(1);
        this.step = step;
        this.end = end;
        boolean z = false;
        if (step > 0 ? start <= end : start >= end) {
            z = true;
        }
        this.hasNextValue = z;
        this.next = !z ? end : start;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public final int nextInt() {
        int i = this.next;
        if (i == this.end) {
            if (!this.hasNextValue) {
                ComposeFallback.noSuchElement();
                return 0;
            }
            this.hasNextValue = false;
        } else {
            this.next += this.step;
        }
        return i;
    }
}
