/*
 * Iterates the given array from front to back using a public cursor, and refuses removal.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An {@link Iterator} over an Array.
 */
public final class ArrayIterator implements Iterator {
    public final Object[] array;
    public int index = 0;

    public ArrayIterator(Object[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        // True while the cursor is below the length, so an empty array yields no elements.
        return this.index < this.array.length;
    }

    @Override
    public Object next() {
        // Once the cursor equals the length, next throws NoSuchElementException naming that
        // position, for example 3 for a three-element array.
        if (this.index == this.array.length) {
            final long last = this.index;
            throw new NoSuchElementException("Out of elements: " + last);
        } else {
            Object[] array = this.array;
            // Returns the element at the cursor and then advances the cursor by one.
            int current = this.index++;
            return array[current];
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Cannot remove element from an Array.");
    }
}
