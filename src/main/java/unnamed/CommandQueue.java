/*
 * Keeps its elements in the first size cells of items, with content always pointing at the same
 * array. Adding goes through ensureCapacity, which replaces both fields with a larger copy when
 * the array is full. Removing shifts the later cells left and nulls the freed cell.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable array of items (like Compose's MutableVector): the first size cells of items hold the
 * elements; content is the same array. The constructor takes the starting size and the backing array.
 */
public final class CommandQueue {
    public Object[] items;
    /**
     * Reassigned together with items on every growth, so both fields keep naming one array.
     */
    public Object[] content;
    public int size;

    public CommandQueue(int size, Object[] items) {
        this.size = size;
        this.items = items;
        this.content = items;
    }

    public final int getSize() {
        return this.size;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    public final Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + this.size);
        }
        return this.items[index];
    }

    public final void ensureCapacity(int capacity) {
        if (this.items.length < capacity) {
            // The new length is the larger of the request and double the old length: length 4 with
            // capacity 5 gives 8, and length 0 with capacity 1 gives 1.
            Object[] grown = Arrays.copyOf(this.items, Math.max(capacity, this.items.length * 2));
            this.items = grown;
            this.content = grown;
        }
    }

    public final boolean add(Object element) {
        ensureCapacity(this.size + 1);
        this.items[this.size] = element;
        this.size++;
        return true;
    }

    public final void add(int index, Object element) {
        ensureCapacity(this.size + 1);
        Object[] array = this.items;
        if (index != this.size) {
            // Moves cells index through size-1 one place right: with size 3 and index 1, two cells
            // move.
            System.arraycopy(array, index, array, index + 1, this.size - index);
        }
        array[index] = element;
        this.size++;
    }

    public final int indexOf(Object element) {
        for (int i = 0; i < this.size; i++) {
            // Objects.equals also matches a null element, so null can be found and removed.
            if (java.util.Objects.equals(this.items[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    public final boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public final Object removeAt(int index) {
        Object[] array = this.items;
        Object removed = array[index];
        if (index != this.size - 1) {
            System.arraycopy(array, index + 1, array, index, this.size - index - 1);
        }
        this.size--;
        // Nulls the vacated last cell so the array drops its reference to the moved or removed
        // element.
        array[this.size] = null;
        return removed;
    }

    public final void clear() {
        // Nulls only the occupied prefix; the array's capacity stays the same.
        Arrays.fill(this.items, 0, this.size, null);
        this.size = 0;
    }
}
