/*
 * Models an int progression as first, a normalized last and a nonzero step, all fixed at
 * construction. isEmpty, contains, the iterator, equals and hashCode all read only these three
 * fields. Because the constructor moves last onto a value the step actually reaches, iteration can
 * stop when it lands exactly on last.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An int progression from first to last (both included) by step, like Kotlin's IntProgression; the
 * last value is the last one the step reaches.
 */
public class NumberRange implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public NumberRange(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            // Integer.MIN_VALUE is refused because toString negates a negative step, and that
            // value negates back to itself.
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = first;
        // Example: first 1, last 9, step 3 gives last 7, so the values are 1, 4, 7. With first 10,
        // last 1 and step -4, last becomes 2, giving 10, 6, 2.
        this.last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(first, last, step);
        this.step = step;
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getLast() {
        return this.last;
    }

    public final int getStep() {
        return this.step;
    }

    public boolean isEmpty() {
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }

    public boolean contains(int value) {
        if (isEmpty()) {
            return false;
        }
        if (this.step > 0 ? value < this.first || value > this.last : value > this.first || value < this.last) {
            return false;
        }
        // Past the bounds check, value belongs when it lies a whole number of steps from first;
        // with first 1 and step 3, value 7 gives 6 % 3 = 0.
        return (value - this.first) % this.step == 0;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            private int next = NumberRange.this.first;
            private boolean hasNext = !NumberRange.this.isEmpty();

            @Override
            public boolean hasNext() {
                return this.hasNext;
            }

            @Override
            public Integer next() {
                if (!this.hasNext) {
                    throw new NoSuchElementException();
                }
                int value = this.next;
                // Stopping when value equals last, instead of adding step first, keeps next from
                // wrapping past the int limits when last sits near them.
                if (value == NumberRange.this.last) {
                    this.hasNext = false;
                } else {
                    this.next += NumberRange.this.step;
                }
                return value;
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NumberRange)) {
            return false;
        }
        NumberRange that = (NumberRange) other;
        // Every empty range equals every other, e.g. 5..1 step 1 and 3..0 step 2, and hashCode
        // gives each of them -1 to match.
        return (isEmpty() && that.isEmpty())
                || (this.first == that.first && this.last == that.last && this.step == that.step);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : (this.first * 31 + this.last) * 31 + this.step;
    }

    @Override
    public String toString() {
        return this.step > 0 ? this.first + ".." + this.last + " step " + this.step
                : this.first + " downTo " + this.last + " step " + (-this.step);
    }
}
