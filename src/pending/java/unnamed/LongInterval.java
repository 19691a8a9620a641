/*
 * Inclusive range of longs from first to last in steps of 1. Every empty range equals every other,
 * and iteration goes through LongRangeIterator.
 */
package unnamed;

import java.util.Iterator;

public final class LongInterval implements Iterable, Measurable2Range {
    public final long first;
    public final long last;
    public final long step;

    public LongInterval(long j, long j2) {
        this.first = j;
        // Pulls the end back to the last value reachable from the start with a step of 1.
        if (j < j2) {
            // With a modulus of 1 every remainder is 0, so the adjustment is 0 and last equals the
            // given end. For 3 and 7, last stays 7.
            long j3 = 1;
            long j4 = j2 % j3;
            if (j4 < 0) {
                j4 += j3;
            }
            long j5 = j % j3;
            if (j5 < 0) {
                j5 += j3;
            }
            long j6 = (j4 - j5) % j3;
            if (j6 < 0) {
                j6 += j3;
            }
            j2 -= j6;
        }
        this.last = j2;
        this.step = 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LongInterval) {
            // Two empty ranges are equal whatever their bounds, so 5..2 equals 9..1.
            if (!isEmpty() || !((LongInterval) obj).isEmpty()) {
                LongInterval longInterval = (LongInterval) obj;
                if (this.first != longInterval.first || this.last != longInterval.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which agrees with equals. A non-empty 0..1 hashes to 31
        // * 0 + 1 = 1.
        if (isEmpty()) {
            return -1;
        }
        long j = this.first;
        long j2 = this.last;
        return (int) (31L * (j ^ (j >>> 32)) + (j2 ^ (j2 >>> 32)));
    }

    public final boolean isEmpty() {
        // When first equals last the range holds one element and is not empty.
        if (this.first > this.last) {
            return true;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return new LongRangeIterator(this.first, this.last, this.step);
    }

    @Override
    public final String toString() {
        // Prints first..last without the step, even for an empty range such as 5..2.
        StringBuilder sb = new StringBuilder();
        sb.append(this.first);
        sb.append("..");
        sb.append(this.last);
        return sb.toString();
    }
}
