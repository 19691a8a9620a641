/*
 * Walks a list from its last element to its first by running the list's own ListIterator
 * backwards. For [a, b, c] it yields c, b, a, and an empty list yields nothing.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * The iterator of a reversed list view (ReversedListView): delegateIterator is the list's ListIterator
 * placed after the last element; next() steps it back.
 */
public final class ReversedListIterator implements Iterator {
    public final ListIterator delegateIterator;

    public ReversedListIterator(List list) {
        this.delegateIterator = list.listIterator(list.size());
    }

    @Override
    public final boolean hasNext() {
        return this.delegateIterator.hasPrevious();
    }

    @Override
    public final Object next() {
        return this.delegateIterator.previous();
    }

    @Override
    public final void remove() {
        // Removes the element the last next() returned from the underlying list itself.
        this.delegateIterator.remove();
    }
}
