/*
 * Iterator over an ObjectCollection that records the collection's size when it is created and
 * rejects removal.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, Indexed {

    public final ObjectCollection collection;

    public final int index;

    public final SharedUtils helper;

    public int position;

    public final int expectedSize;

    public ReadOnlyIterator(ObjectCollection objectCollection, int index, IterationBounds bounds, SharedUtils sharedUtils) {
        this.collection = objectCollection;
        this.index = index;
        this.helper = sharedUtils;
        this.expectedSize = objectCollection.size;
    }

    @Override
    public final boolean hasNext() {
        throw null;
    }

    @Override
    public final Object next() {
        throw null;
    }

    @Override
    public final void remove() {
        // Removal always fails with UnsupportedOperationException, whatever the collection's
        // state.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
